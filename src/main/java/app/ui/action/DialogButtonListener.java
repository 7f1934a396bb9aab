/*
 * Handles button clicks for three dialog types, picked by kind, which is set by the constructor
 * used. Kinds 0 and 2 just dismiss their AddAlbumDialog or PromptDialog. Kind 1 dismisses the
 * AlbumMoreDialog and then reports menu item 1 through its onMenuClick callback, if one is set.
 */
package app.ui.action;

import android.view.View;

import com.lormerel.privatespace.secretgallery.ui.dialog.AddAlbumDialog;
import com.lormerel.privatespace.secretgallery.ui.dialog.AlbumMoreDialog;
import com.lormerel.privatespace.secretgallery.ui.dialog.PromptDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogButtonListener(AddAlbumDialog owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public DialogButtonListener(AlbumMoreDialog owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public DialogButtonListener(PromptDialog owner) {
        this.kind = 2;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only kinds 0 to 2 are ever set; any value other than 0 or 1 is treated as a
        // PromptDialog.
        switch (kind) {
            case 0: {
                AddAlbumDialog dialog = (AddAlbumDialog) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 1: {
                final AlbumMoreDialog albumMoreDialog = (AlbumMoreDialog) owner;
                Intrinsics.checkNotNullParameter(albumMoreDialog, "this$0");
                // The dialog is dismissed before the callback runs, so anything the callback opens
                // appears after this menu has closed.
                albumMoreDialog.dismiss();
                Function1 selectionCallback = albumMoreDialog.onMenuClick;
                if (selectionCallback != null) {
                    selectionCallback.invoke(1);
                }
                return;
            }
            default: {
                PromptDialog dialog = (PromptDialog) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
        }
    }
}
