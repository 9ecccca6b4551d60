/*
 * Holds one process-wide FrameLayout, starting as null. AdlantisShow stores the banner container
 * here and AdlantisHide reads it back, so both reach the same view across separate calls.
 */
package jp.zenreria.adlantis.functions;

import android.widget.FrameLayout;

/**
 * レイアウト情報をセット、取得します。
 *
 */
public class AdlantisLayout {

	private static FrameLayout _layout = null;

	/**
	 * レイアウトをセットします。
	 * @param inLayout Adlantisのバナーを設置するためのレイアウト
	 */
	public static void SetLayout(FrameLayout inLayout)
	{
		_layout = inLayout;
	}

	/**
	 * セットされたレイアウトを返します。
	 * @return Adlantisのバナーを設置するためのレイアウト
	 */
	public static FrameLayout GetLayout()
	{
		return (_layout);
	}
}
