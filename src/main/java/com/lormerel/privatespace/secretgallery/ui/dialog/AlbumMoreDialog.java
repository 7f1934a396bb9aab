/*
 * Attached popup with an album-settings button and a choose-picture button, each given a listener
 * that holds this dialog. onMenuClick takes an Integer and is never called inside this class, so
 * any use of it comes from code that holds the dialog.
 */
package com.lormerel.privatespace.secretgallery.ui.dialog;

import android.content.Context;

import app.ui.action.DialogButtonListener;

import androidx.annotation.NonNull;

import click.ClickHandler;

import com.lormerel.privatespace.secretgallery.R;
import com.lxj.xpopup.core.AttachPopupView;

import com.lormerel.privatespace.secretgallery.databinding.DialogAlbumMoreBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlbumMoreDialog extends AttachPopupView {

    public Function1<? super Integer, Unit> onMenuClick;

    @Override
    public void onCreate() {
        final DialogAlbumMoreBinding binding = DialogAlbumMoreBinding.bind(getPopupImplView());
        binding.albumSettingBtn.setOnClickListener(new ClickHandler(this));
        binding.choosePictureBtn.setOnClickListener(new DialogButtonListener(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_album_more;
    }

    public AlbumMoreDialog(@NonNull Context context) {
        super(context);
    }
}
