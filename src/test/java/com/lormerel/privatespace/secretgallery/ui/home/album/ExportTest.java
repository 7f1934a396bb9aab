/*
 * Exports selected album rows back to shared storage, then checks the files written there, the
 * private copies and rows removed, and the errors counted. export drives the screen. A long tap
 * and a tap select the first two rows, and the export button asks for confirmation. okBtn starts
 * the job, settleUntilJobEnds waits for it, and the result dialog is left open for each test to
 * read and dismiss. Before exporting, a test may set a row's old path in the database to choose
 * where its file lands.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import app.vault.Album;
import app.vault.PrivateMedia;

import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.driver.AppRunner;
import com.lormerel.privatespace.secretgallery.driver.Vault;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    private static final File RED = new File("src/main/res/drawable-xhdpi/ic_close.png");
    private static final File BLUE = new File("src/main/res/drawable/cover_3.png");
    private AppRunner runner;

    /** Opens the album, selects its first two rows and exports them, up to the done text. */
    private void export(Album album) {
        runner = new AppRunner();
        runner.start(new Intent(runner.app, AlbumActivity.class).putExtra("album", album)).settle();
        // Rows 0 and 1 are selected, and a third row, when present, stays behind.
        runner.longTapItem("recyclerView", 0).tapItem("recyclerView", 1).tap("albumExportBtn");
        assertEquals(runner.app.getString(R.string.export_picture_hint), text("textTv"));
        runner.tap("okBtn").settleUntilJobEnds();
        assertEquals(runner.app.getString(R.string.move_complete), text("textTv"));
    }

    private String text(String id) {
        return ((TextView) runner.view(id)).getText().toString();
    }

    private void oldPath(PrivateMedia media, String path) {
        media.oldPath = path;
        MyDatabase.Companion.getInstance().getPrivateMediaDao().update(media);
    }

    @Test
    public void exportedPicturesGoBackToTheirPublicPaths() throws Exception {
        Album album = Vault.album("Export", RED, BLUE, BLUE);
        List<PrivateMedia> media = Vault.media(album.id);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File original = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/red.png");
        // An absolute old path is used as the target as it stands, while a bare name such as
        // "blue.png" is expected to land in the public Pictures folder, as the checks below show.
        oldPath(media.get(0), original.getPath());
        oldPath(media.get(1), "blue.png");
        export(album);
        // An empty errorTv means no row failed.
        assertEquals("", text("errorTv"));
        runner.tap("okBtn");
        assertArrayEquals(Files.readAllBytes(RED.toPath()), Files.readAllBytes(original.toPath()));
        assertArrayEquals(Files.readAllBytes(BLUE.toPath()), Files.readAllBytes(new File(pictures, "blue.png").toPath()));
        // The exported private copy is gone, and only the third, unselected row is left in both
        // the album's rows and its stored size.
        assertFalse(new File(media.get(0).newPath).exists());
        assertEquals(1, Vault.media(album.id).size());
        assertEquals(1, Vault.size(album.id));
        assertEquals(media.get(2).id, Vault.media(album.id).get(0).id);
    }

    @Test
    public void aMissingPrivateFileCountsAsAnErrorAndKeepsItsRow() throws Exception {
        // The second row's file does not exist, so one of the two exports fails.
        Album album = Vault.album("Half gone", RED, new File("/nowhere"));
        List<PrivateMedia> media = Vault.media(album.id);
        export(album);
        assertEquals(runner.app.getString(R.string.error_hint) + " 1", text("errorTv"));
        runner.tap("okBtn");
        assertEquals(1, Vault.media(album.id).size());
        // The failed row keeps its database row, while the exported one is removed.
        assertEquals(media.get(1).id, Vault.media(album.id).get(0).id);
        assertEquals(1, Vault.size(album.id));
        // The test leaves this row's old path as Vault set it, and expects the exported copy in
        // Pictures under the private file's own name.
        assertArrayEquals(Files.readAllBytes(RED.toPath()),
                Files.readAllBytes(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), new File(media.get(0).newPath).getName()).toPath()));
    }
}
