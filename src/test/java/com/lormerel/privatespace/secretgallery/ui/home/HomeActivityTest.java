/*
 * Checks the home screen's album grid, its banner row, the add-album dialog, the quit dialog and
 * how the storage permission affects the first open. Before each test the album table is emptied
 * and the application's onCreate runs again with the first-open flag set, so the first-start
 * albums are created anew. openHome then starts HomeActivity on its own with storage granted. Rows
 * are reached by position through AppRunner.item, which scrolls to each row and lays it out.
 */
package com.lormerel.privatespace.secretgallery.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.export.LockStateChecker;
import app.vault.Album;

import com.google.android.gms.ads.AdLoads;
import com.google.android.gms.ads.AdView;
import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.driver.AppRunner;
import com.lormerel.privatespace.secretgallery.ui.ad.BannerAdLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import storage.PrivateStorage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    private AppRunner runner;

    /** The albums of a first start: the default album and the recycle bin. */
    @Before
    public void firstStartAlbums() {
        // Emptying the table first leaves only the albums that onCreate creates.
        MyDatabase.Companion.getInstance().getOpenHelper().getWritableDatabase().delete("album", null, null);
        LockStateChecker.INSTANCE.getSp().edit().putBoolean("firstOpenApp", true).commit();
        RuntimeEnvironment.getApplication().onCreate();
    }

    private AppRunner openHome() {
        runner = new AppRunner().grantStorage();
        runner.quietRounds = 2;
        // opened is not cleared, so HomeActivity stays as its first entry.
        return runner.start(new Intent(runner.app, HomeActivity.class)).settle();
    }

    private RecyclerView grid() {
        return runner.view("recyclerView");
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Drawable cover(int position) {
        // Null until Glide has delivered the picture, which is why the tests poll it with
        // settleUntil.
        return ((ImageView) runner.item("recyclerView", position).findViewById(R.id.coverIv)).getDrawable();
    }

    @Test
    public void albumsShowInTwoColumnsWithTheBannerRowAtIndexTwo() {
        openHome();
        assertEquals(2, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
        assertEquals(3, grid().getAdapter().getItemCount());
        // Glide loads the covers on its own threads.
        runner.settleUntil(() -> cover(0) != null && cover(1) != null);
        for (int i = 0; i < 2; i++) {
            Album album = MyDatabase.Companion.getInstance().getAlbumDao().getAlbums().get(i);
            View row = runner.item("recyclerView", i);
            assertEquals(album.name, text(row, R.id.albumNameTv));
            // The count shown is the album's stored size.
            assertEquals(String.valueOf(album.size), text(row, R.id.countTv));
            // The covers are solid colours: the default album's is orange, the bin's grey.
            Bitmap cover = ((BitmapDrawable) cover(i)).getBitmap();
            // Album id 99 is the bin. The colour is read from the centre pixel of the cover.
            assertEquals(album.id == 99 ? Color.rgb(120, 120, 120) : Color.rgb(255, 183, 77), cover.getPixel(cover.getWidth() / 2, cover.getHeight() / 2));
        }
        // Row 2 has view type -99 and holds the banner layout, whose first child must be an
        // AdView.
        assertEquals(-99, grid().getAdapter().getItemViewType(2));
        BannerAdLayout banner = runner.item("recyclerView", 2).findViewById(R.id.bannerAdLayout);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        runner.tapItem("recyclerView", 1);
        // Index 1 is used, since index 0 is HomeActivity from openHome.
        assertEquals(Collections.singletonList("AlbumActivity"), runner.opened.subList(1, 2));
        // The album passed to the opened screen must be the one tapped, matched by id.
        Album album = (Album) runner.foreground().getIntent().getSerializableExtra("album");
        assertEquals(MyDatabase.Companion.getInstance().getAlbumDao().getAlbums().get(1).id, album.id);
    }

    @Test
    public void theBannerRowNeedsTwoAlbums() {
        MyDatabase.Companion.getInstance().getOpenHelper().getWritableDatabase()
                .delete("album", "id = ?", new Object[] {99});
        openHome();
        assertEquals(1, grid().getAdapter().getItemCount());
        assertEquals(-100, grid().getAdapter().getItemViewType(0));
    }

    @Test
    public void aFailedBannerLoadHidesItsLayout() {
        AdLoads.failNextLoad();
        openHome();
        BannerAdLayout banner = runner.item("recyclerView", 2).findViewById(R.id.bannerAdLayout);
        // With the load failed, the layout is hidden and no AdView is put into it.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void addAnAlbumByName() {
        openHome();
        // OK with an empty name shows the hint toast and leaves the dialog open, since the name
        // field is still shown.
        runner.tap("addAlbumBtn").tap("okBtn");
        assertEquals(runner.app.getString(R.string.add_album_name_hint), runner.lastToast());
        assertTrue(runner.view("nameEt").isShown());
        runner.type("nameEt", "Trips").tap("okBtn");
        List<Album> albums = MyDatabase.Companion.getInstance().getAlbumDao().getAlbums();
        Album added = albums.get(albums.size() - 1);
        assertEquals("Trips", added.name);
        // The cover is stored as a text index. New albums draw it from 2 up to below the number of
        // covers, so 0 and 1 must not be chosen.
        int cover = Integer.parseInt(added.cover);
        assertTrue(cover >= 2 && cover < PrivateStorage.covers.length);
        // There are four items now: the new album comes after the banner row, at position 3.
        assertEquals(4, grid().getAdapter().getItemCount());
        assertEquals("Trips", text(runner.item("recyclerView", 3), R.id.albumNameTv));

        // Cancel adds nothing, even though a name was typed.
        runner.tap("addAlbumBtn").type("nameEt", "Never").tap("cancelBtn");
        assertEquals(albums.size(), MyDatabase.Companion.getInstance().getAlbumDao().getAlbums().size());
    }

    @Test
    public void settingsAndVipOpenTheirScreens() {
        openHome().tap("settingBtn");
        // Back finishes SettingActivity, and AppRunner then resumes HomeActivity beneath it, so
        // vipBtn is found there.
        runner.back();
        runner.tap("vipBtn");
        assertEquals(Arrays.asList("HomeActivity", "SettingActivity", "VipActivity"), runner.opened);
    }

    @Test
    public void backAsksBeforeQuitting() {
        openHome().back();
        assertEquals(runner.app.getString(R.string.quit_hint), ((TextView) runner.view("textTv")).getText().toString());
        runner.tap("cancelBtn");
        assertFalse(runner.foreground().isFinishing());
        // The first back shows the dialog again and the second closes it without quitting.
        runner.back().back();
        assertFalse(runner.texts().contains(runner.app.getString(R.string.quit_hint)));
        assertFalse(runner.foreground().isFinishing());
        runner.back().tap("okBtn");
        // AppRunner drops finished screens while settling, so the foreground may already be gone.
        assertTrue(runner.foreground() == null || runner.foreground().isFinishing());
    }

    @Test
    public void aDeniedStoragePermissionEndsTheFirstOpen() {
        // There is no grantStorage here, so the first open is still pending after the screen
        // settles.
        runner = new AppRunner();
        runner.quietRounds = 2;
        runner.start(new Intent(runner.app, HomeActivity.class)).settle();
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertTrue(LockStateChecker.INSTANCE.isFirstOpenApp());
        // Hands both denials to the screen's permission callback under request code 12, as the
        // system would.
        runner.foreground().onRequestPermissionsResult(12, perms,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(LockStateChecker.INSTANCE.isFirstOpenApp());
    }

    @Test
    public void aGrantedStoragePermissionOffersNoTransferFromApi29() {
        openHome();
        // With storage granted, the first open ends during settling and no legacy scan hint is
        // shown.
        assertFalse(LockStateChecker.INSTANCE.isFirstOpenApp());
        assertFalse(runner.texts().contains(runner.app.getString(R.string.scanning_legacy_file_hint)));
    }
}
