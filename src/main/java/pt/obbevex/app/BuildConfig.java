package pt.obbevex.app;

public final class BuildConfig {
  public static final String APPLICATION_ID = "pt.obbevex.app";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String MREC_AD_URL = "https://app.news.example/api/molecule/ads/mrec";
  public static final int VERSION_CODE = 1676505443;
  public static final String VERSION_NAME = "1.2.5";
  public static final String DIDOMI_API_KEY = "YOUR_DIDOMI_API_KEY";
  public static final String JWPLAYER_PLAYER_ID = "YOUR_JWPLAYER_PLAYER_ID";
  public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
  public static final String AD_SCHEDULE_ID = "YOUR_AD_SCHEDULE_ID";
}
