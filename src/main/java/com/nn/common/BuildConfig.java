package com.nn.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.nn.common";

  public static final String BUILD_TYPE = "release";

  public static final String imUrl = "https://127.0.0.1/";

  public static final String baseUrl = "https://upload-api.store.example/";

  public static final String rentUrl = "https://api.store.example/";

  public static final String whUserUrl = "https://webapi.platform.example/";

  public static final String szGood = "https://upload-api.store.example/good/";

  public static final String szOrder = "https://upload-api.store.example/order/";

  public static final String rentOrderUrl = "https://user-api.store.example/";

  public static final String boheSeller = "http://seller-api.store.example/";

  public static final String fileProvider = "com.nn.nnstore.fileProvider";

  public static final int mainApp = 2;

  public static final int VERSION_CODE = 308;

  public static final String VERSION_NAME = "2.5.1";
}
