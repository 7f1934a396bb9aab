/*
 * Centered popup built from the add-album layout and capped at nine tenths of the screen width;
 * onCreate binds that layout and gives two of its views click listeners, one of which also
 * receives the binding.
 */
package com.lormerel.privatespace.secretgallery.ui.dialog;

import android.content.Context;

import app.ui.action.ConfirmClickListener;
import app.ui.action.DialogButtonListener;

import androidx.annotation.NonNull;

import com.lormerel.privatespace.secretgallery.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.picker.ui.ImagePickerFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.ScreenUtils;

public final class AddAlbumDialog extends CenterPopupView {
    public Function1<? super String, Unit> onConfirm;

    @Override
    public void onCreate() {
        final ImagePickerFragmentBinding binding = ImagePickerFragmentBinding.bind(getPopupImplView());
        binding.emptyText.setOnClickListener(new DialogButtonListener(this));
        ((android.view.View) binding.progressIndicator).setOnClickListener(new ConfirmClickListener(binding, this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_album;
    }

    @Override
    public int getMaxWidth() {
        // Width is capped at 90% of the screen, so a 1080-pixel-wide screen gives (int)(1080 *
        // 0.9f) = 972.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9f);
    }

    public AddAlbumDialog(@NonNull Context context) {
        super(context);
    }
}
