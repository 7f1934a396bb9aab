/*
 * When an album row is tapped, passes that album's id to the dialog's onSelect callback, if one is
 * set, and then dismisses the dialog.
 */
package app.ui.action;

import android.view.View;

import com.lormerel.privatespace.secretgallery.ui.dialog.AlbumDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class AlbumItemClickListener implements OnItemClickListener {
    public final AlbumDialog dialog;

    public AlbumItemClickListener(AlbumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function1 selectionCallback = dialog.onSelect;
        if (selectionCallback != null) {
            selectionCallback.invoke(dialog.albums.get(position).id);
        }
        // The dialog is dismissed whether or not a selection callback exists.
        dialog.dismiss();
    }
}
