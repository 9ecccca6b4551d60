package jp.co.zenreria.ane;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
