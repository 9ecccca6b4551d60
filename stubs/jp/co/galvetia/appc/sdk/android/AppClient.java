// Stand-in for the appC ad SDK's client (an ad service, not rebuilt): the cut-in ad is a plain placeholder.
package jp.co.galvetia.appc.sdk.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Puts the cut-in placeholder on a root view and takes it off again. The placeholder is found
 * through the root, since callers make a new AppClient each time.
 */
public class AppClient {
	private static final String CUTIN_TAG = "appc_cutin";
	private static AppClient instance;
	private static int finishFlag = 0;
	private final Context mContext;

	public AppClient(Context context) {
		mContext = context;
	}

	public static synchronized AppClient getInstance(Context context) {
		if (instance == null) {
			instance = new AppClient(context);
		}
		return instance;
	}

	/**
	 * @return 0 unless a test has set another value with setFinishFlag
	 */
	public int getFinishFlag() {
		return finishFlag;
	}

	/** Only tests call this. */
	public static void setFinishFlag(int flag) {
		finishFlag = flag;
	}

	public void callBackBtnAdArea(ViewGroup root) {
		callBackBtnAdAreaAnywhere(root);
	}

	public void callBackBtnAdAreaAnywhere(ViewGroup root) {
		if (root.findViewWithTag(CUTIN_TAG) != null) {
			return;
		}
		TextView cutin = new TextView(mContext);
		cutin.setTag(CUTIN_TAG);
		cutin.setText("Cut In");
		cutin.setTextColor(Color.WHITE);
		cutin.setBackgroundColor(Color.rgb(0, 90, 200));
		cutin.setPadding(40, 40, 40, 40);
		root.addView(cutin, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void callBackBtnAdAreaInit(ViewGroup root) {
		View cutin = root.findViewWithTag(CUTIN_TAG);
		if (cutin != null) {
			root.removeView(cutin);
		}
	}
}
