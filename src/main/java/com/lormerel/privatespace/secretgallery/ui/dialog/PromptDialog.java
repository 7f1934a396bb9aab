/*
 * Centered confirm prompt capped at 90% of the screen width. onCreate shows message and, when
 * hideCancel is set, hides the cancel button and its divider so only OK remains, then wires both
 * buttons to listeners that hold this dialog. The fields are read only once, in onCreate, so set
 * them before the popup is built.
 */
package com.lormerel.privatespace.secretgallery.ui.dialog;

import android.content.Context;
import android.view.View;

import app.ui.action.DialogButtonListener;

import androidx.annotation.NonNull;

import click.ClickHandler;

import com.lormerel.privatespace.secretgallery.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lormerel.privatespace.secretgallery.databinding.DialogPromptBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import util.ScreenUtils;

public final class PromptDialog extends CenterPopupView {
    public String message = "";
    public Function0<Unit> onConfirm;
    /**
     * Public and without a setter; its default of false shows both buttons.
     */
    public boolean hideCancel;

    @Override
    public void onCreate() {
        final DialogPromptBinding binding = DialogPromptBinding.bind(getPopupImplView());
        binding.textTv.setText(message);
        if (hideCancel) {
            binding.cancelBtn.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.GONE);
        }
        binding.cancelBtn.setOnClickListener(new DialogButtonListener(this));
        binding.okBtn.setOnClickListener(new ClickHandler(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_prompt;
    }

    @Override
    public int getMaxWidth() {
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9f);
    }

    /**
     * The callback is only stored here; nothing in this class calls it, so invoking it is left to
     * code that holds the dialog.
     */
    public PromptDialog setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public PromptDialog setMessage(@NotNull String text) {
        this.message = text;
        return this;
    }

    public PromptDialog(@NonNull Context context) {
        super(context);
    }
}
