/*
 * Runs when a new album name is confirmed. It inserts an album with a random cover index, reads
 * the stored album back by name, appends it to the dialog's list and tells the adapter about the
 * one new row at the end.
 */
package app.ui.action;

import androidx.recyclerview.widget.RecyclerView;

import com.lormerel.privatespace.secretgallery.ui.dialog.AlbumDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import app.dao.AlbumDao;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.Unit;
import app.vault.Album;
import storage.PrivateStorage;

public final class AlbumAddCallback extends Lambda implements Function1 {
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
        Intrinsics.checkNotNullParameter(title, "it");
        Album album = new Album();
        album.setName(title);
        // nextInt(n - 2) + 2 gives a cover index from 2 to n - 1. For example, with 10 covers it
        // gives 2..9. The covers array must have at least three entries, or the bound is not
        // positive and nextInt throws.
        album.setCover(String.valueOf(Random.Default.nextInt(PrivateStorage.covers.length - 2) + 2));
        albumDao.insert(album);
        // The album is re-read so the list entry carries its stored fields; if several albums
        // share the name, the first match is used, and first throws if none is found.
        dialog.albums.add(CollectionsKt.first(albumDao.findByName(title)));
        RecyclerView.Adapter adapter = dialog.adapter;
        if (adapter != null) {
            // Example: with three albums already listed, the list size becomes 4 and row 3 is
            // reported as inserted.
            adapter.notifyItemInserted(dialog.albums.size() - 1);
            return Unit.INSTANCE;
        }
        // A dialog whose adapter was never set causes an UninitializedPropertyAccessException
        // instead of a silent change to the list.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
