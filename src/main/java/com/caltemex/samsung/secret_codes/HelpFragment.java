/*
 * Shows the help screen: onCreateView inflates the fragment_help layout, casts the host to
 * MainActivity and loads a banner ad and a rectangle ad into their containers. Unlike the code
 * screens, it builds no list.
 */
package com.caltemex.samsung.secret_codes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * Each view creation replaces both ad views held in these fields with new ones.
 */
public class HelpFragment extends Fragment {
    MainActivity mMainActivity;
    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;

    public HelpFragment() {
        // Required empty public constructor
    }

    public static HelpFragment newInstance() {
        HelpFragment fragment = new HelpFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // The host must be a MainActivity, or this cast throws ClassCastException.
        mMainActivity = ((MainActivity) getActivity());
        /**Banner Ad */
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout topBannerContainer = view.findViewById(R.id.banner_container);
        topBannerContainer.addView(adView);
        // The banner starts loading after it is added to its container. It uses the same
        // placement_id_banner resource as the general codes screen.
        adView.loadAd();

        /** End Banner Ad **/
        /**Rectanguler Ad */
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        LinearLayout rectagulerContainer = view.findViewById(R.id.rectanguler_container);
        rectagulerContainer.addView(adView_rectanguler);
        // The rectangle ad loads the same way as the banner, into its own container.
        adView_rectanguler.loadAd();

        /** ENd  Rectanguler Ad */

        return view;
    }


}
