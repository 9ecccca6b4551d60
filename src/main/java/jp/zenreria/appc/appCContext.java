/*
 * Supplies the AIR runtime with the appC functions that ActionScript can call by name. Each
 * getFunctions call builds a new map with seven entries: the ad list button, cut-in display and
 * reset, and show/hide pairs for the marquee and the banner. Each pair shares state only through
 * appCLayout's static fields, not through this context.
 */
package jp.zenreria.appc;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import jp.zenreria.appc.functions.appCBannerHide;
import jp.zenreria.appc.functions.appCBannerShow;
import jp.zenreria.appc.functions.appCButton;
import jp.zenreria.appc.functions.appCCutin;
import jp.zenreria.appc.functions.appCCutinResume;
import jp.zenreria.appc.functions.appCMarqueeHide;
import jp.zenreria.appc.functions.appCMarqueeShow;

/**
 * appc拡張機能のコンテキストクラスです。
 *
 */
public class appCContext extends FREContext
{
	/**
	 * コンテキストを破棄する際に呼び出されるメソッドです。
	 *
	 */
	@Override
	public void dispose()
	{
		Log.i("appCContext", "dispose");
	}

	/**
	 * 関数を初期化して返します。
	 * @return 関数
	 */
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Log.i("appCContext", "getFunction");

		// The key strings must match the ActionScript call names exactly. New function instances
		// are made on every call.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("appCButton", new appCButton());
		functions.put("appCCutin", new appCCutin());
		functions.put("appCCutinResume", new appCCutinResume());
		functions.put("appCMarqueeShow", new appCMarqueeShow());
		functions.put("appCMarqueeHide", new appCMarqueeHide());
		functions.put("appCBannerShow", new appCBannerShow());
		functions.put("appCBannerHide", new appCBannerHide());
		return functions;
	}
}
