/*
 * Drives MainActivity under Robolectric on a 360x640 dp screen with native graphics, so views are
 * really measured and laid out. Each test starts from a fresh activity made in launch(); the
 * helpers click a dashboard button, run the main looper and read back the fragment in main_layout.
 * Tests then check fragment classes, list rows, titles, ad heights, the clipboard, toasts, started
 * intents, the back stack and dialogs.
 */
package com.caltemex.samsung.secret_codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** Runs the app's jobs from MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void launch() {
		// setup() runs create, start and resume and makes the activity visible, so its views are
		// measured before any test reads them.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Lets a second pass: delayed work, animations and posted clicks run. */
	private void idle() {
		// Moves the main looper clock on by one second and runs what falls due; anything delayed
		// longer stays queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/**
	 * The idle() lets a fragment transaction started by the click run before the lookup, so the
	 * returned root belongs to the new screen.
	 */
	private View open(int buttonId) {
		activity.findViewById(buttonId).performClick();
		idle();
		return currentFragment().getView();
	}

	private Fragment currentFragment() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
	}

	/**
	 * heightsDp[i] is checked against ids[i], so one height checks only the banner and at most two
	 * may be given. Pixels are computed the way AdView does: at density 2.0, 50 dp gives 100 px.
	 */
	private void assertAds(View root, int... heightsDp) {
		int[] ids = {R.id.banner_container, R.id.rectanguler_container};
		for (int i = 0; i < heightsDp.length; i++) {
			View ad = ((LinearLayout) root.findViewById(ids[i])).getChildAt(0);
			assertTrue(ad instanceof AdView);
			assertEquals(Math.round(heightsDp[i] * activity.getResources().getDisplayMetrics().density),
					ad.getHeight());
			// Each slot was asked to load, which turns the stand-in grey.
			assertNotNull(ad.getBackground());
		}
	}

	/** Opens a list and checks its rows, its title, its ads, and that it is as tall as all its rows. */
	private ListView assertList(int buttonId, Class<?> fragmentClass, int rows, String title) {
		ListView list = openList(buttonId);
		View root = currentFragment().getView();
		assertEquals(fragmentClass, currentFragment().getClass());
		assertEquals(rows, list.getAdapter().getCount());
		assertEquals(title, activity.getTitle().toString());
		assertAds(root, 50, 250);
		// A child per row means every row is on screen at once, so the list got its full content
		// height; the last row's bottom matching the list's height shows nothing is left over or
		// cut off.
		assertEquals(rows, list.getChildCount());
		assertEquals(list.getHeight(), list.getChildAt(rows - 1).getBottom());
		return list;
	}

	private ListView openList(int buttonId) {
		return open(buttonId).findViewById(R.id.listViewSamSung);
	}

	private String clipboard() {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// getPrimaryClip() is null before anything has been copied, so this throws in that case.
		return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void launchShowsTheDashboard() {
		// The dashboard is the activity's own layout: only the banner slot is checked, and each of
		// the five buttons must be visible and labelled.
		assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
		assertAds(activity.findViewById(R.id.drawer_layout), 50);
		int[] buttons = {R.id.bt_frag_dashboard_samsung, R.id.bt_frag_dashboard_samsung1,
				R.id.bt_frag_dashboard_gen, R.id.bt_frag_dashboard_help, R.id.bt_frag_dashboard_more};
		for (int id : buttons) {
			Button button = activity.findViewById(id);
			assertTrue(button.isShown());
			assertFalse(button.getText().toString().isEmpty());
		}
	}

	@Test
	public void samsungCodesListsAllRowsEndingWithTheBlankOne() {
		ListView list = assertList(R.id.bt_frag_dashboard_samsung, SamSungFragment.class, 95, "Samsung Codes");
		assertEquals("*#06#", ((SamsungDataProvider) list.getAdapter().getItem(0)).getCode());
		assertEquals("", ((SamsungDataProvider) list.getAdapter().getItem(94)).getCode());
	}

	@Test
	public void galaxyCodesListsItsRows() {
		assertList(R.id.bt_frag_dashboard_samsung1, GalaxyFragment.class, 77, "G-Series Codes");
	}

	@Test
	public void generalCodesListsItsRows() {
		assertList(R.id.bt_frag_dashboard_gen, GeneralCodes.class, 48, "General Codes");
	}

	@Test
	public void helpShowsTwoAdPlaceholders() {
		View root = open(R.id.bt_frag_dashboard_help);
		assertEquals(HelpFragment.class, currentFragment().getClass());
		assertAds(root, 50, 250);
	}

	@Test
	public void moreAppsOpensTheDeveloperPage() {
		activity.findViewById(R.id.bt_frag_dashboard_more).performClick();
		// No idle() is needed: the click starts the activity at once, and getNextStartedActivity
		// takes its intent off Robolectric's record.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example Dev", intent.getDataString());
	}

	@Test
	public void copyPutsTheRowsCodeOnTheClipboardOnFirstAndSecondTap() {
		ListView list = openList(R.id.bt_frag_dashboard_samsung);
		// Two different rows check that copying still works on a second tap; the clipboard then
		// holds row 1's code, pinned by the last assertion.
		for (int row = 0; row < 2; row++) {
			list.getChildAt(row).findViewById(R.id.imageButtonCopy).performClick();
			idle();
			String code = ((TextView) list.getChildAt(row).findViewById(R.id.code)).getText().toString();
			assertEquals(code, clipboard());
			assertEquals("Code Copied", ShadowToast.getTextOfLatestToast());
		}
		assertEquals("*#0*#", clipboard());
	}

	@Test
	public void shareSendsTheRowsCode() {
		ListView list = openList(R.id.bt_frag_dashboard_gen);
		// Row 1 checks that the send button is bound to its own row; the cast also covers
		// GenDataProvider rows, which extend SamsungDataProvider.
		list.getChildAt(1).findViewById(R.id.imageButtonSend).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals(((SamsungDataProvider) list.getAdapter().getItem(1)).getCode(),
				intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backReturnsToTheDashboard() {
		open(R.id.bt_frag_dashboard_samsung);
		activity.onBackPressed();
		idle();
		assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
		assertTrue(activity.findViewById(R.id.bt_frag_dashboard_samsung).isShown());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aStackedScreenIsReturnedToNotStackedTwice() {
		open(R.id.bt_frag_dashboard_samsung);
		Fragment first = currentFragment();
		open(R.id.bt_frag_dashboard_gen);
		open(R.id.bt_frag_dashboard_samsung);
		// Reopening a screen already on the stack pops back to that first instance, dropping the
		// General entry above it, instead of pushing a new fragment.
		assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
		assertEquals(first, currentFragment());
	}

	@Test
	public void backOnTheDashboardAsksBeforeExit() {
		// With an empty back stack, back shows Custom_DilougeForExit instead of finishing; No only
		// closes it, and Yes on a second dialog finishes the activity.
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof Custom_DilougeForExit);
		dialog.findViewById(R.id.bt_exit_no).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_exit_yes).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitDialogCancelsRatesAndCloses() {
		// One Exit() per button, since each button closes the dialog: negative only dismisses,
		// neutral starts a rate intent for this package and keeps the activity, positive finishes
		// it. The idle() lets the dialog's posted dismissal run before the checks.
		activity.Exit();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());

		activity.Exit();
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=com.caltemex.samsung.secret_codes", rate.getDataString());
		assertFalse(activity.isFinishing());

		activity.Exit();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void drawerItemClosesTheDrawer() {
		DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		// Opened without animation so the drawer starts settled; the item added at runtime is
		// fired through the menu so it reaches the activity's selection listener.
		drawer.openDrawer(GravityCompat.START, false);
		NavigationView navigation = activity.findViewById(R.id.nav_view);
		int id = navigation.getMenu().add("Item").getItemId();
		assertTrue(navigation.getMenu().performIdentifierAction(id, 0));
		// Nothing draws here, so the close animation is stepped by hand.
		idle();
		// DrawerLayout moves a settling drawer in computeScroll, so calling it between two idles
		// brings the drawer to closed.
		drawer.computeScroll();
		idle();
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
	}

	@Test
	public void removeFragmentPopsOnlyAboveThreeScreens() {
		// Three screens leave three entries and removeFragment() returns false; a fourth makes it
		// pop one and return true. The pop runs later on the looper, so the count is read after
		// idle().
		open(R.id.bt_frag_dashboard_samsung);
		open(R.id.bt_frag_dashboard_samsung1);
		open(R.id.bt_frag_dashboard_gen);
		assertFalse(activity.removeFragment());
		open(R.id.bt_frag_dashboard_help);
		assertTrue(activity.removeFragment());
		idle();
		assertEquals(3, activity.getSupportFragmentManager().getBackStackEntryCount());
	}

	@Test
	public void genAdapterCopiesOnEveryTapAndShares() {
		ArrayList<GenDataProvider> rows = new ArrayList<>();
		rows.add(new GenDataProvider("*#06#", "IMEI"));
		// No fragment around it and a null convertView, so the adapter must inflate new_adapter
		// itself.
		GenAdapter adapter = new GenAdapter(activity, R.layout.new_adapter, rows);
		View row = adapter.getView(0, null, new ListView(activity));
		for (int tap = 0; tap < 2; tap++) {
			// Reset before each tap so the toast checked was shown by this tap, not left from the
			// one before.
			ShadowToast.reset();
			row.findViewById(R.id.imageButtonCopy).performClick();
			assertEquals("*#06#", clipboard());
			assertEquals("Code Copied", ShadowToast.getTextOfLatestToast());
		}
		row.findViewById(R.id.imageButtonSend).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("*#06#", intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void optionsMenuIsInflatedAndSelectionsHandedOn() {
		RoboMenu menu = new RoboMenu(activity);
		// R.id.main_layout is a container id, not a menu item, so selecting it falls through to
		// false.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.main_layout)));
	}
}
