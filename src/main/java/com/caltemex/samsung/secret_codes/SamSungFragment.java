/*
 * Builds a fixed list of code and description pairs and binds it through SamsungAdapter to a
 * ListView. It then sets the list's height to the measured total of every row plus the dividers
 * between them, so the view's height covers all entries at once. The view also places a banner ad
 * and a rectangle ad in their containers and loads both. MainActivity creates instances through
 * newInstance and shows them with addMainFragment.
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

public class SamSungFragment extends Fragment {
	/**
	 * Taken from getActivity in onCreateView and used as the context for the adapter and both ads.
	 */
	MainActivity mMainActivity;
	ListView samsungListView;
	SamsungAdapter samsungAdapter;
	private InterstitialAd interstitialAd;
	/**
	 * Takes no arguments and returns a fresh instance each time; addMainFragment drops it if a
	 * SamSungFragment entry is already on the back stack.
	 */
	public static SamSungFragment newInstance(){
		return new SamSungFragment();
	}
	private AdView adView;
	private AdView adView_rectanguler;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to its
		// container.
		View view = inflater.inflate(R.layout.samsungse, container, false);

		// The cast requires the host to be MainActivity; any other host throws ClassCastException
		// here.
		mMainActivity = (MainActivity)getActivity();
		samsungListView=view.findViewById(R.id.listViewSamSung);
		// The adapter casts this context to Activity to get its layout inflater, so it needs an
		// activity and not an application context.
		samsungAdapter=new SamsungAdapter(mMainActivity,R.layout.new_adapter,getData());

		samsungListView.setAdapter(samsungAdapter);
		// Runs each time the view is created, including when the back stack returns to this
		// fragment, so the title is set again.
		getActivity().setTitle("Samsung Codes");
		// Must follow setAdapter, because the method reads the adapter and returns without
		// changing anything when it is null.
		this.justifyListViewHeightBasedOnChildren(samsungListView);

		//banner
		this.adView = new AdView(mMainActivity, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
// Find the Ad Container
		LinearLayout adContainer = view.findViewById(R.id.banner_container);

// Add the ad view to your activity layout
		adContainer.addView(adView);
		// The banner loads asynchronously into banner_container inside this fragment's own layout.
		adView.loadAd();

//rectanguler
		this.adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

		// Find the Ad Container
		LinearLayout adContainer_rectanguler = view.findViewById(R.id.rectanguler_container);

		// Add the ad view to your activity layout
		adContainer_rectanguler.addView(adView_rectanguler);
		// The 250-high rectangle loads the same way into rectanguler_container.
		adView_rectanguler.loadAd();

		return view;
	}

	/**
	 * A new list is built on every call, and list order is display order. Nothing removes repeats,
	 * so a code added twice, such as "*#232338#" and "*#232339#", appears as separate rows each
	 * time it was added. Counting each add call gives 95 rows in all.
	 */
	private ArrayList<SamsungDataProvider> getData() {
		final ArrayList<SamsungDataProvider> data = new ArrayList<>();
		data.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
		data.add(new SamsungDataProvider("*#0*#", "General Test Mode."));
		data.add(new SamsungDataProvider("*#273283*255*3282*#", "Data Create Menu"));
		data.add(new SamsungDataProvider("*#0001#", "Serial number"));
		data.add(new SamsungDataProvider("*#8999*523#", "LCD Brightness"));
		data.add(new SamsungDataProvider("*#0283#", "It controls packet loopback settings"));
		data.add(new SamsungDataProvider("*#0808#", "It shows USB settings"));
		data.add(new SamsungDataProvider("*#*#7780#*#*", "Factory Soft Reset."));
		data.add(new SamsungDataProvider("*#*#1472365#*#*", "GPS Test Settings."));
		data.add(new SamsungDataProvider("*#7465625*782*#", "Configure Network Lock NSp"));
		data.add(new SamsungDataProvider("*#7465625*27*#", "Inset NetworkLock keycode NSp/CP."));
		data.add(new SamsungDataProvider("*#746#", "Debug Dump Mode."));
		data.add(new SamsungDataProvider("*#1575#", "GPS Control Menu."));
		data.add(new SamsungDataProvider("*#232338#", "WLAN MAC Address."));
		data.add(new SamsungDataProvider("*#07#", "It show SAR limit level information (G-Sereies)"));
		data.add(new SamsungDataProvider("*#1111#", "It tells about software version (G-Sereies)"));
		data.add(new SamsungDataProvider("*#2222#", "It shows hardware version (G-Sereies)"));
		data.add(new SamsungDataProvider("*#1234#", "It shows PDA and firmware info (G-Sereies)"));
		data.add(new SamsungDataProvider("*#12580*369#", "It shows both software and hardware versions"));
		data.add(new SamsungDataProvider("#*22673#", "Pause Recordimg"));
		data.add(new SamsungDataProvider("#*22674#", "Resume Recordimg"));
		data.add(new SamsungDataProvider("#*22675#", "AMR playback"));
		data.add(new SamsungDataProvider("#*22676#", "AMR stop play"));
		data.add(new SamsungDataProvider("*#9900#", "It allows to enter in System Dump Mode"));
		data.add(new SamsungDataProvider("*#2663#", "This shows touchscreen firmware information"));
		data.add(new SamsungDataProvider("*#22558463#", "It is used to rest total call time"));
		data.add(new SamsungDataProvider("*#272*IMEI#", "This is used to change the sales code"));
		data.add(new SamsungDataProvider("#7465625*638*#", "It is used to insert Network Lock control Key Code"));
		data.add(new SamsungDataProvider("*#2263# ", "RF Band Selection"));
		data.add(new SamsungDataProvider("*#0842#", "Vibra Motor Test Mode" ));
		data.add(new SamsungDataProvider("*#7353#", "It used to test many things like Camera, Sound, and Vibration etc."));
		data.add(new SamsungDataProvider("*#0011#", "It shows information about GSM Network"));
		data.add(new SamsungDataProvider("*#0228#", "It shows battery status"));
		data.add(new SamsungDataProvider("*#8736364# ", "OTA Update Menu"));
		data.add(new SamsungDataProvider("*#*#7780#*#*", "Factory soft reset"));
		data.add(new SamsungDataProvider("*#0228#", "ADC Reading"));
		data.add(new SamsungDataProvider("*#272*imei#", "Change/Display CSS Code."));
		data.add(new SamsungDataProvider("*#*#3636#*#*", "General Setting Mode."));
		data.add(new SamsungDataProvider("*#0283#", "Audio Loopback Control."));
		data.add(new SamsungDataProvider("*#34971539#", "Camera Firmware Update."));
		data.add(new SamsungDataProvider("*#0526#", "WLAN Engineering Mode."));
		data.add(new SamsungDataProvider("*#746#", "Debug Dump Mode."));
		data.add(new SamsungDataProvider("*#1575#", "GPS Control Menu."));
		data.add(new SamsungDataProvider("*#3214789650#", "LBS Test Mode."));
		data.add(new SamsungDataProvider("*#745#", "RIL Dump Menu."));
		data.add(new SamsungDataProvider("*#03#", "NAND Flash S/N."));
		data.add(new SamsungDataProvider("*#4238378#", "GCF Configuration."));
		data.add(new SamsungDataProvider("*#7594#", "Remap Shut Down To End Call Task."));
		data.add(new SamsungDataProvider("*#0289#", "Melody Test Mode."));
		data.add(new SamsungDataProvider("*#0589#", "Light Sensor Test Mode."));
		data.add(new SamsungDataProvider("*#0673#", "Audio Test Mode."));
		data.add(new SamsungDataProvider("*#*#34971539#*#*", "Camera Firware Menu."));
		data.add(new SamsungDataProvider("*#80#", "Unknown."));
		data.add(new SamsungDataProvider("*#3214789#", "GCF Mode Status."));
		data.add(new SamsungDataProvider("*#272886#", "Auto Answer Selection."));
		data.add(new SamsungDataProvider("*#232339#", "WLAN Test Mode."));
		data.add(new SamsungDataProvider("*2767*3855#", "ROM Firmware Default Setting."));
		data.add(new SamsungDataProvider("*#272*HHMM#", "Change/Display CSS Code."));
		data.add(new SamsungDataProvider("*2767*4387264636#", "To Display Product Code"));
		data.add(new SamsungDataProvider("*#272*imei#", "Change/Display CSS Code."));
		data.add(new SamsungDataProvider("*#2663#", "TPS/TSK Firmware Update."));
		data.add(new SamsungDataProvider("*#528#", "WLAN Engineering Mode"));
		data.add(new SamsungDataProvider("*#7412365#", "Camera Firware Menu."));
		data.add(new SamsungDataProvider("*#07#", "Test History."));
		data.add(new SamsungDataProvider("*#8736364#", "OTA Update Menu."));
		data.add(new SamsungDataProvider("*#301279#", "HSDPA/HSUPA Control menu."));
		data.add(new SamsungDataProvider("*#0842#", "Vibra Motor Test Mode."));
		data.add(new SamsungDataProvider("*#*#1472365#*#*", "GPS Test Setting."));
		data.add(new SamsungDataProvider("*#*#197328640#*#*", "Service mode main Menu."));
		data.add(new SamsungDataProvider("*#0*#", "General Test Mode."));
		data.add(new SamsungDataProvider("*#0589#", "Light Sensor Test Mode."));
		data.add(new SamsungDataProvider("*#0673#", "Audio Test Mode."));
		data.add(new SamsungDataProvider("*#872564#", "USB Logging Control."));
		data.add(new SamsungDataProvider("*#7353#", "Quick Test Menu."));
		data.add(new SamsungDataProvider("*2767*4387264636#", "Sellout SMS/PCODE View."));
		data.add(new SamsungDataProvider("*#7465625#", "View Phone Lock Status."));
		data.add(new SamsungDataProvider("*#7284#", "USB I2C Mode Control."));
		data.add(new SamsungDataProvider("*#232339#", "WLAN Test Mode."));
		data.add(new SamsungDataProvider("*2767*3855#", "ROM Firmware Default Setting."));
		data.add(new SamsungDataProvider("*2767*4387264636#", "To Display Product Code"));
		data.add(new SamsungDataProvider("*#232339#", "WLAN Test Mode."));
		data.add(new SamsungDataProvider("#*8466#", "Old Time"));
		data.add(new SamsungDataProvider("#*2255#", "Call Failed"));
		data.add(new SamsungDataProvider("*#7465625*638*#", "Insert Network Keycode."));
		data.add(new SamsungDataProvider("*#0228#", "ADC Reading."));
		data.add(new SamsungDataProvider("*#7465625*27*#", "Insert Content Provider Keycode."));
		data.add(new SamsungDataProvider("*#7465625*782*#", "Insert Partial Network Lock Keycode."));
		data.add(new SamsungDataProvider("*#7465625*77*#", "Insert Network Lock Keycode SP."));
		data.add(new SamsungDataProvider("*#2263#", "RF Band Selection."));
		data.add(new SamsungDataProvider("*#9090#", "Diagnostic Configuration."));
		data.add(new SamsungDataProvider("*#0588#", "Proximity Sensor Test Mode."));
		data.add(new SamsungDataProvider("*#273283*255*3282*#", "Data Create Menu."));
		data.add(new SamsungDataProvider("*#44336#", "Software Version Info."));
		data.add(new SamsungDataProvider("*#273283*255*663282*#", "Data Create SD Card."));

		// Adds a last row whose code and detail are both empty, and it is counted like any other
		// row in the height calculation.
		data.add(new SamsungDataProvider("", ""));


		return data;

	}

	/**
	 * Calls adapter.getView with a null convertView for every position, so the adapter inflates a
	 * new row each time; with SamsungAdapter, that also creates and loads a new interstitial per
	 * row. The method is static and works on any ListView that already has an adapter.
	 */
	public static void justifyListViewHeightBasedOnChildren (ListView listView) {

		ListAdapter adapter = listView.getAdapter();

		if (adapter == null) {
			return;
		}
		int totalHeight = 0;
		// EXACTLY at the full display width gives each row a fixed width, while UNSPECIFIED height
		// lets the row report as tall as its content needs.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(
				listView.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
		for (int i = 0; i < adapter.getCount(); i++) {
			View listItem = adapter.getView(i, null, listView);
			// Each row is measured at the screen's width, which the list spans, so a row whose
			// text wraps reports its full height.
			listItem.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams par = listView.getLayoutParams();
		// Adds one divider between each pair of rows. For example, three rows measuring 100, 120
		// and 100 with a divider of 2 give 320 + 2 × 2 = 324. For this fragment's 95 rows, 94
		// dividers are added.
		par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
		listView.setLayoutParams(par);
		listView.requestLayout();
	}

}
