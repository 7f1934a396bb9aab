/*
 * Drives AlbumActivity under Robolectric through an AppRunner, checking its grid, empty
 * placeholder, selection mode, the more menu and the hand-off to the preview screen. Each test
 * builds its album through Vault, then calls open, which makes a new runner and stores it in the
 * runner field. text and shown read views through that field, so they only work after open. Views
 * are named by their resource id strings, and shown looks them up in whichever activity is in the
 * foreground, so after a screen change the same names resolve in the new screen.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dao.AlbumDao;
import app.vault.Album;

import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.driver.AppRunner;
import com.lormerel.privatespace.secretgallery.driver.Vault;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    /**
     * Taken from the shared database instance, so the tests read the same rows the activity
     * writes.
     */
    private final AlbumDao albums = MyDatabase.Companion.getInstance().getAlbumDao();
    private AppRunner runner;

    /** A new album holding this many media rows, whose files are missing. */
    private Album album(String name, int media) throws IOException {
        File[] files = new File[media];
        // Every slot holds the same File object, so all rows point at one missing path and only
        // the row count matters.
        Arrays.fill(files, new File("/nowhere"));
        return Vault.album(name, files);
    }

    private AlbumActivity open(Album album) {
        runner = new AppRunner();
        runner.quietRounds = 2;
        // The album travels as the "album" extra, and settle runs before the foreground activity
        // is read and cast.
        runner.start(new Intent(runner.app, AlbumActivity.class).putExtra("album", album)).settle();
        return (AlbumActivity) runner.foreground();
    }

    private String text(String id) {
        return ((TextView) runner.view(id)).getText().toString();
    }

    private boolean shown(String id) {
        // The name is turned into an id with getIdentifier. isShown is true only when the view and
        // all its ancestors are visible and it is attached, so a view inside a hidden layout
        // counts as not shown.
        return runner.foreground().findViewById(runner.app.getResources().getIdentifier(id, "id", runner.app.getPackageName())).isShown();
    }

    @Test
    public void anAlbumShowsItsMediaInThreeColumnsAndFixesItsSize() throws IOException {
        Album album = album("Three", 3);
        open(album);
        RecyclerView grid = runner.view("recyclerView");
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Three", text("titleTv"));
        assertFalse(shown("noneImageLayout"));
        // Reads the album back from the database: its stored size must match the three rows.
        assertEquals(3, albums.findById(album.id).size);
        assertTrue(shown("addMediaBtn") && shown("moreBtn"));
        assertFalse(shown("selectModelLayout"));
    }

    @Test
    public void anEmptyAlbumShowsItsPlaceholderAndSelectAllOnlyPrompts() throws IOException {
        open(album("Empty", 0));
        assertTrue(shown("noneImageLayout"));
        // The button shows only in selection mode: tapped here outside it.
        runner.foreground().findViewById(R.id.allSelectBtn).performClick();
        runner.settle();
        assertEquals(runner.app.getString(R.string.empty_album_hint), text("textTv"));
        assertFalse(shown("cancelBtn"));
        runner.tap("okBtn");
        assertEquals("Empty", text("titleTv"));
        // Dismissing the prompt leaves the screen in normal mode, where the select-all button
        // stays hidden.
        assertFalse(shown("allSelectBtn"));
    }

    @Test
    public void theRecycleBinOffersRestoreInsteadOfMoveAndNoImport() throws IOException {
        // Adds a row to album 99 so the grid has an item 0 for the long tap that starts selection.
        Vault.add(99, new File("/nowhere"));
        open(albums.findById(99));
        runner.longTapItem("recyclerView", 0);
        assertFalse(shown("addMediaBtn"));
        assertTrue(shown("albumRestoreBtn"));
        assertFalse(shown("albumMoveBtn"));
    }

    @Test
    public void selectionModeSelectsTogglesAndLeavesBeforeTheScreen() throws IOException {
        AlbumActivity activity = open(album("Four", 4));
        String selected = runner.app.getString(R.string.selected);
        runner.longTapItem("recyclerView", 1);
        // A long tap starts selection with that row, and the title becomes the selected string, a
        // space and the count.
        assertEquals(selected + " 1", text("titleTv"));
        assertTrue(shown("selectModelLayout"));
        assertTrue(activity.mediaList.get(1).selected);
        runner.tapItem("recyclerView", 2);
        assertEquals(selected + " 2", text("titleTv"));
        runner.tapItem("recyclerView", 1).tapItem("recyclerView", 2);
        assertEquals(selected + " 0", text("titleTv"));
        // At zero the bottom bar hides, yet the title and the select-all toggle still respond, as
        // the next taps show.
        assertFalse(shown("selectModelLayout"));
        assertEquals(runner.app.getString(R.string.select_all), text("allSelectBtn"));

        // Select all marks all four rows, and a second tap clears them while the label flips back.
        runner.tap("allSelectBtn");
        assertEquals(selected + " 4", text("titleTv"));
        assertEquals(runner.app.getString(R.string.unselect_all), text("allSelectBtn"));
        runner.tap("allSelectBtn");
        assertEquals(selected + " 0", text("titleTv"));

        // Back leaves selection mode first, so the title returns and the activity stays open.
        // backBtn behaves the same way, and only a second backBtn finishes the activity.
        runner.back();
        assertEquals("Four", text("titleTv"));
        assertFalse(activity.isFinishing());
        runner.longTapItem("recyclerView", 0).tap("backBtn");
        assertEquals("Four", text("titleTv"));
        runner.tap("backBtn");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMoreMenuOpensAlbumSettingsOrStartsChoosing() throws IOException {
        Album album = album("More", 2);
        open(album);
        View more = runner.view("moreBtn");
        runner.tap("moreBtn");
        View menu = runner.view("albumSettingBtn");
        assertTrue(menu.isShown());
        // Choose enters selection mode with nothing selected.
        runner.tap("choosePictureBtn");
        assertEquals(runner.app.getString(R.string.selected) + " 0", text("titleTv"));
        runner.back().tap("moreBtn").tap("albumSettingBtn");
        // runner.opened lists activity simple names in start order.
        assertEquals(Arrays.asList("AlbumActivity", "AlbumSettingActivity"), runner.opened);
        // The settings screen gets the same album, compared by id.
        assertEquals(album.id, ((Album) runner.foreground().getIntent().getSerializableExtra("album")).id);
        assertNotNull(more);
        runner.tap("backBtn");
        assertTrue(runner.foreground() instanceof AlbumActivity);
    }

    @Test
    public void aTapOutsideSelectionOpensThePreviewAtThatItem() throws IOException {
        open(album("Preview", 3));
        runner.tapItem("recyclerView", 2);
        assertEquals(Arrays.asList("AlbumActivity", "AlbumPreviewActivity"), runner.opened);
        Intent intent = runner.foreground().getIntent();
        // The tapped index 2 is passed as "position", and the whole three-row list is passed as
        // "data".
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals(3, ((ArrayList<?>) intent.getSerializableExtra("data")).size());
    }
}
