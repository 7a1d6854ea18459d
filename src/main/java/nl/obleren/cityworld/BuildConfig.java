package nl.obleren.cityworld;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
