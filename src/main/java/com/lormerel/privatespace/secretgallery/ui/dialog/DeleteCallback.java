/*
 * Progress callback for a delete job started by OperatingFileDialog. It writes progress and the
 * running error count into that dialog's binding. On completion it shows the delete-complete text
 * and re-enables OK, which the dialog disabled at creation. Result lists are ignored.
 */
package com.lormerel.privatespace.secretgallery.ui.dialog;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.lormerel.privatespace.secretgallery.R;

import com.lormerel.privatespace.secretgallery.databinding.OperatingFileDialogBinding;

import app.export.ExportCallback;

import java.util.List;

final class DeleteCallback implements ExportCallback {
    private final OperatingFileDialogBinding binding;
    private final OperatingFileDialog dialog;
    private final int size;

    @Override
    public void onProgress(int doneCount, int errorCount) {
        final int total = doneCount + errorCount;
        // Failures count toward progress: doneCount 3, errorCount 1 and size 8 give total 4 and
        // (int)(4 / 8f * 100) = 50.
        final int progress = (int) ((total / (float) size) * 100);
        binding.progressBar.setProgress(progress);
        binding.textTv.setText(total + "/" + size);
        if (errorCount > 0) binding.errorTv.setText(dialog.getContext().getString(R.string.error_hint) + " " + errorCount);
    }

    @Override
    public void onComplete() {
        binding.textTv.setText(dialog.getContext().getString(R.string.delete_complete));
        binding.okBtn.setClickable(true);
    }

    @Override
    public void onResult(@NonNull List<? extends Uri> list) {

    }

    DeleteCallback(OperatingFileDialogBinding binding, OperatingFileDialog dialog, int size) {
        this.binding = binding;
        this.dialog = dialog;
        this.size = size;
    }
}
