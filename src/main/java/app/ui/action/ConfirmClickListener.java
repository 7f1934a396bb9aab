package app.ui.action;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.ui.dialog.AddAlbumDialog;

import util.ToastUtils;

import callbacks.SelectionCallback;
import checks.NullChecks;

import app.picker.ui.ImagePickerFragmentBinding;

import folders.FolderItem;
import folderui.FolderListDialog;

/**
 * Kind 0 confirms a new album name from the picker binding; kind 1 forwards a folder pick. The
 * constructor's argument types fix which casts are valid.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConfirmClickListener(FolderListDialog dialog, FolderItem item) {
        this.kind = 1;
        this.first = dialog;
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
                int requestCode = AddAlbumDialog.UNSET;
                NullChecks.checkParameter(binding, "$binding");
                NullChecks.checkParameter(dialog, "this$0");
                // The text is read from the view named recyclerView, which is cast to EditText, so
                // that field must hold an EditText.
                String title = ((EditText) binding.recyclerView).getText().toString();
                // An empty name shows a hint toast and keeps the dialog open. Whitespace-only
                // names are not empty, so they pass.
                if (title.length() == 0) {
                    Context context = dialog.getContext();
                    NullChecks.checkExpression(context, "context");
                    String hintText = dialog.getContext().getString(R.string.add_album_name_hint);
                    NullChecks.checkExpression(hintText, "context.getString(R.string.add_album_name_hint)");
                    ToastUtils.show(context, hintText);
                    return;
                }
                // onConfirm may be unset; the dialog is still dismissed after a valid name.
                SelectionCallback selectionCallback = dialog.onConfirm;
                if (selectionCallback != null) {
                    selectionCallback.invoke(title);
                }
                dialog.v();
                return;
            }
            default: {
                FolderListDialog folderListDialog = (FolderListDialog) first;
                FolderItem folder = (FolderItem) second;
                NullChecks.checkParameter(folderListDialog, "this$0");
                NullChecks.checkParameter(folder, "$folder");
                // The folder dialog is not dismissed here; closing it is left to the callback.
                folderListDialog.callback.onFolderClick(folder);
                return;
            }
        }
    }
}
