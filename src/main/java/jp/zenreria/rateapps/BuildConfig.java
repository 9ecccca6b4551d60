package jp.zenreria.rateapps;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
