/*
 * Loads the rate extension through AirHost and drives RateThisApp through it. Initialize takes the
 * minimum install days, then the minimum launches, and counts one launch each time it is called.
 * Show passes the title, message and three button labels and opens the dialog only once both
 * thresholds are met and no opt-out is stored; the tests press each button and check what it
 * leaves for the next Show.
 */
package jp.zenreria.rateapps;

import static com.adobe.fre.AirHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.adobe.fre.AirHost;
import com.adobe.fre.FREContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RateExtensionTest {
	private Activity activity;
	private FREContext context;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = AirHost.start(new ANEExtension(), activity);
	}

	private AlertDialog show() throws Exception {
		// Without the reset, an earlier dialog would be returned when this call shows nothing.
		ShadowAlertDialog.reset();
		call(context, "Show", "Rate it", "Do you like it?", "Rate", "Later", "No");
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling runs what the click posted to the main thread before the test looks at the
		// result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void dialogShowsOnceTheThresholdsAreMet() throws Exception {
		call(context, "Initialize", 0, 2);
		// One launch is below the minimum of two, so no dialog is made.
		assertNull(show());
		call(context, "Initialize", 0, 2);
		// The second Initialize makes the launch count two, meeting the minimum with zero days
		// required.
		AlertDialog dialog = show();
		assertEquals("Rate it", shadowOf(dialog).getTitle().toString());
		assertEquals("Do you like it?", shadowOf(dialog).getMessage().toString());
		assertEquals("Rate", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void installDaysNotReachedShowsNothing() throws Exception {
		// One launch meets the zero-launch minimum, but less than a day has passed since install,
		// so nothing shows.
		call(context, "Initialize", 1, 0);
		assertNull(show());
	}

	@Test
	public void noStopsTheAsking() throws Exception {
		call(context, "Initialize", 0, 1);
		click(show(), DialogInterface.BUTTON_NEGATIVE);
		call(context, "Initialize", 0, 1);
		// The opt-out stored by "No" holds even after another launch meets the threshold.
		assertNull(show());
	}

	@Test
	public void laterStartsTheWaitOver() throws Exception {
		call(context, "Initialize", 0, 1);
		click(show(), DialogInterface.BUTTON_NEUTRAL);
		// "Later" sets the launch count to 0 and the install time to now, so 0 is below the
		// minimum of 1; the next Initialize makes it 1 and the dialog shows again.
		assertNull(show());
		call(context, "Initialize", 0, 1);
		assertEquals(true, show().isShowing());
	}

	@Test
	public void rateOpensTheMarketForTheAppAndStopsTheAsking() throws Exception {
		call(context, "Initialize", 0, 1);
		click(show(), DialogInterface.BUTTON_POSITIVE);
		// The market URI names the package of the app under test.
		assertEquals("market://details?id=air.jp.zenreria.growegg", shadowOf(activity).getNextStartedActivity().getDataString());
		assertNull(show());
	}

	@Test
	public void nonNumberInitializeRecordsNothing() throws Exception {
		// The String "0" fails the int read, so neither a launch nor the thresholds are stored;
		// after (0, 2) the count is only 1, below 2.
		call(context, "Initialize", "0", 1);
		call(context, "Initialize", 0, 2);
		assertNull(show());
	}
}
