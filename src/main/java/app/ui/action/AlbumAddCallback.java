package app.ui.action;

import androidx.recyclerview.widget.RecyclerView;

import com.lormerel.privatespace.secretgallery.ui.dialog.AlbumDialog;

import callbacks.SelectionCallback;

import lambdas.ArityLambda;

import checks.NullChecks;
import app.dao.AlbumDao;
import listutil.ListHelper;
import random.RandomSource;
import results.NoResult;
import app.vault.Album;
import storage.PrivateStorage;

/**
 * Handles a confirmed album name: stores a new album, appends it to the dialog list and notifies
 * the adapter.
 */
public final class AlbumAddCallback extends ArityLambda implements SelectionCallback {
    public final AlbumDao albumDao;
    public final AlbumDialog dialog;

    public AlbumAddCallback(AlbumDao albumDao, AlbumDialog dialog) {
        super(1);
        this.albumDao = albumDao;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        String title = (String) obj;
        NullChecks.checkParameter(title, "it");
        Album album = new Album(false, 1);
        album.setName(title);
        RandomSource.Default random = RandomSource.DEFAULT;
        PrivateStorage privateStorage = PrivateStorage.INSTANCE;
        // Picks a cover index from 2 up to covers.length - 1. For example, with 6 covers the
        // result is 2 to 5, so indexes 0 and 1 are never chosen.
        album.setCover(String.valueOf(random.nextInt(PrivateStorage.covers.length - 2) + 2));
        albumDao.insert(album);
        // Reloads by name to get the stored row. With duplicate names the first match is appended,
        // which may not be the new one.
        dialog.albums.add(ListHelper.first(albumDao.findByName(title)));
        AlbumDialog albumDialog = dialog;
        RecyclerView.Adapter adapter = albumDialog.adapter;
        if (adapter != null) {
            // Notifies a single insert at the last position, matching the append above.
            adapter.a_4.d(albumDialog.albums.size() - 1, 1);
            return NoResult.INSTANCE;
        }
        // A null adapter means the dialog was not initialized, and this throws.
        NullChecks.throwUninitialized("adapter");
        throw null;
    }
}
