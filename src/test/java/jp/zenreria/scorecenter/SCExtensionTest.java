/*
 * Loads SCExtension through AirHost, initializes it once per test, and checks posted scores and
 * logging through the dialog and the log it writes. SCShow with a board name titles the dialog
 * with that board and lists its scores; with an empty name it titles the dialog "Scores" and lists
 * each board on its own line.
 */
package jp.zenreria.scorecenter;

import static com.adobe.fre.AirHost.call;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;

import com.adobe.fre.AirHost;
import com.adobe.fre.FREContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SCExtensionTest {
	private FREContext context;

	@Before
	public void setUp() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = AirHost.start(new SCExtension(), activity);
		call(context, "SCInitialize");
	}

	private String shown(String board) throws Exception {
		call(context, "SCShow", board);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Returns the latest dialog's title and message joined by '|'.
		return shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage();
	}

	@Test
	public void scoresArePostedAndShownPerBoard() throws Exception {
		call(context, "SCCache", true);
		call(context, "SCHello");
		call(context, "SCPostScore", "stage1", 1500);
		call(context, "SCPostScore", "stage2", 300);
		assertEquals("stage1|[1500]", shown("stage1"));
		// Boards appear in the order they were posted, each as "name: [scores]".
		assertEquals("Scores|stage1: [1500]\nstage2: [300]", shown(""));
	}

	@Test
	public void nonBooleanLeavesLoggingAsItWas() throws Exception {
		call(context, "SCLog", true);
		call(context, "SCLog", "false");
		// The count is taken after the String "false" was passed, which is ignored, so logging is
		// still on and SCHello adds one line.
		int lines = ShadowLog.getLogsForTag("ScoreCenter").size();
		call(context, "SCHello");
		assertEquals(lines + 1, ShadowLog.getLogsForTag("ScoreCenter").size());

		call(context, "SCLog", false);
		call(context, "SCLog", "true");
		call(context, "SCHello");
		// Here the String "true" is ignored, so logging stays off and SCHello adds no line.
		assertEquals(lines + 1, ShadowLog.getLogsForTag("ScoreCenter").size());
	}
}
