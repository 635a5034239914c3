/*
 * Builds and shows the launch ad dialog: inflates tan_kuang_ads, wraps it in a MyDialog, wires the
 * close image to dismiss it and asks UtilAd to put a large native ad in its container.
 */
package com.melvebex.xingzuodaquan.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.zhougongjiemeng.util.UtilAd;
import com.melvebex.zhougongjiemeng.view.MyDialog;

public class UtilDialog {
    /**
     * 启动弹框广告
     */
    public static void showTanKuangAdsDialog(Activity activity) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.tan_kuang_ads, null);
        // Declared final so the close listener below can dismiss this same dialog.
        final MyDialog dialog = new MyDialog(activity, layout, R.style.dialog);
        layout.findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        UtilAd.addBigNatiiveAd(layout.findViewById(R.id.container), activity);
        dialog.show();
    }
}
