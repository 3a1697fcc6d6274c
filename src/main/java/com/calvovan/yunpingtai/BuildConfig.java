package com.calvovan.yunpingtai;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.calvovan.baotoucaijing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "baotoucaijing";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "5.0.8";
  public static final String BASE_URL = "http://203.0.113.10/interface/jeecg-boot/";
  public static final String BASE_PC_URL = "http://203.0.113.10/interface/jeecg-boot/";
  public static final int App = 8;
  public static final String app_logo = "logo";
  public static final String privacy_policy = "http://203.0.113.10/file/示例学院-隐私协议政策.txt";
  public static final String service_agree = "http://203.0.113.10/file/示例学院-用户协议.txt";
  public static final String app_name = "示例学院";
  public static final String app_nav_name = "null";
  public static final String unit_name = "示例学院";
  public static final String language_version = "java";
  public static final String urgent_message_url = "null";
  public static final String my_tab = "0,1,2,3";
}
