package com.syririx.lossassessment;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syririx.lossassessment";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "releaseApi";
  public static final int VERSION_CODE = 136;
  public static final String VERSION_NAME = "2.34.4";
  public static final String BASE_URL = "https://basedata.parts-platform.example/api/basedata/";
  public static final String IM_BASE_URL = "https://im.service-hub.example/im/api/";
  public static final String CHANNEL = "NO";
  public static final String SERVER_URL = "https://203.0.113.10:8089/";
  public static final String APP_SERVER_URL = "https://203.0.113.10/app/";
  public static final String SIGN_IN_URL = "https://points.service-hub.example/h5/signIn.html";
  public static final String WEBSITE_URL = "https://www.parts-platform.example/";
  public static final String PTR_URL = "https://repair-partner.example/ptr/";
  public static final boolean ENABLE_MOCK = false;
}
