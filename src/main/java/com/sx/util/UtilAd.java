/*
 * Loads one native express ad into a container using this package's Constants, after two guards. A
 * null container returns at once, and when UtilAdsShow.judgeWhetherShowAds returns false the
 * container is hidden instead. Ad setup matches the loaders in the zhougongjiemeng UtilAd.
 * showBackAd only finishes the activity.
 */
package com.sx.util;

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

/**
 * 展示广告的工具类
 *
 */
public class UtilAd {
	public static void showBackAd(Activity activity) {

		activity.finish();

	}
	public static void showInScreenAd(final Activity activity) {


	}
	public static void showXiaoMiBanner(final ViewGroup customAdContainer) {

	}
	/**
	 * Loads from native_big; showSmallCustomAd differs only in using native_small.
	 */
	public static void showCustomAd(ViewGroup container, Context activity) {
		if (container==null){
			return;
		}
		if (!UtilAdsShow.judgeWhetherShowAds(activity)){
			// GONE rather than INVISIBLE, so the empty container takes no layout space.
			container.setVisibility(View.GONE);
			return;
		}
		try {
			NativeExpressAD adObject = new NativeExpressAD(
					(Activity) activity,
					new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID, Constants.native_big,
					new MyNativeExpressADListener(container));
			adObject.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
					.setAutoPlayMuted(true).build());
			// One ad is requested; MyNativeExpressADListener receives the result.
			adObject.loadAD(1);
		} catch (NumberFormatException e) {
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(activity,
					"请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}
	}
	public static void showSmallCustomAd(ViewGroup container, Context activity) {
		if (container==null){
			return;
		}
		if (!UtilAdsShow.judgeWhetherShowAds(activity)){
			container.setVisibility(View.GONE);
			return;
		}
		try {
			NativeExpressAD adObject = new NativeExpressAD(
					(Activity) activity,
					new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID, Constants.native_small,
					new MyNativeExpressADListener(container));
			adObject.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
					.setAutoPlayMuted(true).build());
			adObject.loadAD(1);
		} catch (NumberFormatException e) {
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(activity,
					"请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}
	}

}
