/*
 * Handles one of two confirm clicks, picked by kind, which is set by the constructor used. Kind 0
 * validates the album name typed into the add-album dialog: an empty name shows a hint toast and
 * keeps the dialog open, and any other name goes to onConfirm before the dialog is dismissed. Kind
 * 1 passes the tapped folder to the folder adapter's callback.
 */
package app.ui.action;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.ui.dialog.AddAlbumDialog;

import com.lormerel.privatespace.secretgallery.utils.ToastUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.picker.ui.ImagePickerFragmentBinding;

import com.nguyenhoanglam.imagepicker.model.Folder;
import com.nguyenhoanglam.imagepicker.ui.adapter.FolderPickerAdapter;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConfirmClickListener(FolderPickerAdapter adapter, Folder item) {
        this.kind = 1;
        this.first = adapter;
        this.second = item;
    }

    public ConfirmClickListener(ImagePickerFragmentBinding binding, AddAlbumDialog dialog) {
        this.kind = 0;
        this.first = binding;
        this.second = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ImagePickerFragmentBinding binding = (ImagePickerFragmentBinding) first;
                AddAlbumDialog dialog = (AddAlbumDialog) second;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The name is read from the view held in the binding's recyclerView field, cast to
                // EditText.
                String title = ((EditText) binding.recyclerView).getText().toString();
                // Only a zero-length name is rejected; the text is not trimmed, so a name made
                // only of spaces passes.
                if (title.length() == 0) {
                    Context context = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    String hintText = dialog.getContext().getString(R.string.add_album_name_hint);
                    Intrinsics.checkNotNullExpressionValue(hintText, "context.getString(R.string.add_album_name_hint)");
                    ToastUtils.show(context, hintText);
                    return;
                }
                // With the flow from ActionClickListener, onConfirm is an AlbumAddCallback, so the
                // album is stored before the dialog closes.
                Function1 selectionCallback = dialog.onConfirm;
                if (selectionCallback != null) {
                    selectionCallback.invoke(title);
                }
                dialog.dismiss();
                return;
            }
            default: {
                FolderPickerAdapter adapter = (FolderPickerAdapter) first;
                Folder folder = (Folder) second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(folder, "$folder");
                // The folder list is not closed here; closing it is left to the callback.
                adapter.callback.onFolderClick(folder);
                return;
            }
        }
    }
}
