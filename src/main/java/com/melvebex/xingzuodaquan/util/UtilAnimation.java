/*
 * Starts an endless, even-speed spin on a view.
 */
package com.melvebex.xingzuodaquan.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class UtilAnimation {
    /**
     * 绕中心匀速无限旋转
     */
    public static void addRotateAnimation(View view) {
        // The pivot sits at half the view's own width and height, so it turns about its center.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn takes 10 seconds; the linear interpolator keeps the speed constant so
        // repeats join without pauses.
        rotate.setDuration(10000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotate);
    }
}
