/*
 * Builds a banner strip (a "C" LinearFloatView) over three ads given through the appc.ads system
 * property, with their images already in ImageCache and ad 102 already in the click history. The
 * tests then check the pages and badges, what a tap stores and starts, and the ten-second
 * auto-scroll. setUp's order matters: the property, images and history row must exist before the
 * view is added and the looper idled, or the pages would not reflect them.
 */
package jp.co.galvetia.appc.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import jp.co.galvetia.appc.sdk.android.utils.ImageCache;

@RunWith(RobolectricTestRunner.class)
public class FloatViewPagerTest {
	private ActivityController<Activity> controller;
	private Activity activity;
	private ViewPager pager;

	@Before
	public void setUp() {
		// Each entry is id:package, so ids 101 to 103 belong to jp.example.one to three, as the
		// market URI in the tap test shows.
		System.setProperty("appc.ads", "101:jp.example.one,102:jp.example.two,103:jp.example.three");
		for (String id : new String[] {"101", "102", "103"}) {
			// The image URL is built from the ad id; preloading a small bitmap under it lets the
			// pages get an image from ImageCache without a download.
			ImageCache.setImage("http://cdn.example/images/banner/appc/" + id + ".png", Bitmap.createBitmap(6, 1, Bitmap.Config.ARGB_8888));
		}
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		controller = Robolectric.buildActivity(Activity.class).setup();
		activity = controller.get();
		SQLiteDatabase db = new MySQLiteOpenHelper(activity).getWritableDatabase();
		db.execSQL("INSERT INTO appc_click_history (ad_apps_id, type) VALUES (?, 'app')", new Object[] {"102"});
		db.close();
		activity.addContentView(new LinearFloatView(activity, "C"), new ViewGroup.LayoutParams(-1, 200));
		// Idling runs the work the view posted while building, so the pager and its pages exist
		// for the lookup below.
		shadowOf(Looper.getMainLooper()).idle();
		pager = (ViewPager) activity.findViewById(100);
		// With the middle item current, ViewPager's default of one page kept on each side keeps
		// all three pages as children, which page() relies on.
		pager.setCurrentItem(1);
	}

	@After
	public void tearDown() {
		// Clearing the property keeps these ads out of later tests in the same JVM.
		System.clearProperty("appc.ads");
	}

	/**
	 * Matches a page by the tag of its first child; a page that is not among the pager's current
	 * children fails the test.
	 */
	private ViewGroup page(String id) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			ViewGroup page = (ViewGroup) pager.getChildAt(i);
			if (id.equals(page.getChildAt(0).getTag())) {
				return page;
			}
		}
		throw new AssertionError("no page for " + id);
	}

	/**
	 * Opens the database on every call, so each count sees rows written by taps since setUp.
	 */
	private long clicks(String id) {
		SQLiteDatabase db = new MySQLiteOpenHelper(activity).getReadableDatabase();
		long rows = DatabaseUtils.queryNumEntries(db, "appc_click_history", "ad_apps_id = ? AND type = 'app'", new String[] {id});
		db.close();
		return rows;
	}

	@Test
	public void onePagePerAdWithTheBadgeOnAdsNotTapped() {
		assertEquals(3, pager.getAdapter().getCount());
		// Two children are the ad image and the badge; 102 has only the image because setUp put it
		// in the click history.
		assertEquals(2, page("101").getChildCount());
		assertEquals(1, page("102").getChildCount());
		assertEquals(2, page("103").getChildCount());
	}

	@Test
	public void tapStoresOneRowDropsTheBadgeAndOpensThatAdsMarket() {
		// Both taps start the market, but the second tap adds no row, so the count stays at one.
		page("103").getChildAt(0).performClick();
		page("103").getChildAt(0).performClick();
		assertEquals(1, clicks("103"));
		assertEquals(0, clicks("101"));
		assertEquals(1, page("103").getChildCount());
		assertEquals("market://details?id=jp.example.three", shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals("market://details?id=jp.example.three", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void pagesBounceEveryTenSecondsUntilTheActivityCloses() {
		pager.setCurrentItem(0);
		StringBuilder order = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
			order.append(pager.getCurrentItem());
		}
		// From item 0 each ten seconds moves one step and turns at the ends instead of wrapping:
		// 1, 2, 1, 0, 1, 2.
		assertEquals("121012", order.toString());

		controller.pause().stop().destroy();
		// After destroy thirty more seconds leave the pager on item 2, so the auto-scroll has
		// stopped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(2, pager.getCurrentItem());
	}
}
