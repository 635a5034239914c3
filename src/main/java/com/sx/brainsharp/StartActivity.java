/*
 * Entry screen that shows the shared module_entry layout and asks this package's UtilAd to place
 * an ad in its container.
 */
package com.sx.brainsharp;

import android.app.Activity;
import android.os.Bundle;

import com.melvebex.xingzuodaquan.R;
import com.sx.util.UtilAd;

/**
 * 谜语大全入口界面，名称显示在标题栏
 */
public class StartActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_entry);
        UtilAd.showCustomAd(findViewById(R.id.container), this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so whether back closes the screen is left to UtilAd.
        UtilAd.showBackAd(this);
    }
}
