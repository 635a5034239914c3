/*
 * Static ad helpers for this section of the app. The back-key helper hands off to the exit dialog
 * of the other package's UtilAd. Each of the three native loaders follows the same path: return on
 * a null container, hide the container when UtilAdsShow says no ads should show, otherwise build a
 * NativeExpressAD whose listener receives the container, set muted WiFi-only video autoplay, and
 * request one ad. The loaders differ only in placement ID: the default and small loaders both use
 * native_small, and the big one uses native_big.
 */
package com.melvebex.chengyu.jielong.util;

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

import static android.content.ContentValues.TAG;

public class UtilAd {
    /**
     * 返回键展示广告
     */
    public static void showBackAd(Activity activity) {
        // The back key shows the exit dialog, which loads its own ad.
        com.melvebex.zhougongjiemeng.util.UtilAd.showExitAppDialog(activity);
    }


    /**
     * 应用启动插屏广告
     */
    public static void showInScreenAd(Activity activity) {
    }

    /**
     * 小米Banner广告
     */
    public static void showXiaoMiBanner(ViewGroup container) {
    }

    /**
     * The context is cast to Activity, so callers must pass one; a ClassCastException from that
     * cast is not caught here, since the catch covers only NumberFormatException.
     */
    public static void showCustomAd(final ViewGroup container, Context context) {
        final NativeExpressAD mADManager;
        if (container == null) {
            return;
        }
        // When ads are off, the container becomes INVISIBLE rather than GONE, so it keeps its
        // layout space, and no request is sent.
        if (!UtilAdsShow.judgeWhetherShowAds(context)) {
            container.setVisibility(View.INVISIBLE);
            return;
        }
        try {
            // Full width, wrap-content height; the container goes to the listener, since this
            // method keeps no reference to the ad manager after loading.
            mADManager =
                    new NativeExpressAD((Activity)context, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                            Constants.APPID,
                            Constants.native_small,
                            new MyNativeExpressADListener(container));
            mADManager.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    // WIFI环境下可以自动播放视频
                    .setAutoPlayMuted(true)
                    // 自动播放时为静音
                    .build());

            // Requests a single ad; the result arrives through the listener, not as a return
            // value.
            mADManager.loadAD(1);
        } catch (NumberFormatException e) {
            // The log tag is the statically imported ContentValues.TAG, not one owned by this
            // class.
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow and placement as showCustomAd.
     */
    public static void showSmallCustomAd(final ViewGroup container, Context context) {
        final NativeExpressAD mADManager;
        if (container == null) {
            return;
        }
        if (!UtilAdsShow.judgeWhetherShowAds(context)) {
            container.setVisibility(View.INVISIBLE);
            return;
        }
        try {
            mADManager = new NativeExpressAD((Activity)context, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                    Constants.APPID,
                    Constants.native_small,
                    new MyNativeExpressADListener(container));
            mADManager.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    // WIFI环境下可以自动播放视频
                    .setAutoPlayMuted(true)
                    // 自动播放时为静音
                    .build());

            mADManager.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same flow as showCustomAd but with the native_big placement.
     */
    public static void showBigCustomAd(final ViewGroup container, Context context) {
        final NativeExpressAD mADManager;
        if (container == null) {
            return;
        }
        if (!UtilAdsShow.judgeWhetherShowAds(context)) {
            container.setVisibility(View.INVISIBLE);
            return;
        }
        try {
            mADManager = new NativeExpressAD((Activity)context, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                    Constants.APPID,
                    Constants.native_big,
                    new MyNativeExpressADListener(container));
            mADManager.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    // WIFI环境下可以自动播放视频
                    .setAutoPlayMuted(true)
                    // 自动播放时为静音
                    .build());

            mADManager.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
