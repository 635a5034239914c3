/*
 * Receives loaded ads, replaces whatever the given container holds with the first one, then
 * renders it.
 */
package com.melvebex.zhougongjiemeng.listener;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * 广告加载完成后，把第一条广告放入容器并渲染
 */
public class MyNativeExpressADListener implements NativeExpressAD.NativeExpressADListener {
    private final ViewGroup container;

    public MyNativeExpressADListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // Only the first entry is used; an empty list would throw here.
        NativeExpressADView adView = adList.get(0);
        container.removeAllViews();
        container.addView(adView);
        adView.render();
    }
}
