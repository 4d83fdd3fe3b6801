package com.xcloudtv.zeentv;

/**
 * The build's constants, as the Android build writes them for the zeentv flavour of a TV build:
 * FLAVOR names the flavour the code compares against, DEVICE_TYPE is "TV" (tablet builds say
 * "TABLET").
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.xcloudtv.zeentv";
    public static final String FLAVOR = "zeentv";
    public static final String DEVICE_TYPE = "TV";

    private BuildConfig() {
    }
}
