/*
 * Shows the general codes screen, a fixed list of dial codes with descriptions plus two ads, built
 * the same way as the G-series screen. onCreateView inflates the shared samsungse layout and fills
 * its ListView through a SamsungAdapter with the entries from getData. It then resizes the list to
 * the height of all its rows, and adds a banner and a rectangle ad view to their containers before
 * loading them. The host activity must be a MainActivity.
 */
package com.caltemex.samsung.secret_codes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Each call to onCreateView replaces the list view, adapter and ad views held in these fields with
 * new ones.
 */
public class GeneralCodes extends Fragment {
    /**
     * Set from getActivity() in onCreateView. It is the context for the adapter and both ad views.
     */
    MainActivity mMainActivity;
    ListView samsungListView;
    SamsungAdapter samsungAdapter;

    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;

    public GeneralCodes() {
        // Required empty public constructor
    }

    /**
     * The new fragment has no arguments, and everything is built when its view is created.
     */
    public static GeneralCodes newInstance() {
        GeneralCodes fragment = new GeneralCodes();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.samsungse, container, false);
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        mMainActivity = ((MainActivity) getActivity());

        samsungListView = view.findViewById(R.id.listViewSamSung);
        // The adapter gets a new list from getData on each view creation. The rows use the
        // new_adapter layout.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.new_adapter, getData());
        samsungListView.setAdapter(samsungAdapter);
        // The title is set again on every view creation, so returning here shows "General Codes".
        getActivity().setTitle("General Codes");
        // Runs after setAdapter, because with no adapter the helper returns without changing the
        // height.
        justifyListViewHeightBasedOnChildren(samsungListView);
        /**Banner Ad */
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        // The banner here uses the placement_id_banner string resource.
        LinearLayout topBannerContainer = view.findViewById(R.id.banner_container);
        topBannerContainer.addView(adView);
        // Loading is started after the banner is in its container.
        adView.loadAd();

        /** End Banner Ad **/
        /**Rectanguler Ad */
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // The rectangle ad goes into its own container, separate from the banner.
        LinearLayout rectagulerContainer = view.findViewById(R.id.rectanguler_container);
        rectagulerContainer.addView(adView_rectanguler);
        // Both ads start loading every time the view is created, because each view gets new AdView
        // objects.
        adView_rectanguler.loadAd();

