/*
 * Checks what happens when the app goes to the background and comes back: with no password nothing
 * opens, and with one the splash and the lock open again. One runner carries the whole test, so
 * the stored config and the screen stack carry over between steps.
 */
package com.lormerel.privatespace.secretgallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dao.ConfigDao;
import app.vault.Config;

import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.driver.AppRunner;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelockTest {
    @Test
    public void returningOpensTheSplashThenTheLockOnlyWithAPassword() {
        AppRunner runner = new AppRunner().grantStorage();
        runner.quietRounds = 2;
        // Position 9 is the lock keypad's skip, which opens HomeActivity while no password is
        // stored.
        runner.launch().tapItem("recyclerView", 9);
        assertEquals(Arrays.asList("OpenActivity", "LockActivity", "HomeActivity"), runner.opened);
        runner.opened.clear();
        runner.leaveAndReturn();
        assertTrue(runner.opened.isEmpty());

        ConfigDao configs = MyDatabase.Companion.getInstance().getConfigDao();
        Config config = configs.getConfig();
        config.password = "1234";
        configs.update(config);
        runner.leaveAndReturn();
        assertEquals(Arrays.asList("OpenActivity", "LockActivity"), runner.opened);
        runner.opened.clear();
        // Positions 0 to 3 enter 1234, and 11 is OK.
        for (int key : new int[] {0, 1, 2, 3, 11}) runner.tapItem("recyclerView", key);
        assertEquals(Collections.singletonList("HomeActivity"), runner.opened);
    }
}
