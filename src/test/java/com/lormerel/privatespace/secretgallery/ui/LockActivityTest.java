/*
 * Drives the lock screen's keypad and checks the stored password, the hint, the four input dots,
 * toasts and whether HomeActivity opens. Each test calls open first, which writes the password
 * into the stored config and starts LockActivity on its own. keys then taps keypad rows by
 * position and settles after each tap. As the tests trace, positions 0 to 8 enter the digits 1 to
 * 9, position 9 is skip, 10 enters 0 and 11 is OK.
 */
package com.lormerel.privatespace.secretgallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.dao.ConfigDao;
import app.vault.Config;

import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.driver.AppRunner;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {
    private static final int NINE = 8, SKIP = 9, OK = 11;
    private final ConfigDao configs = MyDatabase.Companion.getInstance().getConfigDao();
    private AppRunner runner;

    /** Opens the lock screen with this password stored ("" for none). */
    private void open(String password) {
        Config config = configs.getConfig();
        config.password = password;
        configs.update(config);
        runner = new AppRunner();
        // Two quiet rounds are enough, since only screens run here and no file jobs.
        runner.quietRounds = 2;
        runner.start(new Intent(runner.app, LockActivity.class)).settle();
        // Clearing drops LockActivity itself, so opened holds only the screens that the keypad
        // starts.
        runner.opened.clear();
    }

    private void keys(int... positions) {
        for (int position : positions) runner.tapItem("recyclerView", position);
    }

    private String hint() {
        return ((TextView) runner.view("hintTv")).getText().toString();
    }

    private int dots() {
        int checked = 0;
        // A dot with neither drawable fails the test, so the count also checks that every dot is
        // in one of the two states.
        for (String dot : new String[] {"pwd1", "pwd2", "pwd3", "pwd4"}) {
            int drawable = shadowOf(runner.view(dot).getBackground()).getCreatedFromResId();
            if (drawable == R.drawable.login_check) checked++;
            else assertEquals(R.drawable.login_uncheck, drawable);
        }
        return checked;
    }

    @Test
    public void createAndConfirmAPasswordThenOpenHome() {
        open("");
        assertEquals(runner.app.getString(R.string.create_password), hint());
        keys(0, 1, 2, 3, OK);
        assertEquals(runner.app.getString(R.string.verify_password), hint());
        keys(0, 1, 2, 3, OK);
        assertEquals("1234", configs.getConfig().password);
        assertEquals(Collections.singletonList("HomeActivity"), runner.opened);
    }

    @Test
    public void aMismatchStartsBothEntriesOver() {
        open("");
        // Creates 1234, then verifies with 5555 (position 4 enters 5), which does not match.
        keys(0, 1, 2, 3, OK, 4, 4, 4, 4, OK);
        assertEquals(runner.app.getString(R.string.password_incorrect), runner.lastToast());
        assertEquals(runner.app.getString(R.string.create_password), hint());
        assertEquals(0, dots());
        // Position 5 enters 6, so 6666 is taken as a fresh first entry. Nothing is stored until it
        // is verified.
        keys(5, 5, 5, 5, OK);
        assertEquals(runner.app.getString(R.string.verify_password), hint());
        assertEquals("", configs.getConfig().password);
    }

    @Test
    public void unlockWithTheStoredPasswordOnly() {
        open("2580");
        assertEquals(runner.app.getString(R.string.verify_password), hint());
        // Three digits, 258: OK does nothing before four are entered, so the dots stay at three.
        keys(1, 4, 7, OK);
        assertEquals(3, dots());
        // Position 0 enters 1 and completes 2581, which is wrong: the toast shows and the input is
        // cleared.
        keys(0, OK);
        assertTrue(runner.opened.isEmpty());
        assertEquals(runner.app.getString(R.string.password_error), runner.lastToast());
        assertEquals(0, dots());
        // Positions 1, 4, 7 and 10 enter 2580.
        keys(1, 4, 7, OK - 1, OK);
        assertEquals(Collections.singletonList("HomeActivity"), runner.opened);
    }

    @Test
    public void deleteAndDotsFollowTheInputOfAtMostFourDigits() {
        open("9999");
        keys(NINE, NINE);
        assertEquals(2, dots());
        runner.tap("deletePwdBtn");
        assertEquals(1, dots());
        // After the delete one 9 is left, and three more make 9999. The 0 and 1 that come after
        // the fourth digit are dropped.
        keys(NINE, NINE, NINE, 0, 1);
        assertEquals(4, dots());
        keys(OK);
        assertEquals(Collections.singletonList("HomeActivity"), runner.opened);
    }

    @Test
    public void skipOpensHomeOnlyWithoutAPassword() {
        open("1234");
        keys(SKIP);
        assertTrue(runner.opened.isEmpty());
        open("");
        keys(SKIP);
        assertEquals(Collections.singletonList("HomeActivity"), runner.opened);
        assertEquals("", configs.getConfig().password);
    }
}
