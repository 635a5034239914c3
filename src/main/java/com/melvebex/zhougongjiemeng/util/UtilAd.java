/*
 * Loads native express ads from the com.qq.e ad SDK into caller-supplied containers and builds a
 * confirm-exit dialog. Each loader creates a NativeExpressAD sized full width with automatic
 * height. It passes Constants.APPID, a native slot ID and a MyNativeExpressADListener bound to the
 * container, sets video to autoplay muted only on Wi-Fi, then requests one ad. showExitAppDialog
 * inflates the dialog layout, wires its three buttons, and starts a big-slot ad load into the
 * dialog's own container before showing it.
 */
package com.melvebex.zhougongjiemeng.util;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.zhougongjiemeng.listener.MyNativeExpressADListener;
import com.melvebex.zhougongjiemeng.view.MyDialog;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {
	/**
	 * Finishes the activity and takes no other step.
	 */
	public static void showBackAd(Activity activity) {

		activity.finish();

	}
	public static void showInScreenAd() {


	}
	/**
	 * Uses the native_big slot; otherwise identical to addNatiiveAd.
	 */
	public static void addBigNatiiveAd(final ViewGroup container,Activity activity) {

		try {
			NativeExpressAD adObject = new NativeExpressAD(
					activity,
					new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID, Constants.native_big,
					new MyNativeExpressADListener(container));
			adObject.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
					.setAutoPlayMuted(true).build());
			// Requests a single ad; the result is delivered later to the listener given in the
			// constructor, not returned here.
			adObject.loadAD(1);
		} catch (NumberFormatException e) {
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(activity,
					"请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Loads from native_small; showCustomAd and showSmallCustomAd below repeat these exact steps
	 * with the same slot.
	 */
	public static void addNatiiveAd(final ViewGroup container,Activity activity) {

		try {
			NativeExpressAD adObject = new NativeExpressAD(
					activity,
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
	public static void showCustomAd(ViewGroup container,Activity activity) {
		try {
			NativeExpressAD adObject = new NativeExpressAD(
					activity,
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
	public static void showSmallCustomAd(ViewGroup container,Activity activity) {
		try {
			NativeExpressAD adObject = new NativeExpressAD(
					activity,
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

	public static void showExitAppDialog(final Activity activity) {
		LayoutInflater inflater=LayoutInflater.from(activity);
		// Inflated with no parent, so the root's XML layout params are not applied until the
		// dialog attaches the view.
		final View layout = inflater.inflate(R.layout.exit_app_layout_zgjm, null);

		// The style comes from com.sx.brainsharp.R, while the layout and view ids come from this
		// app's R.
		final MyDialog dialog2 =  new MyDialog(activity, layout,com.sx.brainsharp.R.style.dialog);

		Window dialogWindow = dialog2.getWindow();
		WindowManager m = activity.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// Width is 96% of the display width, truncated to int: a 1080 px display gives 1036.
		p.width = (int) (d.getWidth() * 0.96); // 宽度设置为屏幕的0.96

		// Writing the params back makes the window apply the new width.
		dialogWindow.setAttributes(p);
		ImageButton close_image=layout.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog2.dismiss();

			}
		});
		TextView about_us=layout.findViewById(R.id.about_us);
		// The about_us view is reused as the cancel button and only dismisses the dialog.
		about_us.setText("取  消");
		TextView close_button=layout.findViewById(R.id.close_button);
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog2.dismiss();

			}
		});

		close_button.setText("退  出");
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog2.dismiss();

				// Dismissing before finishing keeps the dialog window from outliving its activity.
				activity.finish();
			}
		});
		TextView change_result_head=layout.findViewById(R.id.change_result_head);
		change_result_head.setText("确定退出？");

		ViewGroup container_2=layout.findViewById(R.id.container);
		// The ad loads asynchronously, so it may appear after the dialog is already shown.
		addBigNatiiveAd(container_2,activity);

		// The back key and outside taps cannot close the dialog; only the close image, cancel or
		// exit do.
		dialog2.setCancelable(false);
		dialog2.show();
	}


}
