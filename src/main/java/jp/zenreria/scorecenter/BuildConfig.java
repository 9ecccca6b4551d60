package jp.zenreria.scorecenter;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
