package co.zenlara.android.sdk.internal.common.network;

public final class BuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "co.zenlara.android.sdk.internal.common.network";
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final Long OKHTTP_TIMEOUT = 30000L;
    public static final boolean VERBOSE_REQUESTS = false;
}
