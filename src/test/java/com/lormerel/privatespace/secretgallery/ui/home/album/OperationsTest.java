/*
 * Runs each selection operation on a real album screen. It checks the outcome in the database
 * through Vault, whose media and size read an album's rows and stored size, and on screen through
 * the grid's row count. Album 99 is the one that delete moves rows into and that the restore
 * button works from. Each test selects rows with a long tap and then taps, confirms the hint
 * dialog with okBtn, waits with settleUntilJobEnds, and closes the result dialog with a second
 * okBtn.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vault.Album;
import app.vault.PrivateMedia;

import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.driver.AppRunner;
import com.lormerel.privatespace.secretgallery.driver.Vault;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Move, delete to the recycle bin, delete for good and restore, each from an album's selection. */
@RunWith(RobolectricTestRunner.class)
public class OperationsTest {
    private static final File PICTURE = new File("src/main/res/drawable/cover_2.png");
    private AppRunner runner;

    private void open(int albumId) {
        runner = new AppRunner();
        // Reads the album back by id so the intent carries its current database state.
        Album album = MyDatabase.Companion.getInstance().getAlbumDao().findById(albumId);
        runner.start(new Intent(runner.app, AlbumActivity.class).putExtra("album", album)).settle();
    }

    private String text(String id) {
        return ((TextView) runner.view(id)).getText().toString();
    }

    private int rows() {
        return ((RecyclerView) runner.view("recyclerView")).getAdapter().getItemCount();
    }

    /** The album dialog's rows, as album names. */
    private List<String> dialogAlbums() {
        // While a choose-album dialog is open, its rows are read by position and named by their
        // albumNameTv text.
        RecyclerView list = runner.view("recyclerView");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) runner.item("recyclerView", i).findViewById(R.id.albumNameTv)).getText().toString());
        }
        return names;
    }

    @Test
    public void moveTheSelectionToAnotherAlbumAddedOnTheWay() throws Exception {
        Album from = Vault.album("From", PICTURE, PICTURE, PICTURE);
        open(from.id);
        // Rows 0 and 2 are selected before the move.
        runner.longTapItem("recyclerView", 0).tapItem("recyclerView", 2).tap("albumMoveBtn");
        assertEquals(runner.app.getString(R.string.move_to), text("titleTv"));
        List<String> others = dialogAlbums();
        // The list of targets leaves out both the source album and the recycle bin.
        assertFalse(others.contains("From"));
        assertFalse(others.contains(runner.app.getString(R.string.recycle_bin)));
        runner.tap("addBtn").type("nameEt", "To").tap("okBtn");
        // An album added from the dialog appears after the existing ones, at index others.size().
        assertEquals("To", dialogAlbums().get(others.size()));
        runner.tapItem("recyclerView", others.size());
        assertEquals(runner.app.getString(R.string.move_picture_hint), text("textTv"));
        runner.tap("okBtn").settleUntilJobEnds();
        assertEquals(runner.app.getString(R.string.move_complete), text("textTv"));
        runner.tap("okBtn");

        Album to = MyDatabase.Companion.getInstance().getAlbumDao().findByName("To").get(0);
        assertEquals(2, Vault.media(to.id).size());
        assertEquals(2, Vault.size(to.id));
        // Two rows left the source, so it keeps one row and a size of one.
        assertEquals(1, Vault.size(from.id));
        assertEquals(1, rows());
        // The title is the album name again, so selection mode has ended.
        assertEquals("From", text("titleTv"));
    }

    @Test
    public void deleteMovesTheSelectionToTheRecycleBin() throws Exception {
        Album album = Vault.album("Bin me", PICTURE, PICTURE);
        open(album.id);
        // Counted first, because the bin's starting count is not fixed by this test.
        int binned = Vault.media(99).size();
        runner.longTapItem("recyclerView", 1).tap("albumDeleteBtn");
        assertEquals(runner.app.getString(R.string.delete_picture_hint), text("textTv"));
        runner.tap("okBtn").settleUntilJobEnds();
        assertEquals(runner.app.getString(R.string.recycle_complete), text("textTv"));
        runner.tap("okBtn");
        assertEquals(binned + 1, Vault.media(99).size());
        // The bin gains one row and its stored size follows, while the source keeps one.
        assertEquals(binned + 1, Vault.size(99));
        assertEquals(1, Vault.size(album.id));
        assertEquals(1, rows());
    }

    @Test
    public void restoreMovesFromTheBinToTheChosenAlbum() throws Exception {
        // An empty album made to serve as the restore target.
        Album target = Vault.album("Back home");
        Vault.add(99, PICTURE);
        open(99);
        // The row just added is taken to be the last in the bin's grid.
        int last = rows() - 1;
        runner.longTapItem("recyclerView", last).tap("albumRestoreBtn");
        assertEquals(runner.app.getString(R.string.restore_to), text("titleTv"));
        runner.tapItem("recyclerView", dialogAlbums().indexOf("Back home"));
        assertEquals(runner.app.getString(R.string.restore_picture_hint), text("textTv"));
        runner.tap("okBtn").settleUntilJobEnds().tap("okBtn");
        assertEquals(1, Vault.media(target.id).size());
        assertEquals(1, Vault.size(target.id));
        // The bin's grid ends up one row shorter.
        assertEquals(last, rows());
    }

    @Test
    public void deleteForGoodRemovesFileAndRowOrCountsAnError() throws Exception {
        Vault.add(99, PICTURE, new File("/nowhere"));
        open(99);
        List<PrivateMedia> before = Vault.media(99);
        // Selection is entered through the more menu, and then every row is selected.
        runner.tap("moreBtn").tap("choosePictureBtn").tap("allSelectBtn").tap("albumDeleteBtn");
        // In the bin, delete shows a different hint and removes files for good instead of moving
        // them.
        assertEquals(runner.app.getString(R.string.delete_picture_hint1), text("textTv"));
        runner.tap("okBtn").settleUntilJobEnds();
        assertEquals(runner.app.getString(R.string.delete_complete), text("textTv"));
        assertEquals(runner.app.getString(R.string.error_hint) + " 1", text("errorTv"));
        runner.tap("okBtn");
        List<PrivateMedia> after = Vault.media(99);
        // Only the row whose file was missing stays, counted as the one error. Its path never
        // existed, and the other row's file was removed from disk.
        assertEquals(1, after.size());
        assertEquals(1, Vault.size(99));
        assertFalse(new File(after.get(0).newPath).exists());
        for (PrivateMedia media : before) assertFalse(new File(media.newPath).exists());
        // The screen still shows the bin's name after the dialog closes.
        assertTrue(runner.texts().contains(runner.app.getString(R.string.recycle_bin)));
    }
}
