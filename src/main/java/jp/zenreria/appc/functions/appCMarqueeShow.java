/*
 * Shows the marquee ad, building it once and reusing it afterwards. If appCLayout already has a
 * marquee container, it is made visible and the offsets passed in are ignored. Otherwise a new
 * LinearFloatView is placed at the given pixel offsets inside a full-screen FrameLayout. That
 * layout is saved in appCLayout and laid over the activity's content.
 */
package jp.zenreria.appc.functions;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import jp.zenreria.appc.appCContext;
import jp.co.galvetia.appc.sdk.android.LinearFloatView;

/**
 * Flashから呼び出せる、マーキー広告を表示させる関数です。
 *
 */
public class appCMarqueeShow implements FREFunction {

	/**
	 * Flashから表示位置座標をもらい、所定の位置に、マーキーを表示させます。
	 * @param context コンテキストオブジェクト
	 * @param args ASからの引数
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		appCContext fre = (appCContext)context;
		Activity appc = fre.getActivity();

		FrameLayout layout = appCLayout.GetLayoutMarquee();

		if (layout != null) {
			layout.setVisibility(View.VISIBLE);
		} else {
			layout = new FrameLayout(appc.getApplicationContext());

			try {
				// args[0] and args[1] are the left and top margins in pixels. If either read
				// fails, nothing is saved, and a later call builds the marquee from scratch.
				int x = args[0].getAsInt();
				int y = args[1].getAsInt();

				LinearFloatView linearFloatView = new LinearFloatView(appc, "D");

				// The marquee fills the parent's width and is 50 dp tall, for example 75 pixels at
				// density 1.5.
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, scaleDipforPixel(appc, 50));

				params.gravity = Gravity.NO_GRAVITY;
				params.setMargins(x, y, 0, 0);

				linearFloatView.setLayoutParams(params);

				layout.addView(linearFloatView);

				appCLayout.SetLayoutMarquee(layout);

				appc.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			} catch (FREInvalidObjectException e1) {
			} catch (FRETypeMismatchException e2) {
			} catch (FREWrongThreadException e3) {
			}
		}

		return null;
	}

	/**
	 * Turns dp into pixels by multiplying by the default display's density; the cast drops any
	 * fraction.
	 */
	private int scaleDipforPixel(Activity inActivity, int dip) {
		DisplayMetrics metrics = new DisplayMetrics();

		WindowManager WM = inActivity.getWindowManager();
		Display disp = WM.getDefaultDisplay();
		disp.getMetrics(metrics);

		return((int)(dip * metrics.density));
	}
}
