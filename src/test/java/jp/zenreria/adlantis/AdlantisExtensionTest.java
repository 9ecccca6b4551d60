/*
 * Loads AdlantisExtension through AirHost on a bare Activity and checks AdlantisShow and
 * AdlantisHide. Show with x and y adds a FrameLayout to the content root holding one full-width
 * AdlantisView 50 high, with x and y as its left and top margins; hide empties that layout. A
 * second show empties the first layout and adds a new one, and a non-number argument adds nothing.
 */
package jp.zenreria.adlantis;

import static com.adobe.fre.AirHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.AirHost;
import com.adobe.fre.FREContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.adlantis.android.AdlantisView;
import jp.zenreria.adlantis.functions.AdlantisLayout;

@RunWith(RobolectricTestRunner.class)
public class AdlantisExtensionTest {
	private FREContext context;
	private ViewGroup root;

	@Before
	public void setUp() {
		// The layout is held statically, so clearing it keeps a layout built on an earlier test's
		// Activity from being reused.
		AdlantisLayout.SetLayout(null);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = AirHost.start(new AdlantisExtension(), activity);
		root = activity.findViewById(android.R.id.content);
	}

	@Test
	public void showPutsTheAdAtItsPlaceAndHideEmptiesIt() throws Exception {
		call(context, "AdlantisShow", 10, 20);
		FrameLayout layout = (FrameLayout) root.getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof AdlantisView);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getChildAt(0).getLayoutParams();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
		assertEquals(50, params.height);
		assertEquals(10, params.leftMargin);
		assertEquals(20, params.topMargin);

		call(context, "AdlantisHide");
		assertEquals(0, layout.getChildCount());
	}

	@Test
	public void secondShowEmptiesTheFirst() throws Exception {
		call(context, "AdlantisShow", 0, 0);
		call(context, "AdlantisShow", 0, 60);
		// The first FrameLayout stays on the root as child 0, only emptied, and the new ad sits in
		// a second FrameLayout.
		assertEquals(0, ((ViewGroup) root.getChildAt(0)).getChildCount());
		assertEquals(1, ((ViewGroup) root.getChildAt(1)).getChildCount());
	}

	@Test
	public void nonNumberShowsNothing() throws Exception {
		// The String "bottom" makes the y read throw a type mismatch, so no layout is added at
		// all.
		call(context, "AdlantisShow", 0, "bottom");
		assertEquals(0, root.getChildCount());
	}
}
