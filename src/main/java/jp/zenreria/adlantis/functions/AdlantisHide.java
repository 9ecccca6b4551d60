/*
 * Hides the Adlantis banner by removing every child from the FrameLayout last stored in
 * AdlantisLayout. The container itself stays in the activity's content view.
 */
package jp.zenreria.adlantis.functions;

import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Flashからよびだせる、Adlantisを非表示にする関数です。
 *
 */
public class AdlantisHide implements FREFunction {

	/**
	 * 表示されているAdlantisバナーを非表示にします。
	 * @param context コンテキストオブジェクト
	 * @param args ASからの引数
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FrameLayout layout = AdlantisLayout.GetLayout();

		// The layout is null until AdlantisShow has stored one, and the call then does nothing.
		if (layout != null) {
			layout.removeAllViews();
		}

		return null;
	}
}