        /** ENd  Rectanguler Ad */
        return view;

    }

    /**
     * Builds a new list of 48 entries on each call, and their order is the row order. Strings are
     * kept exactly as written, such as the entry holding two codes joined by "OR". Repeated codes
     * are not merged: "*#301279#" and "*#*#232337#*#" each appear twice, and "*2767*3855#" appears
     * twice with different descriptions, so each becomes its own row.
     */
    private ArrayList<SamsungDataProvider> getData() {

        ArrayList<SamsungDataProvider> list = new ArrayList<>();
        list.add(new SamsungDataProvider("*#06#","Discover IMEI" ));
        list.add(new SamsungDataProvider("*#*#8351#*#*","Activate voice dialing" ));
        list.add(new SamsungDataProvider("*#*#8350#*#*","Disable voice dialing" ));
        list.add(new SamsungDataProvider("*#*#7262626#*#*","Field Test." ));
        list.add(new SamsungDataProvider("*#9090#","Diagnostic Configuration" ));
        list.add(new SamsungDataProvider("*#*#7780#*#*","Remove Google account" ));
        list.add(new SamsungDataProvider("*2767*3855#","Reinstall firmware" ));
        list.add(new SamsungDataProvider("*#*#232331#*#*","Bluetooth test" ));
        list.add(new SamsungDataProvider("*#*#232337#*#","Device Bluetooth information" ));
        list.add(new SamsungDataProvider("*#*#0842#*#*","Internal lighting test" ));
        list.add(new SamsungDataProvider("*#*#2664#*#*","Touch Screen Test" ));
        list.add(new SamsungDataProvider("*#*#4636#*#*","Display device information" ));
        list.add(new SamsungDataProvider("*#*#7780#*#*","Do Factory Restore" ));
        list.add(new SamsungDataProvider("*#*#232338#*#*","Show Wi-Fi Mac Address" ));
        list.add(new SamsungDataProvider("*2767*3855#","Delete everything from the phone" ));
        list.add(new SamsungDataProvider("*#*#273283*255*663282*#*#*","Backup photos and videos" ));
        list.add(new SamsungDataProvider("*#*#1472365#*#*","Test the GPS" ));
        list.add(new SamsungDataProvider("*#*#1234#*#*","Display Firmware Information" ));
        list.add(new SamsungDataProvider("*#*#7594#*#*","Turn off your smartphone" ));
        list.add(new SamsungDataProvider("*#*#36245#*#*","Access Email Information" ));
        list.add(new SamsungDataProvider("*#*#225#*#*","View calendar events" ));
        list.add(new SamsungDataProvider("*#*#34971539#*#*","Camera Information" ));
        list.add(new SamsungDataProvider("*#12580*369#","Software and Hardware Information" ));
        list.add(new SamsungDataProvider("*#7465625#"," Device lock status" ));
        list.add(new SamsungDataProvider("*#*#232339#*#*"," Wireless LAN Testing" ));
        list.add(new SamsungDataProvider("*#*#0*#*#*","Screen Testing" ));
        list.add(new SamsungDataProvider("*#*#0673#*#*OR*#*#0289#*#*","Audio Testing" ));
        list.add(new SamsungDataProvider("*#*#2663#*#*","Touch Screen Information" ));
        list.add(new SamsungDataProvider("*#*#3264#*#*","Version of RAM memory" ));
        list.add(new SamsungDataProvider("*#*#0588#*#*","Proximity sensor test." ));
        list.add(new SamsungDataProvider("*#08008#","Check the USB" ));
        list.add(new SamsungDataProvider("*#0*#","Service menu" ));
        list.add(new SamsungDataProvider("*#*#197328640#*#*","Enter test mode" ));
        list.add(new SamsungDataProvider("*#301279#","SDPA / HSUPA Panel" ));
        list.add(new SamsungDataProvider("*#*#1111#*#*","Software version" ));
        list.add(new SamsungDataProvider("*#*#2222#*#*","Hardware version" ));
        list.add(new SamsungDataProvider("*2767*4387264636*","Product code" ));
        list.add(new SamsungDataProvider("*#*#8255#*#*","Access the Gtalk service" ));
        list.add(new SamsungDataProvider("*#8736364#","Update menu" ));
        list.add(new SamsungDataProvider("*#3282*727336*#","Data usage status" ));
        list.add(new SamsungDataProvider("*#273283*255*3282*#","Data Creation" ));
        list.add(new SamsungDataProvider("*#*#4986*2650468#*#*","Secret menu" ));
        list.add(new SamsungDataProvider("*#*#44336#*#* ","Build the device" ));
        list.add(new SamsungDataProvider("*#*#528#*#**","Wi-Fi Test" ));
        list.add(new SamsungDataProvider("*#301279#","SDPA / HSUPA Panel" ));
        list.add(new SamsungDataProvider("*#*#232337#*#","Device Bluetooth info" ));
        list.add(new SamsungDataProvider("*#0228#","Battery information" ));
        list.add(new SamsungDataProvider("*#872564#","USB Control" ));




        // Returns the list to onCreateView, which hands it to the adapter.
        return list;



    }
    /**
     * A copy of GalaxyFragment's height helper: the height is the sum of each row's screen-wide
     * measured height plus dividers between rows, for example 4 rows of 80px with a 1px divider
     * give 323px. An empty adapter gives minus one divider height.
     */
    public static void justifyListViewHeightBasedOnChildren (ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        // With no adapter the method returns before touching the layout params, so the height
        // stays as it was.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is given the display's pixel width as an exact width, and no limit on its
        // height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                listView.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the convertView makes the adapter build a new view for each
            // position. The view is only measured and is then discarded.
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        // The list must already carry layout params, as one inflated from a layout with a parent
        // does. Otherwise par is null and the next line throws.
        ViewGroup.LayoutParams par = listView.getLayoutParams();
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        // Asks for a new layout pass so the height just set is applied.
        listView.requestLayout();
    }



}
