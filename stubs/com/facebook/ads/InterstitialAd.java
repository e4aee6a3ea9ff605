/*
 * Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: only what the app
 * calls. No ad is ever loaded.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** There is no ad network to ask, so nothing is loaded. */
    public void loadAd() {
    }

    /** No ad is ever loaded. */
    public boolean isAdLoaded() {
        return false;
    }

    /** Tells the listener that the ad was displayed, then that it was dismissed. */
    public void show() {
        // Fires even unloaded, where the SDK would show nothing.
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
