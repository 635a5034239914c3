/*
 * Launch menu activity that styles its labels with an asset font, keeps a push-toggle label, may
 * show a popup ad dialog, and opens the other feature screens. Persistent state lives in SPUtil
 * under the field keys: a launch counter, the time and per-day count of popup ads, the push label
 * text and the privacy-consent flag. Each key is read and written with one fixed type, so the
 * casts on get hold. onCreate runs the popup decision once per creation and ends by showing the
 * privacy dialog whenever consent is not yet stored. The back key and the exit button both open
 * the shared exit dialog.
 */
package com.melvebex.xingzuodaquan.ui;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mali.baidu.fantizi.StartActivity;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.util.TimeUtil;
import com.melvebex.xingzuodaquan.util.UtilAnimation;
import com.melvebex.xingzuodaquan.util.UtilDialog;
import com.melvebex.zhougongjiemeng.ui.PrivacyActivity;
import com.melvebex.zhougongjiemeng.ui.UserAgreementActivity;
import com.melvebex.zhougongjiemeng.ui.WelcomeActivity;
import com.melvebex.zhougongjiemeng.util.SPUtil;
import com.melvebex.zhougongjiemeng.util.UtilAd;
import com.melvebex.zhougongjiemeng.view.PrivacyDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Welcome extends SwipeBackActivity {
    public static final String APP_OPEN_NUMBER = "app_open_number";
    //记录软件启动的次数
    public static String SOFTWARE_OPEN_NUMBERS = "software_open_numbers";
    /**
     * Holds the time of the most recent popup ad as yyyy-MM-dd HH:mm:ss; it is only written when a
     * popup is shown.
     */
    public static String LAST_TIME_OPEN_SOFTWARE_DATE = "last_time_open_software_date";
    /**
     * Number of popups shown on the day stored under LAST_TIME_OPEN_SOFTWARE_DATE; the popup logic
     * stops at 2.
     */
    public static String TODAY_TAN_KUANG_ADS_SHOW_TIMES = "today_tan_kuang_ads_show_times";
    //记录当前是不是更改过推送的状态
    private String CLOSE_TUI_SONG = "close_tui_song";
    //记录隐私协议是否通过
    private String XING_ZUO_DA_QUAN_PRIVACY = "xing_zuo_da_quan_privacy";
    /**
     * Loaded from XING_ZUO_DA_QUAN_PRIVACY in onCreate; false means the privacy dialog is shown.
     */
    private boolean isCheckPrivacy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);

        AssetManager mgr = getAssets();// 得到AssetManager
        // Loaded once and applied to the labels and buttons set up below.
        Typeface tf = Typeface.createFromAsset(mgr, "fonts/hanyiquantang.ttf");//根据路径得到Typeface

        //获取是否关闭推送了
        final Button textview_close_tui_song = findViewById(R.id.textview_close_tui_song);
        textview_close_tui_song.setTypeface(tf);
        // The default is an empty string; empty or 关闭推送 shows 关闭推送, and any other stored text
        // shows 打开推送.
        String str_close_tui_song = (String)SPUtil.get(this, CLOSE_TUI_SONG, "");
        if (str_close_tui_song.equals("") || str_close_tui_song == null || str_close_tui_song.equals("关闭推送")) {
            textview_close_tui_song.setText("关闭推送");
        } else {
            textview_close_tui_song.setText("打开推送");
        }
        textview_close_tui_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visible label is the state: it names the action the next tap performs, so
                // switching it to 打开推送 means push is now off. The new label is stored so the next
                // launch restores it.
                if (textview_close_tui_song.getText().toString().equals("关闭推送")) {
                    textview_close_tui_song.setText("打开推送");
                    SPUtil.put(Welcome.this, CLOSE_TUI_SONG, "打开推送");
                    Toast.makeText(Welcome.this, "定向推送已经关闭", Toast.LENGTH_SHORT).show();
                } else {
                    textview_close_tui_song.setText("关闭推送");
                    SPUtil.put(Welcome.this, CLOSE_TUI_SONG, "关闭推送");
                    Toast.makeText(Welcome.this, "定向推送已经打开", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //从第三次启动开始弹出广告弹框，每日最多两次
        Date date = new Date();
        //获取软件上次打开的日期
        String last_time_open_software_date_str = (String)SPUtil.get(this, LAST_TIME_OPEN_SOFTWARE_DATE, "");
        //获取软件今日弹框次数
        int today_tan_kuang_ads_show_times_num = (int)SPUtil.get(this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 0);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now_date00 = new Date();
        // Day distance between now and the last popup time; it is only consulted when a stored
        // time exists, and 0 means the same day.
        long date_diatance_number = TimeUtil.getTwoDayNumber(df.format(now_date00), last_time_open_software_date_str);

        System.out.println("date_diatance_number   =====    " + date_diatance_number);
        System.out.println("today_tan_kuang_ads_show_times_num   =====    " + today_tan_kuang_ads_show_times_num);
        // Launch counter stored as an int. It is incremented on every creation, and the popup
        // check only runs once it has reached 2; e.g. the first launch goes 0→1, the second 1→2,
        // and the third sees 2 and is the first eligible launch.
        int software_open_numbers = (int)SPUtil.get(this, SOFTWARE_OPEN_NUMBERS, 0);
        if (software_open_numbers >= 2) {
            SPUtil.put(this, SOFTWARE_OPEN_NUMBERS, software_open_numbers + 1);
            // No stored time means no popup has been shown yet, which goes to the last branch.
            if (last_time_open_software_date_str != null && !last_time_open_software_date_str.equals("")) {
                // Same day: show only while today's count is below 2. E.g. count 1 shows and
                // stores 2, and the next launch that day sees 2 and neither shows nor rewrites the
                // time.
                if (date_diatance_number == 0) {
                    //说明是今日打开的
                    if (today_tan_kuang_ads_show_times_num < 2) {
                        UtilDialog.showTanKuangAdsDialog(Welcome.this);
                        SPUtil.put(Welcome.this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                        SPUtil.put(Welcome.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, today_tan_kuang_ads_show_times_num + 1);
                    }
                } else {
                    //不是今天启动的，那么每日启动第一次就弹出广告
                    UtilDialog.showTanKuangAdsDialog(Welcome.this);
                    // A new day shows the popup and resets the count to 1, leaving room for
                    // exactly one more popup that day.
                    SPUtil.put(this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                    SPUtil.put(Welcome.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 1);
                }
            } else {
                //日期为空，记录本次启动时间并弹出广告
                SPUtil.put(this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                // Starting the count at 1 means the same day allows one further popup, matching
                // the daily limit of 2.
                SPUtil.put(Welcome.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 1);
                UtilDialog.showTanKuangAdsDialog(Welcome.this);
            }
        } else {
            SPUtil.put(this, SOFTWARE_OPEN_NUMBERS, software_open_numbers + 1);
        }


        TextView xing_zuo_start = findViewById(R.id.xing_zuo_start);
        xing_zuo_start.setTypeface(tf);//设置字体
        TextView text_tools = findViewById(R.id.text_tools);
        text_tools.setTypeface(tf);//设置字体
        //获取到界面中 星座icon，给其添加动画
        View view = findViewById(R.id.xing_zuo_icon);
        //给星座icon添加旋转动画
        UtilAnimation.addRotateAnimation(view);

        //界面上面许愿以及扇形ICON icon
        View add_wish_icon = findViewById(R.id.ge_xing_hua_icon);
        // The icon only shows a thanks toast; it opens nothing.
        add_wish_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Welcome.this, "谢谢您的参与和支持", Toast.LENGTH_SHORT).show();
            }
        });

        //启动主程序
        findViewById(R.id.xing_zuo_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The main screen opens only after storage read/write and phone-state permissions
                // are granted through AndPermission with request code 0; any denial shows a toast
                // and leaves the user on this screen.
                AndPermission.with(Welcome.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.READ_PHONE_STATE)
                        .requestCode(0)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                //权限获取成功后需要做的事情
                                //启动Activity
                                Intent intent = new Intent(Welcome.this, XingZhuo.class);
                                startActivity(intent);
                                // Must follow startActivity so the slide animation applies to this
                                // transition; the other launchers below repeat the same pair.
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                Toast.makeText(Welcome.this, "缺少必要的权限", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .start();
            }
        });

        //周公解梦
        TextView zhou_gong_jie_meng = findViewById(R.id.zhou_gong_jie_meng);
        zhou_gong_jie_meng.setTypeface(tf);//设置字体
        // The WelcomeActivity opened here is the imported one from the zhougongjiemeng package,
        // distinct from the chengyu.jielong one used further down.
        zhou_gong_jie_meng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //启动Activity
                Intent intent = new Intent(Welcome.this, WelcomeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        //繁体字软件
        TextView fan_ti_zi = findViewById(R.id.fan_ti_zi);
        fan_ti_zi.setTypeface(tf);//设置字体
        fan_ti_zi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //启动Activity
                Intent intent = new Intent(Welcome.this, StartActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        //成语接龙
        TextView cheng_yu_jie_long = findViewById(R.id.cheng_yu_jie_long);
        cheng_yu_jie_long.setTypeface(tf);//设置字体
        // Fully qualified because the imported WelcomeActivity name already refers to another
        // package's class.
        cheng_yu_jie_long.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //启动Activity
                Intent intent = new Intent(Welcome.this, com.melvebex.chengyu.jielong.ui.WelcomeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        //谜语大全
        TextView mi_yu_da_quan = findViewById(R.id.mi_yu_da_quan);
        mi_yu_da_quan.setTypeface(tf);//设置字体
        // Fully qualified because the imported StartActivity is the fantizi one used by the
        // previous button.
        mi_yu_da_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //启动Activity
                Intent intent = new Intent(Welcome.this, com.sx.brainsharp.StartActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        //意见建议
        TextView yi_jian_jian_yi = findViewById(R.id.yi_jian_jian_yi);
        yi_jian_jian_yi.setTypeface(tf);//设置字体
        yi_jian_jian_yi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //启动Activity
                Intent intent = new Intent(Welcome.this, FeedbackActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        //隐私政策
        TextView yin_si_zheng_ce = findViewById(R.id.yin_si_zheng_ce);
        yin_si_zheng_ce.setTypeface(tf);//设置字体
        yin_si_zheng_ce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //启动Activity
                Intent intent = new Intent(Welcome.this, PrivacyActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        //退出APP
        Button exit_app = findViewById(R.id.exit_app);
        exit_app.setTypeface(tf);//设置字体
        exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same exit dialog as the back key in onKeyDown.
                UtilAd.showExitAppDialog(Welcome.this);
            }
        });

        //隐私协议未通过时弹出隐私协议弹框
        isCheckPrivacy = (boolean)SPUtil.get(this, XING_ZUO_DA_QUAN_PRIVACY, false);
        // The flag defaults to false, so the dialog appears on every creation until the enter
        // button has stored true.
        if (!isCheckPrivacy) {
            showPrivacy();
        }
    }

    //如果用户点击返回键，则直接弹出弹框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it, so the activity does not close directly and
        // the exit dialog takes over; other keys return false, and super.onKeyDown is never
        // called.
        boolean returnValue = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    UtilAd.showExitAppDialog(Welcome.this);
                    returnValue = true;
                }
                break;

            default:
                break;
        }
        return returnValue;
    }

    private void showPrivacy() {
        // The dialog is shown first; then its tips text is filled in and its width is updated on
        // the live window.
        final PrivacyDialog dialog = new PrivacyDialog(this,R.layout.dialog_privacy);
        TextView tv_privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = dialog.findViewById(R.id.btn_enter);
        dialog.show();
        String tipsText = this.getResources().getString(R.string.privacy_tips);
        String key1 = this.getResources().getString(R.string.privacy_tips_key1);
        String key2 = this.getResources().getString(R.string.privacy_tips_key2);
        // Both key phrases must occur in the tips string: indexOf gives -1 otherwise, and a span
        // starting at -1 is rejected by setSpan. Only the first occurrence of each phrase is
        // styled.
        int index1 = tipsText.indexOf(key1);
        int index2 = tipsText.indexOf(key2);
        SpannableString spannedString = new SpannableString(tipsText);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(this.getResources().getColor(R.color.colorBlue));
        spannedString.setSpan(colorSpan1, index1, index1 + key1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(this.getResources().getColor(R.color.colorBlue));
        spannedString.setSpan(colorSpan2, index2, index2 + key2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 18 with dip set to true means an 18dp text size for both phrases.
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(18, true);
        spannedString.setSpan(sizeSpan1, index1, index1 + key1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(18, true);
        spannedString.setSpan(sizeSpan2, index2, index2 + key2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Tapping the first phrase opens the user agreement and the second opens the privacy
        // policy; each span's updateDrawState replaces the default without calling super and turns
        // the underline off.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //协议
                Intent webIntent = new Intent(Welcome.this, UserAgreementActivity.class);
                startActivity(webIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去下划线
            }
        };
        spannedString.setSpan(clickableSpan1, index1, index1 + key1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //隐私
                Intent webIntent = new Intent(Welcome.this, PrivacyActivity.class);
                startActivity(webIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去下划线
            }
        };
        spannedString.setSpan(clickableSpan2, index2, index2 + key2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight hides the press background on the tapped phrase.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spannedString);
        Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog takes 80% of the display width; e.g. a 1080px-wide display gives 864px.
        params.width = (int) (defaultDisplay.getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
        // Declining stores false and finishes this activity, so the next launch shows the dialog
        // again.
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SPUtil.put(Welcome.this, XING_ZUO_DA_QUAN_PRIVACY, false);
                finish();
            }
        });

        // Accepting stores true, which makes onCreate skip the dialog from then on; the user stays
        // on this screen.
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SPUtil.put(Welcome.this, XING_ZUO_DA_QUAN_PRIVACY, true);
            }
        });
    }
}
