/*
 * Robolectric tests that pin what the launcher screen Welcome does: the privacy dialog until
 * consent, the push toggle, the daily launch ad dialog, the permission check on start, the tool
 * buttons, the exit dialog and the spinning icon. They also cover the feedback form, TimeUtil and
 * the swipe-back screen. State lives in SPUtil preferences, so several tests store a key and then
 * launch again to see its effect.
 */
package com.melvebex.xingzuodaquan;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.ui.FeedbackActivity;
import com.melvebex.xingzuodaquan.ui.Welcome;
import com.melvebex.xingzuodaquan.ui.XingZhuo;
import com.melvebex.xingzuodaquan.util.TimeUtil;
import com.melvebex.zhougongjiemeng.ui.PrivacyActivity;
import com.melvebex.zhougongjiemeng.ui.UserAgreementActivity;
import com.melvebex.zhougongjiemeng.util.SPUtil;
import com.melvebex.zhougongjiemeng.view.MyDialog;
import com.melvebex.zhougongjiemeng.view.PrivacyDialog;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    /**
     * Preference key the tests expect Welcome to use for privacy consent; true means accepted.
     */
    private static final String PRIVACY = "xing_zuo_da_quan_privacy";
    /**
     * Robolectric gives each test a fresh application, so stored preferences start empty.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Welcome launch() {
        return Robolectric.buildActivity(Welcome.class).setup().get();
    }

    /** A launch after the privacy consent, so that only the launch ad dialog can show. */
    private Welcome launchConsented() {
        SPUtil.put(app, PRIVACY, true);
        return launch();
    }

    private static String nextStarted(Activity activity) {
        // Each call takes one recorded start off the list, so back-to-back checks never see the
        // same intent twice.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void clickSpan(TextView view, String key) {
        Spanned text = (Spanned) view.getText();
        // Finds the link by its label and clicks the ClickableSpan over its first character, as a
        // tap would.
        int at = text.toString().indexOf(key);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(view);
    }

    @Test
    public void privacyDialogUntilConsented() {
        Welcome welcome = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        clickSpan(tips, "《用户协议》");
        assertEquals(UserAgreementActivity.class.getName(), nextStarted(welcome));
        clickSpan(tips, "《隐私政策》");
        assertEquals(PrivacyActivity.class.getName(), nextStarted(welcome));
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        // The default here is true, so reading false proves exit actually wrote it.
        assertEquals(false, SPUtil.get(app, PRIVACY, true));
        assertTrue(welcome.isFinishing());

        // Refused consent is stored as false, and the next launch must still show the privacy
        // dialog.
        launch();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof PrivacyDialog && again.isShowing());
        again.findViewById(R.id.btn_enter).performClick();
        // The default here is false, so true must have been written by the enter button.
        assertEquals(true, SPUtil.get(app, PRIVACY, false));
        launch();
        // Once consent is stored, any dialog at launch must be something other than the privacy
        // one.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
    }

    @Test
    public void pushToggleFlipsAndIsRemembered() {
        Button toggle = launchConsented().findViewById(R.id.textview_close_tui_song);
        assertEquals("关闭推送", toggle.getText().toString());
        toggle.performClick();
        // After a click the label flips to 打开推送, the stored value UtilAdsShow treats as push
        // turned off.
        assertEquals("打开推送", toggle.getText().toString());
        assertEquals("定向推送已经关闭", ShadowToast.getTextOfLatestToast());

        // A fresh launch must restore the label from storage, proving the choice was saved.
        toggle = launchConsented().findViewById(R.id.textview_close_tui_song);
        assertEquals("打开推送", toggle.getText().toString());
        toggle.performClick();
        assertEquals("关闭推送", toggle.getText().toString());
        assertEquals("定向推送已经打开", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchAdDialogFromThirdLaunchTwiceADay() {
        launchConsented();
        launchConsented();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // The third launch of the day is the first to show the ad dialog.
        launchConsented();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof MyDialog && ad.isShowing());
        ad.findViewById(R.id.close_image).performClick();
        assertFalse(ad.isShowing());
        launchConsented();
        launchConsented();
        // Launches four and five add only one more, so the day stops at two shown dialogs.
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        String yesterday = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L));
        // Backdating the stored last-open time by a day makes the next launch count as a new day.
        SPUtil.put(app, Welcome.LAST_TIME_OPEN_SOFTWARE_DATE, yesterday);
        launchConsented();
        // The new day shows the dialog on this launch at once, and the daily counter restarts at
        // 1.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        assertEquals(1, SPUtil.get(app, Welcome.TODAY_TAN_KUANG_ADS_SHOW_TIMES, 0));
    }

    @Test
    public void twoDayNumberCountsCalendarDays() {
        // Two minutes apart across midnight gives 1, while almost 24 hours within one date gives
        // 0: only dates count.
        assertEquals(1, TimeUtil.getTwoDayNumber("2026-12-18 00:01:00", "2026-12-17 23:59:00"));
        assertEquals(0, TimeUtil.getTwoDayNumber("2026-12-18 23:59:00", "2026-12-18 00:01:00"));
        // An empty string fails to parse, so the result is 0 rather than an exception.
        assertEquals(0, TimeUtil.getTwoDayNumber("2026-12-18 00:01:00", ""));
    }

    @Test
    public void startNeedsThePermissions() {
        Welcome welcome = launchConsented();
        ShadowActivity shadow = shadowOf(welcome);
        // Without the three permissions, start must go to PermissionActivity rather than XingZhuo.
        welcome.findViewById(R.id.xing_zuo_start).performClick();
        // One click records two PermissionActivity starts, and the request is read from the
        // second.
        Robolectric.buildActivity(PermissionActivity.class, shadow.getNextStartedActivity()).setup();
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class, shadow.getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Every requested permission is reported denied, which must end in the 缺少必要的权限 toast.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals("缺少必要的权限", ShadowToast.getTextOfLatestToast());

        // With all three granted, the same button must go straight to XingZhuo with the
        // push_left_in enter animation.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_PHONE_STATE);
        welcome.findViewById(R.id.xing_zuo_start).performClick();
        assertEquals(XingZhuo.class.getName(), nextStarted(welcome));
        assertEquals(R.anim.push_left_in, shadow.getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void toolsOpenTheirScreens() {
        Welcome welcome = launchConsented();
        // ids and screens are parallel: the button at index i must start the class at the same
        // index.
        int[] ids = {R.id.zhou_gong_jie_meng, R.id.fan_ti_zi, R.id.cheng_yu_jie_long,
                R.id.mi_yu_da_quan, R.id.yi_jian_jian_yi, R.id.yin_si_zheng_ce};
        Class<?>[] screens = {com.melvebex.zhougongjiemeng.ui.WelcomeActivity.class,
                com.example.mali.baidu.fantizi.StartActivity.class,
                com.melvebex.chengyu.jielong.ui.WelcomeActivity.class,
                com.sx.brainsharp.StartActivity.class, FeedbackActivity.class, PrivacyActivity.class};
        for (int i = 0; i < ids.length; i++) {
            welcome.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(welcome));
        }
    }

    @Test
    public void exitDialogFromButtonAndBackKey() {
        Welcome welcome = launchConsented();
        // Both the exit button and the back key must open an exit dialog; each dialog is closed a
        // different way.
        welcome.findViewById(R.id.exit_app).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.about_us).performClick();
        assertFalse(dialog.isShowing());

        // true means Welcome handles the down event itself instead of waiting for key up.
        assertTrue(welcome.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close_image).performClick();
        assertFalse(dialog.isShowing());

        welcome.findViewById(R.id.exit_app).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Idle so the ad posted for this dialog has reached its container.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = dialog.findViewById(R.id.container);
        assertTrue(container.getChildAt(0) instanceof NativeExpressADView);
        // Showing the dialog must not finish Welcome; only close_button does.
        assertFalse(welcome.isFinishing());
        dialog.findViewById(R.id.close_button).performClick();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void wishIconThanksAndConstellationIconTurns() {
        Welcome welcome = launchConsented();
        welcome.findViewById(R.id.ge_xing_hua_icon).performClick();
        assertEquals("谢谢您的参与和支持", ShadowToast.getTextOfLatestToast());
        // getAnimation returns what startAnimation set, so an INFINITE RotateAnimation shows
        // UtilAnimation spun the icon.
        Animation turn = welcome.findViewById(R.id.xing_zuo_icon).getAnimation();
        assertTrue(turn instanceof RotateAnimation);
        assertEquals(Animation.INFINITE, turn.getRepeatCount());
    }

    @Test
    public void feedbackSendsOnlyTypedText() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With the box empty, the tap must only toast: no chooser starts and the screen stays
        // open.
        feedback.findViewById(R.id.feedback_send).performClick();
        assertEquals("请输入您的意见建议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("希望增加每日运势");
        feedback.findViewById(R.id.feedback_send).performClick();
        // createChooser wraps the share intent, so the sent one is read from the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("希望增加每日运势", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    /**
     * Sends a 100 ms down, move and up that travels dx sideways and 10 px down, so horizontal
     * travel dominates whenever |dx| exceeds 10.
     */
    private static void swipe(Activity activity, float dx) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 500, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 400 + dx / 2, 505, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400 + dx, 510, 0));
    }

    @Test
    public void onlyARightSwipeGoesBack() {
        XingZhuo screen = Robolectric.buildActivity(XingZhuo.class).setup().get();
        // Leftward, so dx is negative and the fling is ignored.
        swipe(screen, -300);
        assertFalse(screen.isFinishing());
        // Rightward: dx 300 exceeds the 10 px vertical drift, so finish() runs.
        swipe(screen, 300);
        assertTrue(screen.isFinishing());
    }
}
