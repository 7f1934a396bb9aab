/*
 * Imports pictures into a freshly made album through the system picker, then checks the private
 * copies, their rows, the album size and the request to delete the originals. The setup creates
 * the album, grants storage to the runner, opens AlbumActivity and taps the add button, which must
 * fire a GET_CONTENT intent for images. Each test then answers that intent with runner.pick.
 * runner.media is the runner's media provider, used to register files as content uris and to check
 * the cursors opened on it.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.export.LockStateChecker;
import app.vault.Album;
import app.vault.PrivateMedia;

import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.driver.AppRunner;
import com.lormerel.privatespace.secretgallery.driver.MediaProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    private static final File RED = new File("src/main/res/drawable-xhdpi/ic_close.png");
    private static final File BLUE = new File("src/main/res/drawable/cover_3.png");
    private AppRunner runner;
    private Album album;

    /** A new album open, and its add button tapped: the system's picker is asked for. */
    @Before
    public void openThePicker() {
        String name = "Import " + System.nanoTime();
        Album created = new Album();
        created.setName(name);
        MyDatabase.Companion.getInstance().getAlbumDao().insert(created);
        // The inserted object is not relied on for its id, so the row is fetched again by its
        // unique name.
        album = MyDatabase.Companion.getInstance().getAlbumDao().findByName(name).get(0);
        runner = new AppRunner().grantStorage();
        runner.start(new Intent(runner.app, AlbumActivity.class).putExtra("album", album)).settle();
        runner.tap("addMediaBtn");
        assertEquals(Intent.ACTION_GET_CONTENT, runner.lastExternal().getAction());
        assertEquals("image/*", runner.lastExternal().getType());
    }

    private List<PrivateMedia> media() {
        return MyDatabase.Companion.getInstance().getPrivateMediaDao().findByAlbumId(album.id);
    }

    private String text(String id) {
        return ((TextView) runner.view(id)).getText().toString();
    }

    @Test
    public void picturesAreCopiedInPrivatelyAndTheirOriginalsAskedToBeRemoved() throws Exception {
        // Picking the two files runs the import job, and settleUntilJobEnds waits until it
        // finishes.
        runner.pick(RED, BLUE).settleUntilJobEnds();
        assertEquals(runner.app.getString(R.string.move_complete), text("textTv"));
        List<PrivateMedia> media = media();
        assertEquals(2, media.size());
        // Private copies go into a folder under the app's files directory, and the folder's name
        // comes from LockStateChecker.
        File folder = new File(runner.app.getFilesDir(), LockStateChecker.INSTANCE.getRandomFolder());
        assertEquals(folder.getPath(), new File(media.get(0).newPath).getParent());
        assertArrayEquals(Files.readAllBytes(RED.toPath()), Files.readAllBytes(new File(media.get(0).newPath).toPath()));
        assertArrayEquals(Files.readAllBytes(BLUE.toPath()), Files.readAllBytes(new File(media.get(1).newPath).toPath()));
        // The old path keeps only the source file's name.
        assertEquals("ic_close.png", media.get(0).oldPath);
        assertFalse(runner.media.cursors.isEmpty());
        // Every cursor opened on the media provider during the import must have been closed.
        for (Cursor cursor : runner.media.cursors) assertTrue(cursor.isClosed());
        assertEquals(2, MyDatabase.Companion.getInstance().getAlbumDao().findById(album.id).size);

        // After copying, the import asks for both originals to be deleted in one request carrying
        // the two uris.
        Intent delete = runner.lastExternal();
        assertEquals(MediaProvider.DELETE_REQUEST, delete.getAction());
        assertEquals(2, delete.getParcelableArrayListExtra("uris").size());
        // Closing the result dialog leaves the two new rows in the grid.
        runner.tap("okBtn");
        assertEquals(2, ((RecyclerView) runner.view("recyclerView")).getAdapter().getItemCount());
        assertFalse(runner.texts().contains(runner.app.getString(R.string.move_complete)));
    }

    @Test
    public void anUnreadableUriCountsAsAnErrorAndTheRestGoOn() throws Exception {
        File gallery = new File(runner.app.getExternalFilesDir(null), "gallery");
        gallery.mkdirs();
        File red = new File(gallery, "red.png");
        Files.copy(RED.toPath(), red.toPath());
        // The second uri has no file registered with the media provider, so reading it fails.
        List<Uri> uris = new ArrayList<>(Arrays.asList(runner.media.add(red), Uri.parse("content://media/external/images/media/404")));
        runner.pick(uris).settleUntilJobEnds();
        assertEquals(1, media().size());
        assertEquals(runner.app.getString(R.string.error_hint) + " 1", text("errorTv"));
        // Only the uri that was read goes into the delete request.
        assertEquals(1, runner.lastExternal().getParcelableArrayListExtra("uris").size());
    }

    @Test
    public void aCancelledPickChangesNothing() {
        // An empty list stands for a picker closed without a choice. No job starts, and the last
        // outside intent is still the picker rather than a delete request.
        runner.pick(new ArrayList<>());
        assertTrue(media().isEmpty());
        assertFalse(runner.texts().contains(runner.app.getString(R.string.encrypting)));
        assertEquals(Intent.ACTION_GET_CONTENT, runner.lastExternal().getAction());
    }
}
