/*
 * Builds the table the AIR runtime uses to route ActionScript calls by name. Each getFunctions
 * call returns a new map binding "AdlantisShow" and "AdlantisHide" to new function instances.
 */
package jp.zenreria.adlantis;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import jp.zenreria.adlantis.functions.AdlantisHide;
import jp.zenreria.adlantis.functions.AdlantisShow;

/**
 * Adlantis拡張機能のコンテキストクラスです。
 *
 */
public class AdlantisContext extends FREContext
{
	/**
	 * コンテキストを破棄する際に呼び出されるメソッドです。
	 *
	 */
	@Override
	public void dispose()
	{
		Log.i("AdlantisContext", "dispose");
	}

	/**
	 * 関数を初期化して返します。
	 * @return 関数
	 */
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Log.i("AdlantisContext", "getFunction");
		// The key strings must match the names the ActionScript side calls exactly, or the call
		// finds no function.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("AdlantisShow", new AdlantisShow());
		functions.put("AdlantisHide", new AdlantisHide());
		return functions;
	}
}
