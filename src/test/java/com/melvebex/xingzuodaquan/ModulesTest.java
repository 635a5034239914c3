/*
 * Robolectric tests for the module screens and the zhougongjiemeng ad helpers. They check that
 * entry screens get an ad, that the text pages show their strings, that the close_tui_song setting
 * hides ads, and that back either finishes a screen or brings up a dialog. Ad loads are posted to
 * the main looper, so checks idle it first.
 */
package com.melvebex.xingzuodaquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvebex.zhougongjiemeng.ui.PrivacyActivity;
import com.melvebex.zhougongjiemeng.ui.UserAgreementActivity;
import com.melvebex.zhougongjiemeng.ui.WelcomeActivity;
import com.melvebex.zhougongjiemeng.util.SPUtil;
import com.melvebex.zhougongjiemeng.util.UtilAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    private static Activity open(Class<? extends Activity> screen) {
        // setup() runs through create, start and resume, so onCreate's ad request has already been
        // made on return.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void assertHoldsAd(ViewGroup container) {
        // Runs pending main-looper tasks so posted ad loads have called their listener before the
        // child is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.getChildAt(0) instanceof NativeExpressADView);
        // render() sets the text 广告, so this proves the ad was rendered, not just added.
        assertEquals("广告", ((TextView) container.getChildAt(0)).getText().toString());
    }

    private static void pressBack(Activity screen) {
        // Both down and up are sent because the back action fires on key up.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void zhouGongJieMengAdHelpersFillTheirContainer() {
        Activity screen = open(WelcomeActivity.class);
        FrameLayout[] containers = new FrameLayout[4];
        for (int i = 0; i < containers.length; i++) {
            containers[i] = new FrameLayout(screen);
        }
        UtilAd.addNatiiveAd(containers[0], screen);
        UtilAd.addBigNatiiveAd(containers[1], screen);
        UtilAd.showCustomAd(containers[2], screen);
        UtilAd.showSmallCustomAd(containers[3], screen);
        // Checked before any idling: addNatiiveAd must add nothing at once, and its ad appears
        // only after the looper runs.
        assertEquals(0, containers[0].getChildCount());
        for (FrameLayout container : containers) {
            // The first iteration's idle delivers all four pending loads at once.
            assertHoldsAd(container);
        }
    }

    @Test
    public void privacyAndAgreementScreensShowTheirTexts() {
        TextView privacy = open(PrivacyActivity.class).findViewById(R.id.text_page_content);
        // Compares against the resolved resource string, not a literal, so editing the text keeps
        // the test valid.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy_text), privacy.getText().toString());
        TextView agreement = open(UserAgreementActivity.class).findViewById(R.id.text_page_content);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_agreement_text), agreement.getText().toString());
    }

    @Test
    public void entryScreensShowAnAd() {
        Class<?>[] screens = {WelcomeActivity.class, com.example.mali.baidu.fantizi.StartActivity.class,
                com.melvebex.chengyu.jielong.ui.WelcomeActivity.class, com.sx.brainsharp.StartActivity.class};
        for (Class<?> screen : screens) {
            // All four screens use module_entry, so each is found by the same container id.
            assertHoldsAd((ViewGroup) open(screen.asSubclass(Activity.class)).findViewById(R.id.container));
        }
    }

    @Test
    public void targetedPushOffHidesTheAds() {
        // Stored before any screen opens so every onCreate already sees it.
        SPUtil.put(RuntimeEnvironment.getApplication(), "close_tui_song", "打开推送");
        ViewGroup fantizi = open(com.example.mali.baidu.fantizi.StartActivity.class).findViewById(R.id.container);
        ViewGroup chengyu = open(com.melvebex.chengyu.jielong.ui.WelcomeActivity.class).findViewById(R.id.container);
        ViewGroup brainsharp = open(com.sx.brainsharp.StartActivity.class).findViewById(R.id.container);
        // Idles first, so a late ad load would show up in the child counts below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fantizi.getVisibility());
        // The chengyu screen must hide with INVISIBLE and the other two with GONE; each is pinned
        // separately.
        assertEquals(View.INVISIBLE, chengyu.getVisibility());
        assertEquals(View.GONE, brainsharp.getVisibility());
        assertEquals(0, fantizi.getChildCount() + chengyu.getChildCount() + brainsharp.getChildCount());
    }

    @Test
    public void backKeyLeavesOrAsksFirst() {
        Class<?>[] leaving = {WelcomeActivity.class, com.example.mali.baidu.fantizi.StartActivity.class,
                com.sx.brainsharp.StartActivity.class};
        for (Class<?> screen : leaving) {
            Activity activity = open(screen.asSubclass(Activity.class));
            pressBack(activity);
            // isFinishing() turns true once finish() has been called, which back must trigger for
            // these three.
            assertTrue(activity.isFinishing());
        }
        Activity chengyu = open(com.melvebex.chengyu.jielong.ui.WelcomeActivity.class);
        pressBack(chengyu);
        // Chengyu's back must not finish but leave a showing dialog.
        assertFalse(chengyu.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
