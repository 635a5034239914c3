/*
 * Holds the app credentials and the ad placement IDs. UtilAd pairs APPID with one native placement
 * ID for each ad request. The first two fields are mutable statics, unlike the final ad IDs.
 */
package com.example.mali.util.fantizi;

public class Constants{
    public static String my_appId = "YOUR_APP_ID";
    public static String my_appSecret = "YOUR_APP_SECRET";

    //广点通广告的id
    //appid
    public static final String APPID = "YOUR_GDT_APP_ID";

    //广点通横幅id
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";

    //广点通原生id
    public static final String native_small = "YOUR_NATIVE_SMALL_POS_ID"; //小
    public static final String native_big = "YOUR_NATIVE_BIG_POS_ID"; //大
    public static final String native_big_and_small = "YOUR_NATIVE_BIG_AND_SMALL_POS_ID"; //大+小

    //开屏广告id
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";

}
