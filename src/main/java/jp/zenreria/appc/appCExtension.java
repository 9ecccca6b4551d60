/*
 * Entry point the AIR runtime calls for the appC native extension. initialize and dispose only
 * log, and createContext returns a new appCContext regardless of the type string given.
 */
package jp.zenreria.appc;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * appc拡張機能のエクステンションクラスです。
 *
 */
public class appCExtension implements FREExtension {
	/**
	 * エクステンションの初期化時に呼び出されるメソッドです。
	 */
	@Override
	public void initialize()
	{
		Log.i("appCExtension", "initialize");
	}

	/**
	 * コンテキストを作成して返します。
	 * @param str 未使用。
	 * @return コンテキスト
	 */
	@Override
	public FREContext createContext(String str)
	{
		Log.i("appCExtension", "createContext");
		return new appCContext();
	}

	/**
	 * エクステンションの終了時に呼び出されるメソッドです。
	 */
	@Override
	public void dispose()
	{
		Log.i("appCExtension", "dispose");
	}
}
