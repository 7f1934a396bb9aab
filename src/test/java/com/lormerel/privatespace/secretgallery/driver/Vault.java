package com.lormerel.privatespace.secretgallery.driver;

import app.vault.Album;
import app.vault.PrivateMedia;

import com.lormerel.privatespace.secretgallery.dao.MyDatabase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Puts albums and their private files straight into the app's database, for tests. */
public final class Vault {
    private Vault() {}

    /** A new album (its stored size left at 0) holding a private copy of each file. */
    public static Album album(String name, File... files) throws IOException {
        Album album = new Album();
        album.setName(name);
        MyDatabase.Companion.getInstance().getAlbumDao().insert(album);
        // The album is read back by name to get its id; if two albums share a name, the first one
        // found is used.
        album = MyDatabase.Companion.getInstance().getAlbumDao().findByName(name).get(0);
        add(album.id, files);
        return album;
    }

    /** Private copies of the files in an album; a missing file gives a row whose file is missing. */
    public static void add(int albumId, File... files) throws IOException {
        // Every album's copies share this one folder under the app's files dir.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vault");
        folder.mkdirs();
        for (File file : files) {
            // Album id plus nanoTime names each copy so copies of one source do not overwrite each
            // other.
            File copy = new File(folder, albumId + "-" + System.nanoTime());
            // A missing source is not copied, but its row is still inserted, pointing at a file
            // that does not exist.
            if (file.exists()) Files.copy(file.toPath(), copy.toPath());
            PrivateMedia item = new PrivateMedia();
            item.albumId = albumId;
            item.newPath = copy.getPath();
            MyDatabase.Companion.getInstance().getPrivateMediaDao().insert(item);
        }
    }

    public static List<PrivateMedia> media(int albumId) {
        return MyDatabase.Companion.getInstance().getPrivateMediaDao().findByAlbumId(albumId);
    }

    /**
     * This is the album's stored size column, which add never updates; use media(albumId).size()
     * to count rows.
     */
    public static int size(int albumId) {
        return MyDatabase.Companion.getInstance().getAlbumDao().findById(albumId).size;
    }
}
