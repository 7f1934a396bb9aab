/*
 * Progress callback for an export job from OperatingFileDialog, driving its progress bar, count
 * text and error line. On completion it reuses the move-complete string and turns OK back on after
 * the dialog disabled it. The onResult list is dropped.
 */
package com.lormerel.privatespace.secretgallery.ui.dialog;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.lormerel.privatespace.secretgallery.R;

import com.lormerel.privatespace.secretgallery.databinding.OperatingFileDialogBinding;

import app.export.ExportCallback;

import java.util.List;

final class ExportProgressCallback implements ExportCallback {
    private final OperatingFileDialogBinding binding;
    private final OperatingFileDialog dialog;
    private final int size;

    @Override
    public void onProgress(int doneCount, int errorCount) {
        final int total = doneCount + errorCount;
        // Float division keeps the fraction before the cast; integer division would show 0 until
        // the end. With size 0 the result is NaN or infinity, which the cast turns into 0 or
        // Integer.MAX_VALUE.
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

    }

    ExportProgressCallback(OperatingFileDialogBinding binding, OperatingFileDialog dialog, int size) {
        this.binding = binding;
        this.dialog = dialog;
        this.size = size;
    }
}
