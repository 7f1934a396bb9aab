/*
 * Progress callback for a move job from OperatingFileDialog. Each report rewrites the progress bar
 * and the done/total text in the dialog's binding. On completion it shows the move-complete string
 * and makes OK clickable again. The result list is ignored.
 */
package com.lormerel.privatespace.secretgallery.ui.dialog;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.lormerel.privatespace.secretgallery.R;

import com.lormerel.privatespace.secretgallery.databinding.OperatingFileDialogBinding;

import app.export.ExportCallback;

import java.util.List;

final class MoveCallback implements ExportCallback {
    private final OperatingFileDialogBinding binding;
    private final OperatingFileDialog dialog;
    private final int size;

    @Override
    public void onProgress(int doneCount, int errorCount) {
        final int total = doneCount + errorCount;
        final int progress = (int) ((total / (float) size) * 100);
        binding.progressBar.setProgress(progress);
        binding.textTv.setText(total + "/" + size);
        // The error count is shown only after a failure, so a run with no errors leaves the error
        // line as it was; for example, errorCount 2 appends " 2" to the error hint.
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

    MoveCallback(OperatingFileDialogBinding binding, OperatingFileDialog dialog, int size) {
        this.binding = binding;
        this.dialog = dialog;
        this.size = size;
    }
}
