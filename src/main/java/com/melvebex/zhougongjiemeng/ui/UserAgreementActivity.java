/*
 * Shows the user agreement from R.string.user_agreement_text in the text_page layout, the same
 * page and TextView id the privacy screen fills.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;

/**
 * 用户协议
 */
public class UserAgreementActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_page);
        ((TextView) findViewById(R.id.text_page_content)).setText(R.string.user_agreement_text);
    }
}
