/*
 * Shows native express ads inside a caller's container, or hides the container when
 * UtilAdsShow.judgeWhetherShowAds returns false. showCustomAd and showSmallCustomAd follow the
 * same path. Each checks the container and the ad switch, then builds a NativeExpressAD at full
 * width and wrap-content height. It sets muted autoplay on Wi-Fi only, requests one ad, and hands
 * the container to MyNativeExpressADListener. showBackAd only finishes the activity.
 */
package com.example.mali.util.fantizi;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melvebex.zhougongjiemeng.listener.MyNativeExpressADListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.sx.util.UtilAdsShow;

public class UtilAd {
    /**
     * Closes the activity at once; no ad is shown before leaving.
     */
    public static void showBackAd(Activity activity){
        activity.finish();
    }

    /**
     * 横幅广告-小米
     * @param mAdContainer*/
    public static void showXiaoMiBanner(final ViewGroup mAdContainer){
    }

    public static void showInScreenAd(final Activity activity){
    }

    /**
     * 定制广告
     * @param rl_frameLayout
     */
    public static void showCustomAd(final ViewGroup rl_frameLayout, final Context context){
        // A null container skips everything silently: no ad is requested and nothing is hidden.
        if(rl_frameLayout != null){
            if (!UtilAdsShow.judgeWhetherShowAds(context)){
                // GONE, rather than INVISIBLE, collapses the container so it takes no layout space
                // while ads are off.
                rl_frameLayout.setVisibility(View.GONE);
            }else {
                // The context must be an Activity. It is cast for the ad below, and
                // only NumberFormatException is caught.
                try {
                    //创建
                    NativeExpressAD mNativeExpressAD= new NativeExpressAD((Activity) context, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            , Constants.APPID, Constants.native_big, new MyNativeExpressADListener(rl_frameLayout));

                    //设置
                    mNativeExpressAD.setVideoOption(new VideoOption.Builder()
                            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                            .setAutoPlayMuted(true)
                            .build()); // 本次拉回的视频广告，在用户看来是否自动播放、是否静音。
                    //发送请求
                    mNativeExpressAD.loadAD(1);
                }
                catch (NumberFormatException e) {
                    // This runs only for NumberFormatException; any other failure from building or
                    // loading the ad propagates to the caller.
                    Log.w(TAG, "ad size invalid.");
                    Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
                }
            }

        }


    }

    /**
     * 小型定制广告
     * @param rl_frameLayout*/
    public static void showSmallCustomAd(final ViewGroup rl_frameLayout, final Context context){
        // Same flow as showCustomAd; the one difference is the native_small placement ID.
        if (rl_frameLayout!=null){
            if (!UtilAdsShow.judgeWhetherShowAds(context)){
                rl_frameLayout.setVisibility(View.GONE);
            }else {
                // The context must be an Activity here too, since it is cast before the ad is
                // built.
                try {
                    //创建
                    NativeExpressAD mNativeExpressAD= new NativeExpressAD((Activity)context, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            , Constants.APPID, Constants.native_small , new MyNativeExpressADListener(rl_frameLayout));

                    //设置
                    mNativeExpressAD.setVideoOption(new VideoOption.Builder()
                            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                            .setAutoPlayMuted(true)
                            .build()); // 本次拉回的视频广告，在用户看来是否自动播放、是否静音。
                    //发送请求
                    mNativeExpressAD.loadAD(1);
                }
                catch (NumberFormatException e) {
                    // The warning is logged under the TAG imported from ContentValues, and then
                    // the toast is shown in the given context.
                    Log.w(TAG, "ad size invalid.");
                    Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

}
