package jp.zenreria.appc;

/**
 * 設定情報を保存するクラスです。
 * ツールが作成したクラスのためドキュメントはありません。
 *
 */
public final class BuildConfig {
	public final static boolean DEBUG = true;
}
