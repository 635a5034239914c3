/*
 * Entry screen that shows the shared module_entry layout and asks this package's UtilAd to place
 * an ad in its container.
 */
package com.example.mali.baidu.fantizi;

import android.app.Activity;
import android.os.Bundle;

import com.melvebex.xingzuodaquan.R;
import com.example.mali.util.fantizi.UtilAd;

/**
 * 繁体字入口界面，名称显示在标题栏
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
        // super is not called, so whether back closes the screen is left entirely to UtilAd.
        UtilAd.showBackAd(this);
    }
}
