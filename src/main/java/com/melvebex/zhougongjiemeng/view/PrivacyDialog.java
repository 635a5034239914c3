/*
 * Dialog in R.style.dialog showing a given layout; because it is not cancelable, neither back nor
 * outside taps close it.
 */
package com.melvebex.zhougongjiemeng.view;

import android.app.Dialog;
import android.content.Context;

import com.melvebex.xingzuodaquan.R;

/**
 * 隐私协议对话框：只能通过布局中的两个按钮关闭
 */
public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context context, int layoutResId) {
        super(context, R.style.dialog);
        setContentView(layoutResId);
        setCancelable(false);
    }
}
