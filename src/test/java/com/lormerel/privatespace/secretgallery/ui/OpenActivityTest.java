/*
 * Launches the app through its launcher intent as a later start and checks which screens open
 * after the splash. laterStart marks the first open as over in the lock state's preferences and
 * stores the given password in the config. It then launches with storage granted, and the screens
 * opened are recorded in order.
 */
package com.lormerel.privatespace.secretgallery.ui;

import static org.junit.Assert.assertEquals;

import app.dao.ConfigDao;
import app.export.LockStateChecker;
import app.vault.Config;

import com.google.android.gms.ads.AdLoads;
import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.driver.AppRunner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {
    /** A later start: the first open is over, with this password stored. */
    private AppRunner laterStart(String password) {
        // commit writes synchronously, so the flag is in place before the launch reads it.
        LockStateChecker.INSTANCE.getSp().edit().putBoolean("firstOpenApp", false).commit();
        ConfigDao configs = MyDatabase.Companion.getInstance().getConfigDao();
        Config config = configs.getConfig();
        config.password = password;
        configs.update(config);
        AppRunner runner = new AppRunner().grantStorage();
        runner.quietRounds = 2;
        return runner.launch();
    }

    @Test
    public void aLaterStartWithAPasswordOpensTheLock() {
        assertEquals(Arrays.asList("OpenActivity", "LockActivity"), laterStart("1234").opened);
    }

    @Test
    public void aFailedAppOpenAdLoadStillGoesOn() {
        // With the next ad load set to fail, the splash must still pass on to the lock.
        AdLoads.failNextLoad();
        assertEquals(Arrays.asList("OpenActivity", "LockActivity"), laterStart("1234").opened);
    }

    @Test
    public void aLaterStartWithoutAPasswordOpensHome() {
        assertEquals(Arrays.asList("OpenActivity", "HomeActivity"), laterStart("").opened);
    }
}
