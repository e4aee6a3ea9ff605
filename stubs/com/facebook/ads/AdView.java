/*
 * Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: only what the app
 * calls. No ad is ever loaded.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** A blank slot, full width and as tall as its size, that turns grey once asked to load. */
public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void loadAd() {
        // Only paints grey, where the SDK requests an ad.
        setBackgroundColor(Color.LTGRAY);
    }
}
