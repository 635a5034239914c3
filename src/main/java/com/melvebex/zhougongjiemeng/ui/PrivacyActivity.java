/*
 * Shows the privacy policy from R.string.privacy_text in the text_page layout, the same page and
 * TextView id the user agreement screen fills.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;

/**
 * 隐私政策
 */
public class PrivacyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_page);
        ((TextView) findViewById(R.id.text_page_content)).setText(R.string.privacy_text);
    }
}
