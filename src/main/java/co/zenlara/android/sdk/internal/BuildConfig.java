package co.zenlara.android.sdk.internal;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "co.zenlara.android.sdk.internal";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "dev";

  public static final boolean CONVERT_TO_DP = true;

  public static final String FAST_URL = "https://www.vendor.example/";

  public static final String REST_HOST = System.getProperty("zenlara.rest_host", "https://api.sandbox.vendor.example/");

  public static final String SDK_VERSION = "0.2.0";

  public static final String VGS_ENVIRONMENT = "sandbox";

  public static final String VGS_VAULT_ID = System.getProperty("zenlara.vgs_vault_id", "YOUR_VGS_VAULT_ID");
}
