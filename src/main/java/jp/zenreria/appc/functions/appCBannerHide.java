/*
 * Hides the appC banner by setting the container stored in appCLayout to INVISIBLE. The container
 * and its view stay attached, so appCBannerShow can show them again without rebuilding.
 */
package jp.zenreria.appc.functions;

import android.view.View;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import jp.zenreria.appc.appCContext;

/**
 * Flashからよびだせる、appcを非表示にする関数です。
 *
 */
public class appCBannerHide implements FREFunction {

	/**
	 * 表示されているappcバナーを非表示にします。
	 * @param context コンテキストオブジェクト
	 * @param args ASからの引数
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		appCContext fre = (appCContext)context;
		fre.getActivity();

		FrameLayout layout = appCLayout.GetLayoutBanner();

		// The layout is null until appCBannerShow has built a banner, and the call then does
		// nothing.
		if (layout != null) {
			layout.setVisibility(View.INVISIBLE);
		}

		return null;
	}
}
