/*
 * Feedback form. Tapping send trims the typed text and hands it to the system share chooser as
 * plain text, then closes the screen; blank input only shows a toast and keeps the form open.
 */
package com.melvebex.xingzuodaquan.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melvebex.xingzuodaquan.R;

/**
 * 意见建议：输入的内容通过系统分享发出
 */
public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        final EditText feedback_text = findViewById(R.id.feedback_text);
        findViewById(R.id.feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() makes whitespace-only input count as empty, e.g. "   " becomes "" and is
                // rejected.
                String text = feedback_text.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(FeedbackActivity.this, "请输入您的意见建议", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(send, "意见建议"));
                // Reached only after the chooser is started, since the empty case returns first
                // and leaves the form open.
                finish();
            }
        });
    }
}
