/*
 * Holds the app and ad placement identifiers as static strings; UtilAd passes APPID together with
 * one native placement ID into every native express ad it creates.
 */
package com.melvebex.chengyu.jielong.util;

/**
 * 广点通广告相关ID
 */
public class Constants {
    public static String my_appId = "YOUR_APP_ID";
    public static String my_appSecret = "YOUR_APP_SECRET";
    /**
     * 开屏广告
     */
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";


    /**
     * Banner 广告
     */
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";

    /**
     * native自定义广告
     */
    public static final String APPID = "YOUR_GDT_APP_ID";

    /**
     * Native placement shared by showCustomAd and showSmallCustomAd.
     */
    public static final String native_small = "YOUR_NATIVE_SMALL_POS_ID";

    public static final String native_big_and_small = "YOUR_NATIVE_BIG_AND_SMALL_POS_ID";

    public static final String native_big = "YOUR_NATIVE_BIG_POS_ID";
}
