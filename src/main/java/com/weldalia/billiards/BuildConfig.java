package com.weldalia.billiards;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weldalia.billiards";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "a_qq";
  public static final int VERSION_CODE = 116;
  public static final String VERSION_NAME = "1.1.6";
  public static final String AGORA_SDK_APP_ID = "YOUR_AGORA_SDK_APP_ID";
  public static final String CHANNEL_ID = "a_qq";
  public static final String ONEKEY_LOGIN_APPID = "YOUR_ONEKEY_LOGIN_APPID";
  public static final String ONEKEY_LOGIN_APPKEY = "YOUR_ONEKEY_LOGIN_APPKEY";
  public static final String RONG_IM_SDK_APPKEY = "YOUR_RONG_IM_SDK_APPKEY";
}
