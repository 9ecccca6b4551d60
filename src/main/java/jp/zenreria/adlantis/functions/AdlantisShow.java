/*
 * Places an Adlantis banner at pixel offsets passed from ActionScript. Each call builds a new
 * banner view and empties any container left by an earlier call. It then wraps the banner in a new
 * full-screen FrameLayout, records that layout in AdlantisLayout for AdlantisHide, and adds it
 * over the activity's content.
 */
package jp.zenreria.adlantis.functions;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import jp.adlantis.android.AdlantisView;
import jp.zenreria.adlantis.AdlantisContext;

/**
 * Flashからよびだせる、Adlantisバナーを表示させる関数です。
 *
 */
public class AdlantisShow implements FREFunction {

	/**
	 * Flashから表示位置座標をもらい、所定の位置に、Adlantisのバナーを表示させます。
	 * @param context コンテキストオブジェクト
	 * @param args ASからの引数
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		Log.i("AdlantisFunction", "call");
		AdlantisContext fre = (AdlantisContext)context;
		Activity adlantis = fre.getActivity();
		AdlantisView exBanner = new AdlantisView(adlantis.getApplicationContext());
		exBanner.setPublisherID("YOUR_PUBLISHER_ID");

		FrameLayout layout = AdlantisLayout.GetLayout();

		// Emptying clears the previous banner, but the earlier container stays in the content
		// view.
		if (layout != null) {
			layout.removeAllViews();
		}

		layout = new FrameLayout(adlantis.getApplicationContext());

		try {
			// args[0] and args[1] are the left and top margins in pixels. If either cannot be read
			// as an int, the exception is caught and nothing is added. AdlantisLayout then still
			// points at the old, emptied container.
			int x = args[0].getAsInt();
			int y = args[1].getAsInt();

			// The banner spans the parent's width and is 50 dp tall, converted to pixels for this
			// display.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, scaleDipforPixel(adlantis, 50));

			params.gravity = Gravity.NO_GRAVITY;
			params.setMargins(x, y, 0, 0);

			exBanner.setLayoutParams(params);

			layout.addView(exBanner);

			AdlantisLayout.SetLayout(layout);

			adlantis.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		} catch (FREInvalidObjectException e1) {
		} catch (FRETypeMismatchException e2) {
		} catch (FREWrongThreadException e3) {
		}
		return null;
	}

	/**
	 * Converts dp to pixels by multiplying by the default display's density and truncating. For
	 * example, 50 dp at density 1.5 gives 75 pixels, and at 2.0 gives 100.
	 */
	private int scaleDipforPixel(Activity inActivity, int dip) {
		DisplayMetrics metrics = new DisplayMetrics();

		WindowManager WM = inActivity.getWindowManager();
		Display disp = WM.getDefaultDisplay();
		disp.getMetrics(metrics);

		return((int)(dip * metrics.density));
	}
}
