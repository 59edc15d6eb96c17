package com.bratero.joke;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
