/*
 * Loads appCExtension through AirHost and drives its functions: the banner and marquee each sit in
 * a FrameLayout kept statically in appCLayout, holding a LinearFloatView whose height and margins
 * the show call sets. Hiding only makes that layout INVISIBLE, and a later show makes it visible
 * again without adding a view or moving it. appCButton starts WebViewActivity with type "pr_list",
 * and the cut-in calls go to the AppClient stub, whose static finish flag blocks them while set.
 */
package jp.zenreria.appc;

import static com.adobe.fre.AirHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adobe.fre.AirHost;
import com.adobe.fre.FREContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.galvetia.appc.sdk.android.AppClient;
import jp.co.galvetia.appc.sdk.android.LinearFloatView;
import jp.co.galvetia.appc.sdk.android.WebViewActivity;
import jp.zenreria.appc.functions.appCLayout;

@RunWith(RobolectricTestRunner.class)
public class AppCExtensionTest {
	private Activity activity;
	private FREContext context;
	private ViewGroup root;

	@Before
	public void setUp() {
		// Both layouts are static, so they are cleared before each test so that none is carried
		// over from an earlier test's Activity.
		appCLayout.SetLayoutBanner(null);
		appCLayout.SetLayoutMarquee(null);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = AirHost.start(new appCExtension(), activity);
		root = activity.findViewById(android.R.id.content);
	}

	@After
	public void tearDown() {
		// The finish flag is static in AppClient, so a value set by one test would otherwise block
		// the cut-in in the next.
		AppClient.setFinishFlag(0);
	}

	/**
	 * Asserts the view's height and its left and top margins and returns it for further checks.
	 */
	private LinearFloatView shown(FrameLayout layout, int height, int x, int y) {
		LinearFloatView view = (LinearFloatView) layout.getChildAt(0);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		assertEquals(height, params.height);
		assertEquals(x, params.leftMargin);
		assertEquals(y, params.topMargin);
		return view;
	}

	@Test
	public void bannerIsHiddenAndShownAgainAtItsFirstPlace() throws Exception {
		call(context, "appCBannerShow", 0, 100);
		FrameLayout layout = appCLayout.GetLayoutBanner();
		LinearFloatView banner = shown(layout, 100, 0, 100);
		// The path is LinearFloatView, then the FloatViewPager's view, then the ViewPager as its
		// first child.
		assertTrue(((ViewGroup) banner.getChildAt(0)).getChildAt(0) instanceof ViewPager);

		call(context, "appCBannerHide");
		assertEquals(View.INVISIBLE, layout.getVisibility());

		// The new coordinates are ignored: the root still has one child and the banner stays 100
		// high at (0, 100).
		call(context, "appCBannerShow", 30, 40);
		assertEquals(View.VISIBLE, layout.getVisibility());
		assertEquals(1, root.getChildCount());
		shown(layout, 100, 0, 100);
	}

	@Test
	public void marqueeIsShownAndHidden() throws Exception {
		call(context, "appCMarqueeShow", 10, 20);
		FrameLayout layout = appCLayout.GetLayoutMarquee();
		// The marquee gets a fixed height of 50 whatever is asked, and its first child is a
		// TextView.
		assertTrue(shown(layout, 50, 10, 20).getChildAt(0) instanceof TextView);

		call(context, "appCMarqueeHide");
		assertEquals(View.INVISIBLE, layout.getVisibility());
	}

	@Test
	public void nonNumberShowsNothingUntilAGoodCall() throws Exception {
		call(context, "appCBannerShow", "top", 100);
		// A failed read leaves nothing behind, so the good call that follows still builds the
		// banner.
		assertEquals(0, root.getChildCount());

		call(context, "appCBannerShow", 0, 100);
		assertEquals(1, root.getChildCount());
		shown(appCLayout.GetLayoutBanner(), 100, 0, 100);
	}

	@Test
	public void buttonOpensTheAdList() throws Exception {
		call(context, "appCButton");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("pr_list", started.getStringExtra("type"));
	}

	@Test
	public void cutinIsSetUpAndResumeResetsIt() throws Exception {
		call(context, "appCCutin");
		call(context, "appCCutin");
		// The second call finds the tagged placeholder already on the root and adds nothing.
		assertEquals(1, root.getChildCount());
		assertEquals("Cut In", ((TextView) root.getChildAt(0)).getText().toString());

		call(context, "appCCutinResume");
		// appCCutinResume takes the placeholder off the root again.
		assertEquals(0, root.getChildCount());
	}

	@Test
	public void noCutinWhileTheFinishFlagIsSet() throws Exception {
		AppClient.setFinishFlag(1);
		call(context, "appCCutin");
		assertEquals(0, root.getChildCount());
	}
}
