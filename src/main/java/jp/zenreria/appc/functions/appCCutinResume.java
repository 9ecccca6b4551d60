/*
 * Resets the appC cut-in area by passing the AIR activity's android.R.id.content root view to a
 * new AppClient's callBackBtnAdAreaInit. Unlike appCCutin, it does not check the finish flag and
 * ignores its arguments.
 */
package jp.zenreria.appc.functions;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import jp.zenreria.appc.appCContext;
import jp.co.galvetia.appc.sdk.android.AppClient;

/**
 * カットイン広告の再開時の処理に関しての関数です。
 *
 */
public class appCCutinResume implements FREFunction {

	/**
	 * Flashから呼び出された場合に、カットイン広告の領域を初期化します。
	 * @param context コンテキストオブジェクト
	 * @param args ASからの引数
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i("appCCutinResume", "call");

		appCContext fre = (appCContext)context;
		Activity appc = fre.getActivity();

		AppClient ac = new AppClient(appc);
		ViewGroup rootView = (ViewGroup)appc.findViewById(android.R.id.content);
		ac.callBackBtnAdAreaInit(rootView);

		return null;
	}
}
