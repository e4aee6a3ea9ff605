/*
 * Shows a dashboard whose four screen buttons each record a screen number in selectedScreen and
 * then either show an already loaded interstitial or swap the matching fragment in at once. When
 * the ad is dismissed, its listener waits briefly and then either opens the exit dialog, if the ad
 * came from a back press, or opens the fragment that selectedScreen names. A back press on an
 * empty back stack goes through the same ad before the exit dialog. addMainFragment tags each back
 * stack entry with the fragment's class name, so reopening a screen returns to its entry rather
 * than pushing another copy.
 */
package com.caltemex.samsung.secret_codes;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends AppCompatActivity
implements NavigationView.OnNavigationItemSelectedListener {
	/**
	 * Banner created in onCreate and added to the activity's banner_container.
	 */
	private AdView adView;
	private AdView adView_rectanguler;
	private InterstitialAd interstitialAd;
	/**
	 * 1 is SamSungFragment, 2 GeneralCodes, 3 HelpFragment, 4 GalaxyFragment. A button sets this
	 * before showing the ad, and the dismiss runnable reads it later. It stays 0 until a button is
	 * tapped.
	 */
	int selectedScreen;
	/**
	 * Set when the interstitial was shown from a back press. It takes precedence over
	 * selectedScreen after dismissal and is cleared there.
	 */
	boolean isBackPressed;
	boolean doubleBackToExitPressedOnce = false;
Button samsung,galaxy,gen,help,more;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

	samsung=findViewById(R.id.bt_frag_dashboard_samsung);
	galaxy=findViewById(R.id.bt_frag_dashboard_samsung1);
	gen=findViewById(R.id.bt_frag_dashboard_gen);
	help=findViewById(R.id.bt_frag_dashboard_help);
	more=findViewById(R.id.bt_frag_dashboard_more);

		// The activity receives navigation drawer selections through onNavigationItemSelected.
		setSupportActionBar(findViewById(R.id.toolbar));
		((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

//banner.............................................................
		adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
		LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
		adContainer.addView(adView);
		// Loading is asynchronous, so the banner fills its container once the ad arrives.
		adView.loadAd();


		//interstitial......................................................................
		this.interstitialAd = new InterstitialAd(this,  getResources().getString(R.string.placement_id_interstitial));
		// The listener is attached before loadAd, so every callback from this load reaches it.
		this.interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override public void onError(Ad ad, AdError adError) { }

			@Override public void onAdLoaded(Ad ad) {
				// Interstitial ad is loaded and ready to be displayed
			}

			@Override public void onAdClicked(Ad ad) { }

			@Override public void onLoggingImpression(Ad ad) { }

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Interstitial dismissed callback: continue with the action that showed the ad
				final Handler handler = new Handler();
				// The next step runs 500 ms after dismissal rather than inside the callback
				// itself.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {


						// Checked before selectedScreen so a back press leads to the exit dialog even
						// though selectedScreen still holds an earlier button choice.
						if(isBackPressed)
						{
							isBackPressed=false;
							showExitDialog();

						}else {
							// Any value outside 1 to 4, such as the initial 0, matches no branch,
							// so nothing opens.
							if (selectedScreen == 1) {
								addMainFragment(SamSungFragment.newInstance());

							} else if (selectedScreen == 2) {
								addMainFragment(GeneralCodes.newInstance());

							} else if (selectedScreen == 3) {
								addMainFragment(HelpFragment.newInstance());

							} else if (selectedScreen == 4) {
								addMainFragment(GalaxyFragment.newInstance());

							}
						}
					}
				}, 500);

			}

			@Override public void onInterstitialDisplayed(Ad ad) {
				// Interstitial ad displayed callback
			}
		});
		// Until this load completes, isAdLoaded is false and the buttons open their fragments
		// directly.
		this.interstitialAd.loadAd();

		samsung.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				selectedScreen = 1;
				// When an ad is shown, opening the fragment is left to onInterstitialDismissed,
				// which reads selectedScreen = 1.
				if (interstitialAd.isAdLoaded()) {
					interstitialAd.show();

				} else {
					addMainFragment(SamSungFragment.newInstance());

				}
			}
		});

		gen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectedScreen = 2;

				if (interstitialAd.isAdLoaded()) {
					interstitialAd.show();

				} else {
					addMainFragment(GeneralCodes.newInstance());

				}
			}
		});

		help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectedScreen = 3;

				if (interstitialAd.isAdLoaded()) {
					interstitialAd.show();

				} else {
					addMainFragment(HelpFragment.newInstance());

				}
			}
		});



		galaxy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectedScreen = 4;

				if (interstitialAd.isAdLoaded()) {
					interstitialAd.show();

				} else {
					addMainFragment(GalaxyFragment.newInstance());

				}
			}
		});

		// Opens the developer's store listing through an ACTION_VIEW intent; no ad is involved.
		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example Dev"));
				startActivity(intent);
			}
		});

	}

	@Override
	public void onBackPressed() {
		// A count of zero means no screen fragment sits above the dashboard.
		int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
		if (backStackEntryCount == 0) {
			if (interstitialAd.isAdLoaded()) {
				interstitialAd.show();
				// The flag is set after show(), but the dismiss runnable only reads it later, so
				// it is already true by then.
				isBackPressed=true;

			} else {
				showExitDialog();
			}
		} else if (backStackEntryCount > 0) {
			// With one or more entries, the base class pops the top fragment and the ad is
			// skipped.
			super.onBackPressed();
		}
	}
	public void showExitDialog(){

		// The back-press path uses Custom_DilougeForExit, not the AlertDialog built in Exit().
		new Custom_DilougeForExit(this).show();
	}
	public boolean removeFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Pops only beyond three entries: with 4 entries one is popped and true is returned; with
		// 3 or fewer nothing changes and false is returned.
		if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 3) {
			fragmentManager.popBackStack();
			return true;
		}
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Nothing is saved.
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {


		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {


		// Every item only closes the drawer; returning true marks the item as selected.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);
		return true;
	}

	public void addMainFragment(Fragment fragment){
		String fragName = fragment.getClass().getName();
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		// With flags 0, this pops every entry above the one named fragName and leaves that entry
		// on top. For example, with a stack of SamSungFragment then HelpFragment, adding a new
		// SamSungFragment pops HelpFragment, returns true, and the new instance is discarded.
		boolean fragmentPresent = fragmentManager.popBackStackImmediate(fragName, 0);
		if(!fragmentPresent){
			FragmentTransaction ft = fragmentManager.beginTransaction();
			// replace removes whatever is in main_layout, and the back stack entry carries the
			// class name for the lookup above.
			ft.replace(R.id.main_layout, fragment);
			ft.addToBackStack(fragName);
			// Allows the commit even after state has been saved, which can happen because this may
			// run from the delayed dismiss runnable.
			ft.commitAllowingStateLoss();
		}
	}
	/**
	 * Yes runs the base back handling and then finishAffinity, which closes every activity in this
	 * task's affinity; No cancels; Rate Us opens this package's market page.
	 */
	public void Exit(){

		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle("Exit?");
		adb.setMessage("Do you really want to exit.");
		adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			// finishAffinity needs API 16.
			@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
			public void onClick(DialogInterface dialog, int which) {
				MainActivity.super.onBackPressed();
				finishAffinity();
			}
		});
		adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		adb.setNeutralButton("Rate Us", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id="+"com.caltemex.samsung.secret_codes")));

			}
		});
		AlertDialog dialog= adb.create();

		dialog.show();

	}
}
