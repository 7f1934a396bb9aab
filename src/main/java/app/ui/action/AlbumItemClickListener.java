package app.ui.action;

import android.view.View;

import com.lormerel.privatespace.secretgallery.ui.dialog.AlbumDialog;

import adapters.BaseListAdapter;
import callbacks.SelectionCallback;
import checks.NullChecks;
import listeners.ItemClickHandler;

/**
 * Reports the tapped album's id through onSelect, then dismisses the dialog.
 */
public final class AlbumItemClickListener implements ItemClickHandler {
    public final AlbumDialog dialog;

    public AlbumItemClickListener(AlbumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(BaseListAdapter adapter, View view, int position) {
        AlbumDialog albumDialog = this.dialog;
        int requestCode = AlbumDialog.UNSET;
        NullChecks.checkParameter(albumDialog, "this$0");
        SelectionCallback selectionCallback = albumDialog.onSelect;
        if (selectionCallback != null) {
            // position indexes albums directly, so the adapter must list albums in the same order.
            selectionCallback.invoke(albumDialog.albums.get(position).id);
        }
        albumDialog.v();
    }
}
