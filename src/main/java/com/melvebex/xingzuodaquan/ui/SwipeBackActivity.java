/*
 * Base screen that closes itself on a rightward fling. Every touch is first fed to a
 * GestureDetector, whose listener calls finish() when horizontal travel is positive and larger
 * than vertical travel.
 */
package com.melvebex.xingzuodaquan.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 向右滑动（以水平方向为主）关闭当前界面
 */
public class SwipeBackActivity extends Activity {
    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // With no down event there is no start point to measure from, so the fling is
                // ignored.
                if (e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                // e.g. from (400,500) to (700,510): dx 300 exceeds dy 10, so the screen closes; dx
                // -300 never does.
                if (dx > 0 && dx > Math.abs(e2.getY() - e1.getY())) {
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A gesture the detector consumes skips normal dispatch to the views.
        return gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }
}
