/*
 * Keeps two process-wide FrameLayout references, one for the marquee and one for the banner. The
 * matching show and hide functions use them to find a container built by an earlier call. Both
 * start as null; the show functions set them once building succeeds, and the hide functions read
 * them.
 */
package jp.zenreria.appc.functions;

import android.widget.FrameLayout;

/**
 * レイアウト情報をセット、取得するクラスです。
 *
 */
public class appCLayout {

	private static FrameLayout _layoutMarquee = null;
	private static FrameLayout _layoutBanner = null;

	/**
	 * マーキーレイアウトをセットします。
	 * @param inLayoutMarquee マーキーを設置するためのレイアウト
	 */
	public static void SetLayoutMarquee(FrameLayout inLayoutMarquee) {
		_layoutMarquee = inLayoutMarquee;
	}

	/**
	 * セットされたマーキーレイアウトを返します。
	 * @return マーキーを設置するためのレイアウト
	 */
	public static FrameLayout GetLayoutMarquee() {
		return (_layoutMarquee);
	}

	/**
	 * バナーレイアウトをセットします。
	 * @param inLayoutBanner バナーを設置するためのレイアウト
	 */
	public static void SetLayoutBanner(FrameLayout inLayoutBanner) {
		_layoutBanner = inLayoutBanner;
	}

	/**
	 * セットされたバナーレイアウトを返します。
	 * @return バナーを設置するためのレイアウト
	 */
	public static FrameLayout GetLayoutBanner() {
		return (_layoutBanner);
	}
}
