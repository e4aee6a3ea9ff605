/*
 * Shows the G-series screen, a fixed list of Galaxy dial codes with their descriptions and two
 * ads. onCreateView inflates the samsungse layout and fills its ListView through a SamsungAdapter
 * with the entries built by getData. It then sets the ListView's height to the total of all its
 * rows. Last, it adds a banner and a rectangle ad view to their containers and starts loading
 * both. The host activity must be a MainActivity, because onCreateView casts to it and passes it
 * to the adapter and the ad views as their context.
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
 * Each call to onCreateView builds a new list, adapter and pair of ad views, and replaces the ones
 * held in these fields.
 */
public class GalaxyFragment extends Fragment {
    /**
     * The host activity, cast and stored in onCreateView. It is the context for the adapter and
     * for both ad views.
     */
    MainActivity mMainActivity;
    SamsungAdapter samsungAdapter;
    ListView samsungListView;
    private AdView adView;
    private AdView adView_rectanguler;
    private InterstitialAd interstitialAd;

    public GalaxyFragment() {
        // Required empty public constructor
    }

    /**
     * The fragment takes no arguments. All of its content is built in onCreateView, so a new
     * instance needs no extra setup.
     */
    public static GalaxyFragment newInstance() {
        GalaxyFragment fragment = new GalaxyFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.samsungse, container, false);
        // getActivity() is cast straight to MainActivity, so hosting this fragment in any other
        // activity throws ClassCastException here.
        mMainActivity = ((MainActivity) getActivity());

