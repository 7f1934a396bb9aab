/*
 * Progress callback for the Restore operation, which OperatingFileDialog runs with the same job
 * class as Move; it differs from MoveCallback only in ending with the recycle-complete text.
 * Progress, the done/total count and the error line go into the dialog's binding, and OK becomes
 * clickable once the job completes.
 */
package com.lormerel.privatespace.secretgallery.ui.dialog;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.lormerel.privatespace.secretgallery.R;

import com.lormerel.privatespace.secretgallery.databinding.OperatingFileDialogBinding;

import app.export.ExportCallback;

import java.util.List;

final class RestoreCallback implements ExportCallback {
    private final OperatingFileDialogBinding binding;
    private final OperatingFileDialog dialog;
    private final int size;

    @Override
    public void onProgress(int doneCount, int errorCount) {
        final int total = doneCount + errorCount;
        final int progress = (int) ((total / (float) size) * 100);
        binding.progressBar.setProgress(progress);
        // The count text shows done plus failed against the size, so 4 done and 1 failed out of 10
        // reads 5/10.
        binding.textTv.setText(total + "/" + size);
        if (errorCount > 0) binding.errorTv.setText(dialog.getContext().getString(R.string.error_hint) + " " + errorCount);
    }

    @Override
    public void onComplete() {
        binding.textTv.setText(dialog.getContext().getString(R.string.recycle_complete));
        binding.okBtn.setClickable(true);
    }

    @Override
    public void onResult(@NonNull List<? extends Uri> list) {

    }

    RestoreCallback(OperatingFileDialogBinding binding, OperatingFileDialog dialog, int size) {
        this.binding = binding;
        this.dialog = dialog;
        this.size = size;
    }
}
