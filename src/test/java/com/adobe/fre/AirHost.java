// Does the Adobe AIR host's part, which is not available here, for trying the four extensions:
//   mvn -q test -Dtest=AirHost -Dextension=<FREExtension class> -Dcalls="appCBannerShow 0 100; appCBannerHide"
// Its name is outside surefire's default includes, so the test run leaves it out.
package com.adobe.fre;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AirHost {
	/**
	 * A word is either a double-quoted run, kept without its quotes and possibly holding spaces,
	 * or a run of non-space characters.
	 */
	private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");
	/**
	 * View.VISIBLE, INVISIBLE and GONE are 0, 4 and 8, so print indexes this array with visibility
	 * / 4.
	 */
	private static final String[] VISIBILITY = {"VISIBLE", "INVISIBLE", "GONE"};

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The class named by -Dextension must have a public no-argument constructor; without the
		// property, Class.forName gets null and throws.
		FREExtension extension = (FREExtension) Class.forName(System.getProperty("extension"))
				.getDeclaredConstructor().newInstance();
		FREContext context = start(extension, activity);
		// Calls are split on every ';' before any quoting is looked at, so a quoted argument
		// cannot hold a semicolon.
		for (String line : System.getProperty("calls", "").split(";")) {
			List<Object> words = new ArrayList<Object>();
			Matcher m = WORD.matcher(line);
			while (m.find()) {
				String word = m.group(2);
				// A quoted word always stays a String, a signed digit run becomes an Integer and
				// true or false a Boolean; for example 'appCBannerShow "0" 100' passes the String
				// "0" and the Integer 100.
				words.add(word == null ? m.group(1)
						: word.matches("-?\\d+") ? (Object) Integer.valueOf(word)
						: word.equals("true") || word.equals("false") ? (Object) Boolean.valueOf(word)
						: word);
			}
			// An empty segment, such as the one after a trailing ';', is skipped.
			if (words.isEmpty()) {
				continue;
			}
			// The first word is the function name; a first word read as a number or boolean fails
			// this cast.
			call(context, (String) words.get(0), words.subList(1, words.size()).toArray());
			System.out.println("> " + line.trim());
			ViewGroup root = activity.findViewById(android.R.id.content);
			for (int i = 0; i < root.getChildCount(); i++) {
				print(root.getChildAt(i), "  ");
			}
			// Drains every Intent started during this call, showing the short class name for
			// explicit ones and the action and data (such as a market URI) otherwise.
			for (Intent it; (it = shadowOf(activity).getNextStartedActivity()) != null;) {
				String target = it.getComponent() != null ? it.getComponent().getShortClassName() : it.getAction() + " " + it.getData();
				System.out.println("  started " + target + (it.getExtras() == null ? "" : " " + it.getExtras()));
			}
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// Only the latest dialog is printed, and only while it is still showing; buttons given
			// no text are not visible and are left out.
			if (dialog != null && dialog.isShowing()) {
				System.out.print("  dialog \"" + shadowOf(dialog).getTitle() + "\": \"" + shadowOf(dialog).getMessage() + "\"");
				for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
					Button button = dialog.getButton(which);
					System.out.print(button.getVisibility() == View.VISIBLE ? " [" + button.getText() + "]" : "");
				}
				System.out.println();
			}
		}
	}

	/** As the host loads an extension: initialize(), createContext(""), and the Activity handed to the context. */
	public static FREContext start(FREExtension extension, Activity activity) {
		// Running AsyncTasks inline lets their work finish inside the call that starts them,
		// before the looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		extension.initialize();
		FREContext context = extension.createContext("");
		// This package-private field can be set only because AirHost sits in com.adobe.fre.
		context.activity = activity;
		return context;
	}

	/** Calls the function by its name with the arguments as the host makes them, then lets the main looper run. */
	public static FREObject call(FREContext context, String name, Object... args) throws FREWrongThreadException {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			// Each argument must be an Integer, Boolean or String; any other type fails the String
			// cast.
			objects[i] = args[i] instanceof Integer ? FREObject.newObject((Integer) args[i])
					: args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i])
					: FREObject.newObject((String) args[i]);
		}
		// A name the context does not map gives null here and throws a NullPointerException.
		FREObject result = context.getFunctions().get(name).call(context, objects);
		// Idling runs what the function posted to the main thread, so views and dialogs exist
		// before the caller inspects them.
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	private static void print(View view, String indent) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		// The height prints -1 for match/fill parent and -2 for wrap content.
		String line = indent + view.getClass().getSimpleName() + " " + VISIBILITY[view.getVisibility() / 4]
				+ " height=" + (lp == null ? "-" : lp.height);
		if (lp instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
			line += " margins=" + mlp.leftMargin + "," + mlp.topMargin + "," + mlp.rightMargin + "," + mlp.bottomMargin;
		}
		if (view instanceof TextView) {
			line += " text=\"" + ((TextView) view).getText() + "\"";
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
