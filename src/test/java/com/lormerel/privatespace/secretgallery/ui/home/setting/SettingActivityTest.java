/*
 * Robolectric tests that open the settings screen from the home screen and check its buttons: the
 * version label, the VIP page and the way back, the feedback mail and share chooser intents sent
 * out of the app, and the toasts shown in their place when no activity can take those intents.
 * Each test starts from the same setup in openFromHome, so each one begins with the settings
 * screen in front.
 */
package com.lormerel.privatespace.secretgallery.ui.home.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.driver.AppRunner;
import com.lormerel.privatespace.secretgallery.ui.home.HomeActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private AppRunner runner;

    @Before
    public void openFromHome() {
        runner = new AppRunner().grantStorage();
        runner.quietRounds = 2;
        // settle() runs before the tap so that the tap reaches a home screen that has finished
        // starting; the tests below rely on SettingActivity being in front, as the last test
        // asserts.
        runner.start(new Intent(runner.app, HomeActivity.class)).settle().tap("settingBtn");
    }

    private String string(int id) {
        return runner.app.getString(id);
    }

    @Test
    public void settingsShowTheVersionAndOpenVipThenGoBack() {
        assertEquals(string(R.string.version) + " 1.0.6", ((TextView) runner.view("versionTv")).getText().toString());
        // Two backs are needed: the first leaves VipActivity and the second leaves
        // SettingActivity. The opened list still holds all three activities, in the order they
        // started.
        runner.tap("vipBtn").back().back();
        assertEquals(Arrays.asList("HomeActivity", "SettingActivity", "VipActivity"), runner.opened);
        assertTrue(runner.foreground() instanceof HomeActivity);
    }

    @Test
    public void feedbackSendsAMailAndShareOpensAChooser() {
        runner.tap("feedbackBtn");
        // lastExternal() gives the most recent intent that left the app, here the feedback mail.
        Intent mail = runner.lastExternal();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:feedback@support.example"), mail.getData());
        // The subject is the app name and the feedback label joined by a colon with no space, so a
        // change in either string resource changes the expected subject.
        assertEquals(string(R.string.app_name) + ":" + string(R.string.feedback), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(string(R.string.feedback_edit_hint), mail.getStringExtra(Intent.EXTRA_TEXT));

        runner.tap("shareFriendBtn");
        Intent chooser = runner.lastExternal();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(string(R.string.setting_share), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the start of the share text is checked: the share hint, a newline, then a link
        // beginning with https.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(string(R.string.share_hint) + "\nhttps://"));
        // Two intents are expected, the mail and the chooser, which shows that the share intent
        // itself was wrapped and not sent on its own.
        assertEquals(2, runner.externalIntents.size());
    }

    @Test
    public void feedbackReachesAMailApp() {
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        ShadowPackageManager packages = shadowOf(runner.app.getPackageManager());
        packages.addActivityIfNotPresent(mail);
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        // An implicit startActivity matches only filters that include CATEGORY_DEFAULT, so without
        // this line the fake mail app would not resolve.
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        packages.addIntentFilterForActivity(mail, mailto);
        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // when no activity resolves the intent, so this test shows that the registered filter is
        // enough.
        shadowOf(runner.app).checkActivities(true);
        runner.tap("feedbackBtn");
        // No toast means the start went through and the failure branch never ran.
        assertNull(runner.lastToast());
        assertEquals(Uri.parse("mailto:feedback@support.example"), runner.lastExternal().getData());
    }

    @Test
    public void withNoAppForTheIntentAToastShowsInstead() {
        // Here no activity is registered, so every start throws. The screen is expected to catch
        // the failure, show a toast and stay open.
        shadowOf(runner.app).checkActivities(true);
        runner.tap("feedbackBtn");
        assertEquals(string(R.string.feedback_failed), runner.lastToast());
        runner.tap("shareFriendBtn");
        assertEquals(string(R.string.share_failed), runner.lastToast());
        // Starts that failed are not counted as intents that left the app.
        assertTrue(runner.externalIntents.isEmpty());
        assertTrue(runner.foreground() instanceof SettingActivity);
    }
}
