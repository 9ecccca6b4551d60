/*
 * Hides the marquee ad by setting the container stored in appCLayout to INVISIBLE. The view stays
 * attached, so appCMarqueeShow can make it visible again without rebuilding it.
 */
package jp.zenreria.appc.functions;

import android.view.View;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import jp.zenreria.appc.appCContext;

/**
 * Flashから呼び出せる、マーキー広告を非表示にする関数です。
 *
 */
public class appCMarqueeHide implements FREFunction {

	/**
	 * 表示されているマーキーを非表示にします。
	 * @param context コンテキストオブジェクト
	 * @param args ASからの引数
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		appCContext fre = (appCContext)context;
		fre.getActivity();

		FrameLayout layout = appCLayout.GetLayoutMarquee();

		// The layout is null before appCMarqueeShow has built a marquee, in which case nothing
		// happens.
		if (layout != null) {
			layout.setVisibility(View.INVISIBLE);
		}

		return null;
	}
}
