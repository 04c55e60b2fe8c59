package co.zenlara.android.sdk.internal.design;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final boolean CONVERT_TO_DP = true;

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "co.zenlara.android.sdk.internal.design";
}
