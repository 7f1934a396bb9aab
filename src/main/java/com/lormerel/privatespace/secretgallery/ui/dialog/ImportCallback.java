/*
 * Progress callback for an import job from OperatingFileDialog. It updates the shared progress
 * bar, count and error line, and on completion shows the move-complete text and re-enables OK. It
 * is the only one of these callbacks that forwards its result list, passing it to the dialog's
 * onResult.
 */
package com.lormerel.privatespace.secretgallery.ui.dialog;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.lormerel.privatespace.secretgallery.R;

import com.lormerel.privatespace.secretgallery.databinding.OperatingFileDialogBinding;

import app.export.ExportCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ImportCallback implements ExportCallback {
    private final OperatingFileDialogBinding binding;
    private final OperatingFileDialog dialog;
    private final int size;

    @Override
    public void onProgress(int doneCount, int errorCount) {
        final int total = doneCount + errorCount;
        final int progress = (int) ((total / (float) size) * 100);
        binding.progressBar.setProgress(progress);
        binding.textTv.setText(total + "/" + size);
        if (errorCount > 0) binding.errorTv.setText(dialog.getContext().getString(R.string.error_hint) + " " + errorCount);
    }

    @Override
    public void onComplete() {
        binding.textTv.setText(dialog.getContext().getString(R.string.move_complete));
        binding.okBtn.setClickable(true);
    }

    @Override
    public void onResult(@NonNull List<? extends Uri> list) {
        // The field is read when the result arrives, so an onResult set after the job started is
        // still used; a null value means the URIs are dropped.
        Function1<? super List<? extends Uri>, Unit> callback = dialog.onResult;
        if (callback != null) callback.invoke(list);
    }

    ImportCallback(OperatingFileDialogBinding binding, OperatingFileDialog dialog, int size) {
        this.binding = binding;
        this.dialog = dialog;
        this.size = size;
    }
}
