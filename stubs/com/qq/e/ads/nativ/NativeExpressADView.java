/*
 * Stand-in for the ad SDK's NativeExpressADView (the SDK can't be had here): once rendered, a
 * plain placeholder, a solid bar with the word 广告.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeExpressADView extends TextView {
    public NativeExpressADView(Context context, ADSize size) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(size.width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void render() {
        setText("广告");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0xE0, 0x6C, 0x00));
        setGravity(Gravity.CENTER);
        setHeight((int) (80 * getResources().getDisplayMetrics().density));
    }
}
