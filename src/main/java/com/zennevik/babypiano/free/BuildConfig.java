package com.zennevik.babypiano.free;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
