package com.teltatia.daikoremitt;

public final class BuildConfig {
    public static final String API_URL = "https://app.example/api/v1/";
    public static final String APPLICATION_ID = "com.teltatia.daikoremitt";
    public static final String BASE_URL = "https://app.example";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 7;
    public static final String VERSION_NAME = "1.0.6";
}