        samsungListView = view.findViewById(R.id.listViewSamSung);
        // Each time the view is created, the adapter gets the new_adapter row layout and a new
        // list from getData.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.new_adapter, getData());
        samsungListView.setAdapter(samsungAdapter);
        // The title is set every time the view is created, so coming back to this screen restores
        // "G-Series Codes" on the host activity.
        getActivity().setTitle("G-Series Codes");
        // This must run after setAdapter. With no adapter, the helper returns at once and leaves
        // the list's height as it was.
        justifyListViewHeightBasedOnChildren(samsungListView);
        /**Banner Ad */
        adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner1), AdSize.BANNER_HEIGHT_50);

        // This screen's banner uses the placement_id_banner1 string resource, while the other
        // screens use placement_id_banner.
        LinearLayout topBannerContainer = view.findViewById(R.id.banner_container);
        topBannerContainer.addView(adView);
        // Loading starts only after the banner has been added to its container.
        adView.loadAd();

        /** End Banner Ad **/
        /**Rectanguler Ad */
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // The rectangle ad uses a 250-pixel-high size and goes into its own container, apart from
        // the banner.
        LinearLayout rectagulerContainer = view.findViewById(R.id.rectanguler_container);
        rectagulerContainer.addView(adView_rectanguler);
        adView_rectanguler.loadAd();

        /** ENd  Rectanguler Ad */
        return view;

    }

    /**
     * Returns a new list on each call, holding 77 entries in a fixed order that becomes the row
     * order. Nothing removes repeats: codes such as "*#272*HHMM#", "*2767*3855#" and "*#232339#"
     * appear more than once, and each occurrence becomes its own row.
     */
    private ArrayList<SamsungDataProvider> getData() {

        ArrayList<SamsungDataProvider> list = new ArrayList<>();

        list.add(new SamsungDataProvider("*#07#","It show SAR limit level information (G-Sereies)" ));
        list.add(new SamsungDataProvider("#*2474#","Charging duration" ));
        list.add(new SamsungDataProvider("#*3676#","Format Flash Volume" ));
        list.add(new SamsungDataProvider("*#272*HHMM#","Change/Display CSS Code." ));
        list.add(new SamsungDataProvider("*#7465625*77*#","Insert Operator Lock Keycode." ));
        list.add(new SamsungDataProvider("*7465625*638*#","Configure Network Lock MCC/MNC." ));
        list.add(new SamsungDataProvider("*#12580*369#","Software & WH info." ));
        list.add(new SamsungDataProvider("*#232337#","Bluetooth Address Info." ));
        list.add(new SamsungDataProvider("*#232331#","Bluetooth Test Mode." ));
        list.add(new SamsungDataProvider("*#0782#","Real Time Clock Test." ));
        list.add(new SamsungDataProvider("*#272*imei#","Change/Display CSS Code." ));
        list.add(new SamsungDataProvider("*#*#3636#*#*","General Setting Mode." ));
        list.add(new SamsungDataProvider("*#0283#","Audio Loopback Control." ));
        list.add(new SamsungDataProvider("*#34971539#","Camera Firmware Update." ));
        list.add(new SamsungDataProvider("*#0526#","WLAN Engineering Mode." ));
        list.add(new SamsungDataProvider("*#746#","Debug Dump Mode." ));
        list.add(new SamsungDataProvider("*#1575#","GPS Control Menu." ));
        list.add(new SamsungDataProvider("*#1111#","It tells about software version (G-Sereies)" ));
        list.add(new SamsungDataProvider("*#2222#","It shows hardware version (G-Sereies)" ));
        list.add(new SamsungDataProvider("*#1234#","It shows PDA and firmware info (G-Sereies)" ));
        list.add(new SamsungDataProvider("*#12580*369#","It shows both software and hardware versions" ));
        list.add(new SamsungDataProvider("*#8999*327#","EEP Menu" ));
        list.add(new SamsungDataProvider("*#92782#","Phone Model" ));
        list.add(new SamsungDataProvider("#*5737425","JSVS Mode" ));
        list.add(new SamsungDataProvider("*#2255#","Call list" ));
        list.add(new SamsungDataProvider("#*7200#","Tone Generator mode" ));
        list.add(new SamsungDataProvider("#*7828#","Task Screen" ));
        list.add(new SamsungDataProvider("#*2562#","Restart phone" ));
        list.add(new SamsungDataProvider("#*2565#","No Blocking" ));
        list.add(new SamsungDataProvider("#*2886#","Auto answer On/Off" ));
        list.add(new SamsungDataProvider("#7666#","White Screen" ));
        list.add(new SamsungDataProvider("#*2286#","Data battery" ));
        list.add(new SamsungDataProvider("*#3214789650#","LBS Test Mode." ));
        list.add(new SamsungDataProvider("*#745#","RIL Dump Menu." ));
        list.add(new SamsungDataProvider("*#03#","NAND Flash S/N." ));
        list.add(new SamsungDataProvider("*#4238378#","GCF Configuration." ));
        list.add(new SamsungDataProvider("*#7594#","Remap Shut Down To End Call Task." ));
        list.add(new SamsungDataProvider("*#0289#","Melody Test Mode." ));
        list.add(new SamsungDataProvider("*#0589#","Light Sensor Test Mode." ));
        list.add(new SamsungDataProvider("*#0673#","Audio Test Mode." ));
        list.add(new SamsungDataProvider("*#*#34971539#*#*","Camera Firware Menu." ));
        list.add(new SamsungDataProvider("*#80#","Unknown." ));
        list.add(new SamsungDataProvider("*#3214789#","GCF Mode Status." ));
        list.add(new SamsungDataProvider("*#272886#","Auto Answer Selection." ));
        list.add(new SamsungDataProvider("*#232339#","WLAN Test Mode." ));
        list.add(new SamsungDataProvider("*2767*3855#","ROM Firmware Default Setting." ));
        list.add(new SamsungDataProvider("*#272*HHMM#","Change/Display CSS Code." ));
        list.add(new SamsungDataProvider("*2767*4387264636#","To Display Product Code" ));
        list.add(new SamsungDataProvider("*#272*imei#","Change/Display CSS Code." ));
        list.add(new SamsungDataProvider("*#2663#","TPS/TSK Firmware Update." ));
        list.add(new SamsungDataProvider("*#528#","WLAN Engineering Mode" ));
        list.add(new SamsungDataProvider("*#7412365#","Camera Firware Menu." ));
        list.add(new SamsungDataProvider("*#07#","Test History." ));
        list.add(new SamsungDataProvider("*#8736364#","OTA Update Menu." ));
        list.add(new SamsungDataProvider("*#301279#","HSDPA/HSUPA Control menu." ));
        list.add(new SamsungDataProvider("*#0842#","Vibra Motor Test Mode." ));
        list.add(new SamsungDataProvider("*#*#1472365#*#*","GPS Test Setting." ));
        list.add(new SamsungDataProvider("*#*#197328640#*#*","Service mode main Menu." ));
        list.add(new SamsungDataProvider("*#0*#","General Test Mode." ));
        list.add(new SamsungDataProvider("*#0589#","Light Sensor Test Mode." ));
        list.add(new SamsungDataProvider("*#0673#","Audio Test Mode." ));
        list.add(new SamsungDataProvider("*#872564#","USB Logging Control." ));
        list.add(new SamsungDataProvider("*#7353#","Quick Test Menu." ));
        list.add(new SamsungDataProvider("*2767*4387264636#","Sellout SMS/PCODE View." ));
        list.add(new SamsungDataProvider("*#7465625#","View Phone Lock Status." ));
        list.add(new SamsungDataProvider("*#7284#","USB I2C Mode Control." ));
        list.add(new SamsungDataProvider("*#232339#","WLAN Test Mode." ));
        list.add(new SamsungDataProvider("*2767*3855#","ROM Firmware Default Setting." ));
        list.add(new SamsungDataProvider("*2767*4387264636#","To Display Product Code" ));
        list.add(new SamsungDataProvider("*#232339#","WLAN Test Mode." ));
        list.add(new SamsungDataProvider("*2767*3855#","ROM Firmware Default Setting." ));
        list.add(new SamsungDataProvider("#82558#","Time On" ));
        list.add(new SamsungDataProvider("#*7462#","SIM Phase" ));
        list.add(new SamsungDataProvider("#*8466#","Old Time" ));
        list.add(new SamsungDataProvider("#*2255#","Call Failed" ));
        list.add(new SamsungDataProvider("*#7465625*638*#","Insert Network Keycode." ));
        list.add(new SamsungDataProvider("*#0228#","ADC Reading." ));















        return list;



    }
    /**
     * Sets the list's height to the sum of every row's measured height plus one divider between
     * each pair of rows. For example, rows of 100, 120 and 100 px with a 2 px divider give 320 + 2
     * × 2 = 324 px.
     */
    public static void justifyListViewHeightBasedOnChildren (ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        // A list with no adapter is left untouched, so the caller must set the adapter first.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // An EXACTLY spec fixes each row's width to the display width in pixels, so rows are
        // measured as full-width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                listView.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
        // getCount() is read again on every pass of the loop. The same count later sets the number
        // of dividers.
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a new row view for each position. These
            // views are only measured, never added to the list.
            View listItem = adapter.getView(i, null, listView);
            // Each row is measured at the screen's width, which the list spans, so a row whose
            // text wraps reports its full height.
            listItem.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        // The ListView must already have layout params, as one inflated from a layout with a
        // parent does. Otherwise par is null and the next line throws.
        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // There are count − 1 dividers because they sit only between rows. An empty adapter turns
        // this into a negative multiple of the divider height.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        // The new height takes effect on the next layout pass that this requests.
        listView.requestLayout();
    }
}
