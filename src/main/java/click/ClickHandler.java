/*
 * Sends clicks from buttons of four dialog classes to one listener. Each constructor overload
 * records which dialog it serves as an integer, kind, and onClick casts owner back to that class.
 * Because kind and owner are set together and are final, the cast in each branch always matches
 * the owner's real class.
 */
package click;

import android.view.View;

import com.lormerel.privatespace.secretgallery.ui.dialog.AlbumDialog;
import com.lormerel.privatespace.secretgallery.ui.dialog.AlbumMoreDialog;
import com.lormerel.privatespace.secretgallery.ui.dialog.OperatingFileDialog;
import com.lormerel.privatespace.secretgallery.ui.dialog.PromptDialog;

/**
 * One click listener shared by four dialogs' buttons; kind, fixed by the constructor, selects the
 * branch. Each branch dismisses its dialog first, then runs the dialog's own callback, if any.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 is AlbumDialog, 1 is AlbumMoreDialog, 2 is OperatingFileDialog and 3 is PromptDialog.
     */
    public final int kind;
    public final Object owner;

    public ClickHandler(AlbumDialog owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public ClickHandler(AlbumMoreDialog owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public ClickHandler(OperatingFileDialog owner) {
        this.kind = 2;
        this.owner = owner;
    }

    public ClickHandler(PromptDialog owner) {
        this.kind = 3;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((AlbumDialog) owner).dismiss();
                return;
            case 1: {
                AlbumMoreDialog dialog = (AlbumMoreDialog) owner;
                dialog.dismiss();
                // Passes 0 on every click, because the clicked view is not looked at.
                if (dialog.onMenuClick != null) dialog.onMenuClick.invoke(0);
                return;
            }
            case 2: {
                OperatingFileDialog dialog = (OperatingFileDialog) owner;
                dialog.dismiss();
                if (dialog.onDone != null) dialog.onDone.invoke();
                return;
            }
            // Kind 3 lands here; the constructors never set any other value.
            default: {
                PromptDialog dialog = (PromptDialog) owner;
                dialog.dismiss();
                if (dialog.onConfirm != null) dialog.onConfirm.invoke();
            }
        }
    }
}
