/*
 * Entry point the AIR runtime calls for the Adlantis native extension. initialize and dispose only
 * log, and createContext returns a new AdlantisContext whatever type string is passed.
 */
package jp.zenreria.adlantis;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * Adlantis拡張機能のエクステンションクラスです。
 *
 */
public class AdlantisExtension implements FREExtension {
	/**
	 * バナーを表示するためのコンテキストを作成します。
	 * @param str 未使用。
	 * @return コンテキストです。
	 */
	@Override
	public FREContext createContext(String str)
	{
		Log.i("AdlantisExtension", "createContext");
		return new AdlantisContext();
	}

	/**
	 * エクステンションの終了時に呼び出されるメソッドです。
	 */
	@Override
	public void dispose()
	{
		Log.i("AdlantisExtension", "dispose");
	}

	/**
	 * エクステンションの初期化時に呼び出されるメソッドです。
	 */
	@Override
	public void initialize()
	{
		Log.i("AdlantisExtension", "initialize");
	}
}
