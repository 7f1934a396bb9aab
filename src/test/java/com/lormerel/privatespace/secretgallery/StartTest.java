/*
 * Robolectric tests of how the app starts. The first test checks what a first start writes to the
 * database, then that the splash screen opens the lock screen. The second test clears the
 * first-open flag, unlocks every album and calls onCreate again, then checks that every album is
 * locked and no album was added.
 */
package com.lormerel.privatespace.secretgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.export.LockStateChecker;
import app.vault.Album;
import app.vault.Config;

import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.ui.LockActivity;
import com.lormerel.privatespace.secretgallery.ui.splash.OpenActivity;

import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class StartTest {
    @Test
    public void firstStartWritesConfigAndAlbumsThenOpensTheLockScreen() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The rows are read before any activity starts, so they come from the application's own
        // onCreate, which Robolectric runs before each test.
        List<Config> configs = MyDatabase.Companion.getInstance().getConfigDao().getConfigs();
        assertEquals(1, configs.size());
        // Checks only the shape of the uuid: 36 characters of lowercase hex digits and hyphens,
        // which is what UUID.toString gives.
        assertTrue(configs.get(0).uuid.matches("[0-9a-f-]{36}"));
        List<Album> albums = MyDatabase.Companion.getInstance().getAlbumDao().getAlbums();
        assertEquals(2, albums.size());
        assertEquals(app.getString(R.string.default_album), albums.get(0).name);
        // The recycle bin comes second, with the fixed id 99, after the default album.
        assertEquals(99, albums.get(1).id);
        assertEquals(app.getString(R.string.recycle_bin), albums.get(1).name);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes OpenActivity through create, start and resume. Idling the main looper then
        // runs any posted work before the test reads which activity was started.
        Robolectric.buildActivity(OpenActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartLocksEveryAlbumAndAddsNoSecondBin() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // commit writes the value at once, so the flag is stored before onCreate runs again below.
        LockStateChecker.INSTANCE.getSp().edit().putBoolean("firstOpenApp", false).commit();
        for (Album album : MyDatabase.Companion.getInstance().getAlbumDao().getAlbums()) {
            album.isUnLocked = true;
            MyDatabase.Companion.getInstance().getAlbumDao().update(album);
        }
        // Calling onCreate by hand reruns the start logic against the rows that already exist.
        app.onCreate();
        List<Album> albums = MyDatabase.Companion.getInstance().getAlbumDao().getAlbums();
        // Still two albums: a later start adds no second recycle bin.
        assertEquals(2, albums.size());
        for (Album album : albums) assertFalse(album.isUnLocked);
    }
}
