/*
 * Opens the appC ad list screen from ActionScript by starting the SDK's WebViewActivity from the
 * AIR activity. The intent carries the extra "type" set to "pr_list". The arguments are ignored
 * and null is returned.
 */
package jp.zenreria.appc.functions;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import jp.zenreria.appc.appCContext;
import jp.co.galvetia.appc.sdk.android.LinearFloatView;
import jp.co.galvetia.appc.sdk.android.WebViewActivity;

/**
 * Flashから呼び出す広告一覧画面の表示に関しての関数です。
 *
 */
public class appCButton implements FREFunction {

	/**
	 * Flashから呼び出された場合に、広告一覧画面を表示します。
	 * @param context コンテキストオブジェクト
	 * @param args ASからの引数
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("appCButton", "call");
		appCContext fre = (appCContext)context;
		Activity appc = fre.getActivity();

		Intent intent = new Intent(appc, WebViewActivity.class);
		// The key and value are handed to WebViewActivity unchanged inside the intent.
		intent.putExtra("type", "pr_list");
		appc.startActivity(intent);

		LinearLayout layout = new LinearLayout(appc.getApplicationContext());

		LinearFloatView linearFloatView = new LinearFloatView(appc, "A");

		layout.addView(linearFloatView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		return null;
	}

}
