package air.jp.zenreria.growegg;

/**
 * バージョン番号を取得するためのクラスです。
 *
 */
public class GetVersionCode {

/**
 * メインメソッド
 * @param args コマンドライン引数
 */
public static void main(String[] args) {
	// Prints only the version string followed by a line separator, with no label, so the output
	// can be read as the version itself.
	System.out.println("1.0.5");
}
}
