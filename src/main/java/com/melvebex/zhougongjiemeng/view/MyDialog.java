/*
 * Dialog in a caller-given theme whose content view is built by the caller and set at
 * construction.
 */
package com.melvebex.zhougongjiemeng.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 显示给定布局的对话框
 */
public class MyDialog extends Dialog {
    public MyDialog(Context context, View layout, int themeResId) {
        super(context, themeResId);
        setContentView(layout);
    }
}
