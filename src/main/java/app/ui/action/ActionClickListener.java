/*
 * Handles one of two clicks, picked by kind, which is fixed by the constructor used. Kind 0 opens
 * an AddAlbumDialog with the soft keyboard opening on its own; confirming that dialog runs an
 * AlbumAddCallback that adds the album to the given DAO and to the album dialog's list. Kind 1
 * slides a snack bar out of view and calls the wrapped listener only when the animation ends.
 */
package app.ui.action;

import android.content.Context;
import android.view.View;


import com.lormerel.privatespace.secretgallery.ui.dialog.AddAlbumDialog;
import com.lormerel.privatespace.secretgallery.ui.dialog.AlbumDialog;
import com.nguyenhoanglam.imagepicker.widget.SnackBarView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import kotlin.jvm.internal.Intrinsics;
import app.dao.AlbumDao;
import com.lxj.xpopup.core.PopupInfo;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object listener;

    public ActionClickListener(AlbumDialog albumDialog, AlbumDao albumDao) {
        this.kind = 0;
        this.owner = albumDialog;
        this.listener = albumDao;
    }

    public ActionClickListener(SnackBarView snackBarView, View.OnClickListener onClickListener) {
        this.kind = 1;
        this.owner = snackBarView;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        // Only kinds 0 and 1 are ever set; any value other than 0 takes the snack bar branch.
        switch (kind) {
            case 0: {
                final AlbumDialog albumDialog = (AlbumDialog) owner;
                final AlbumDao albumDao = (AlbumDao) listener;
                Intrinsics.checkNotNullParameter(albumDialog, "this$0");
                Intrinsics.checkNotNullParameter(albumDao, "$albumDao");
                PopupInfo gestureOption = new PopupInfo();
                gestureOption.autoOpenSoftInput = Boolean.TRUE;
                Context context = albumDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                AddAlbumDialog popup = new AddAlbumDialog(context);
                // The confirmation callback captures the DAO and the album dialog, so the new
                // album goes into the same list that the dialog shows.
                popup.onConfirm = new AlbumAddCallback(albumDao, albumDialog);
                popup.popupInfo = gestureOption;
                popup.show();
                return;
            }
            default: {
                final SnackBarView snackBarView = (SnackBarView) owner;
                final View.OnClickListener onClickListener = (View.OnClickListener) listener;
                Intrinsics.checkNotNullParameter(snackBarView, "this$0");
                Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
                Runnable runnable = () -> onClickListener.onClick(view);
                // Moves the bar down by its own height and fades it to half opacity over 200 ms;
                // the animator starts by itself, and withEndAction defers the wrapped listener
                // until the animation is over.
                ViewPropertyAnimatorCompat animation = ViewCompat.animate(snackBarView);
                animation.translationY(snackBarView.getHeight());
                animation.setDuration(200L);
                animation.alpha(0.5f);
                animation.withEndAction(runnable);
                return;
            }
        }
    }
}
