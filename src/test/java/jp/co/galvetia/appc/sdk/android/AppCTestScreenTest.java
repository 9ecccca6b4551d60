/*
 * Starts the AppCTest activity and presses the controls of its ROW1 row in order: the first button
 * must start FloatContents, the second must add exactly one view to the content root, and the
 * third child must show red text. A pause and resume then has to take that added view off again,
 * bringing the root back to its first count.
 */
package jp.co.galvetia.appc.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppCTestScreenTest {
	@Test
	public void buttonsOpenFloatContentsAndPutTheCutinOn() {
		ActivityController<AppCTest> controller = Robolectric.buildActivity(AppCTest.class).setup();
		AppCTest activity = controller.get();
		LinearLayout ll = activity.findViewById(air.jp.zenreria.growegg.R.id.ROW1);
		ViewGroup root = activity.findViewById(android.R.id.content);
		// The count is taken before any click, so the cut-in shows as exactly one more child and
		// the resume as a return to this number.
		int views = root.getChildCount();

		Button dialog = (Button) ll.getChildAt(0);
		assertEquals("ダイアログ起動", dialog.getText().toString());
		dialog.performClick();
		assertEquals(FloatContents.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		Button cutin = (Button) ll.getChildAt(1);
		assertEquals("Cut In スタート！", cutin.getText().toString());
		cutin.performClick();
		assertEquals(views + 1, root.getChildCount());

		assertEquals(Color.RED, ((TextView) ll.getChildAt(2)).getCurrentTextColor());

		controller.pause().resume();
		assertEquals(views, root.getChildCount());
	}
}
