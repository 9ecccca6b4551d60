/*
 * Shows the appC cut-in ad on the AIR activity's content root when the SDK reports a finish flag
 * of 0. Each call creates a new AppClient around the AIR activity and passes the view under
 * android.R.id.content to callBackBtnAdArea. The class extends Activity, but it is reached here
 * through its FREFunction call method.
 */
package jp.zenreria.appc.functions;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import jp.zenreria.appc.appCContext;
import jp.co.galvetia.appc.sdk.android.AppClient;
import jp.co.galvetia.appc.sdk.android.LinearFloatView;

/**
 * カットイン広告の表示に関しての関数です。
 *
 */
public class appCCutin extends Activity implements FREFunction {

	/**
	 * Flashから呼び出された場合に、カットイン広告の表示を行います。<br>
	 * アプリ終了フラグが「0」の場合カットイン広告表示処理を行います。
	 * @param context コンテキストオブジェクト
	 * @param args ASからの引数
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("appCCutin", "call");

		appCContext fre = (appCContext)context;
		Activity appc = fre.getActivity();

		AppClient ac = new AppClient(appc);

		// Any finish flag other than 0 skips the cut-in entirely and returns null.
		if (ac.getFinishFlag() == 0) {
			// android.R.id.content is the activity's content container, which also holds views
			// added with addContentView.
			ViewGroup rootView = (ViewGroup)appc.findViewById(android.R.id.content);
			ac.callBackBtnAdArea(rootView);

			LinearLayout layout = new LinearLayout(appc.getApplicationContext());

			LinearFloatView linearFloatView = new LinearFloatView(appc, "A");

			layout.addView(linearFloatView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		return null;
	}
}
