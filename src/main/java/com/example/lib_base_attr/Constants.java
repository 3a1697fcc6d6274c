/*
 * Shared constant values for the library. Most are string keys, and the two floats give a design
 * screen size in dp. IS_GONGGAO_WENJIAN, IS_JPush_PERMISSION and Agree_Protocol all hold "Agree",
 * so any lookup made with one of them reads or writes the same entry as the other two.
 */
package com.example.lib_base_attr;

public class Constants {
    //tag
    public static final int LIST_COUNT = 10;
    public static final String  IS_LOGIN= "is_login" ;
    public static final String  IS_GONGGAO_WENJIAN= "Agree" ;
    public static final String  IS_JPush_PERMISSION= "Agree" ;
    public static final String  IS_Apply_Tel_PERMISSION= "telephone" ;
    public static final String  Agree_Protocol= "Agree" ;
    public static final String  PHOTO= "photo" ;
    public static final String  NAME= "name" ;
    public static final String  NUMBER= "number" ;
    //上一次sp保存的ip地址
    public static final String IP_ADDRESS = "ip_address";
    //是否替换了ip
    public static final String IP_REPLACE_STATE = "ip_replace_state";
    //用户是否已读服务协议
    public static final String IS_READ_SERVICE_AGREEMENT = "is_read_service_agreement";
    //保存token
    public static final String  TOKEN= "token" ;
    /**
     * The constant name says grade but the stored key is "class_id". Code that reads this entry
     * must use this constant rather than the literal, or the keys will not match.
     */
    public static final String  USER_GRADE_ID= "class_id" ;
    public static final String  AppLogo= "app_logo" ;
    public static final String  unitName= "unit_name" ;
    public static final String  appName= "app_name" ;
    public static final String  appNavName= "app_nav_name" ;
    public static final String  appIcon= "app_icon" ;
    public static final String  privacyPolicy= "privacy_policy" ;
    public static final String  serviceAgree= "service_agree" ;
    //班级名称
    public static final String  USER_GRADE= "user_GRADE" ;
    /**
     * USER_MAJOR, USER_PART and USER_YEAR each map to a distinct lowercase key. That separates
     * them from USER_GRADE, which uses the mixed-case "user_GRADE".
     */
    public static final String  USER_MAJOR= "user_major" ;
    public static final String  USER_PART= "user_part" ;
    public static final String  USER_YEAR= "user_year" ;
    //pushToken
    public static final String  PUSH_TOKEN= "pushToken" ;
    //获取消息
    public static final String Push_Message= "push_message" ;
    /**
     * Push_Message and Push_Message_Bundle are two separate keys. One value can be read under the
     * first and a bundled form under the second without the two overwriting each other.
     */
    public static final String Push_Message_Bundle= "push_message_bundle" ;

    //宽是410 ,高是720
    public static final  float sizeWidthIdp = 410;
    /**
     * UserSignatureActivity passes sizeHeightIdp to AutoSize as the design height in dp, with
     * width-based scaling turned off. Changing it rescales every dp-sized view on that screen.
     */
    public static final  float  sizeHeightIdp = 720;



}
