package co.zenlara.android.sdk.internal.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "co.zenlara.android.sdk.internal.common";
  public static final String BUILD_TYPE = "release";
  public static final String PLACES_API_ENDPOINT = System.getProperty("zenlara.places_endpoint", "https://maps.googleapis.com/maps/api/place/");
  public static final String PLACES_API_KEY = "YOUR_PLACES_API_KEY";
}
