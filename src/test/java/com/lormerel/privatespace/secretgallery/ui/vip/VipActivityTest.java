/*
 * Robolectric test that opens the VIP page from the home screen and checks that it is shown. It
 * also checks that its top layout is padded by exactly the status bar height ImmersionBar reports
 * and that its back button returns home.
 */
package com.lormerel.privatespace.secretgallery.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gyf.immersionbar.ImmersionBar;
import com.lormerel.privatespace.secretgallery.driver.AppRunner;
import com.lormerel.privatespace.secretgallery.ui.home.HomeActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    @Test
    public void vipShowsItsPagePaddedBelowTheStatusBarAndGoesBack() {
        AppRunner runner = new AppRunner().grantStorage();
        runner.quietRounds = 2;
        runner.start(new Intent(runner.app, HomeActivity.class)).settle().tap("vipBtn");
        assertEquals(Arrays.asList("HomeActivity", "VipActivity"), runner.opened);
        assertTrue(runner.view("bgLayout").isShown());
        // foreground() is VipActivity at this point, so the status bar height is read for the page
        // under test.
        assertEquals(ImmersionBar.getStatusBarHeight(runner.foreground()), runner.view("topLayout").getPaddingTop());
        runner.tap("backBtn");
        assertTrue(runner.foreground() instanceof HomeActivity);
    }
}
