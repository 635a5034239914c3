/*
 * Repeats the app ID and ad slot IDs of the zhougongjiemeng Constants for the com.sx.util package,
 * whose UtilAd reads them; my_appId and my_appSecret are not final.
 */
package com.sx.util;

/**
 * 本demo中的常量集合
 *
 */
public class Constants {
    public static String my_appId="YOUR_MY_APP_ID";
    public static String my_appSecret="YOUR_MY_APP_SECRET";
    public static final String APPID = "YOUR_APP_ID";

    /** 开屏广告默认AdId */
    public static final String SplashPosID = "1094656201748373";

    /** 焦点广告默认AdId */
    public static final String BannerPosID = "7010032216230452";
    public static final String native_small="2084754211543394";
    public static final String native_big="1014450291643327";
    public static final String native_big_and_small="6050534265175266";

}
