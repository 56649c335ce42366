package com.qualetec.mineza.launcher;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.qualetec.mineza.msst";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "devMinApi21";
    public static final int VERSION_CODE = 211;
    public static final String VERSION_NAME = "0.3.33";
    public static final String ACRA_BASIC_LOGIN = "user";
    public static final String ACRA_BASIC_PASS = "secret";
    public static final String ACRA_HTTP_URI = "";
}
