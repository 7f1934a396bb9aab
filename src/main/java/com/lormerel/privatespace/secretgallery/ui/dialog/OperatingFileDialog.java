/*
 * Centered popup that runs one batch file operation and shows its progress. Before the popup is
 * created, the caller chooses the operation and fills filePaths (Import) or privateMedias (every
 * other case), plus albumId for Move, Import and Restore. onCreate then sets the hint text, builds
 * the matching job with a callback that owns the progress views, and launches it on an IO
 * coroutine. The callback's completion step re-enables the OK button that onCreate disables.
 * Import is the one path whose callback forwards result URIs to onResult.
 */
package com.lormerel.privatespace.secretgallery.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import click.ClickHandler;

import com.lormerel.privatespace.secretgallery.R;
import com.lxj.xpopup.core.CenterPopupView;


import com.lormerel.privatespace.secretgallery.databinding.OperatingFileDialogBinding;

import app.vault.PrivateMedia;

import app.export.DeleteFilesCoroutine;
import app.export.ExportFileJob;
import app.export.ImportFilesSuspend;
import app.export.MoveFileJob;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

public final class OperatingFileDialog extends CenterPopupView {

    /**
     * Source paths, read only by the Import case.
     */
    public final ArrayList<String> filePaths = new ArrayList<>();
    /**
     * Media items read by the Move, Restore, Delete and Export cases.
     */
    public final ArrayList<PrivateMedia> privateMedias = new ArrayList<>();

    public OperatingType operation;
    /**
     * Target album; Move, Import and Restore launch nothing when it is null, while Delete and
     * Export ignore it.
     */
    public Integer albumId;

    /**
     * Set through setOnDone; this class stores it but does not call it.
     */
    public Function0<Unit> onDone;
    /**
     * Receives the URI list that ImportCallback forwards from an import job; the other callbacks
     * never call it.
     */
    public Function1<? super List<? extends Uri>, Unit> onResult;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        final OperatingFileDialogBinding binding = OperatingFileDialogBinding.bind(getPopupImplView());

        // each job is launched on a background coroutine scope
        if (operation != null) {
            switch (operation) {
                case Move: {
                    // The total is taken before launch, so the callback's denominator matches the
                    // list handed to the job.
                    final int allSize = privateMedias.size();
                    binding.hintTv.setText(getContext().getString(R.string.moving));
                    if (albumId != null) {
                        MoveFileJob move = new MoveFileJob(
                                albumId,
                                privateMedias,
                                new MoveCallback(binding, this, allSize),
                                null);
                        // A fresh scope is built for each launch and not kept, so nothing here
                        // cancels the job when the popup closes.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, move);
                    }
                }
                break;
                case Import: {
                    final int allSize = filePaths.size();
                    binding.hintTv.setText(getContext().getString(R.string.encrypting));
                    if (albumId != null) {
                        ImportFilesSuspend imp = new ImportFilesSuspend(
                                albumId,
                                filePaths,
                                new ImportCallback(binding, this, allSize),
                                null);
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, imp);
                    }
                }
                break;
                case Restore: {
                    final int allSize = privateMedias.size();
                    binding.hintTv.setText(getContext().getString(R.string.recycling));
                    if (albumId != null) {
                        // Restore uses the same job class as Move; only the hint text and the
                        // callback's completion message differ.
                        MoveFileJob restore = new MoveFileJob(
                                albumId,
                                privateMedias,
                                new RestoreCallback(binding, this, allSize),
                                null);
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, restore);
                    }
                }
                break;
                case Delete: {
                    final int allSize = privateMedias.size();
                    binding.hintTv.setText(getContext().getString(R.string.deleting));
                    DeleteFilesCoroutine delete = new DeleteFilesCoroutine(
                            privateMedias,
                            new DeleteCallback(binding, this, allSize), null);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delete);
                }
                break;
                case Export: {
                    final int allSize = privateMedias.size();
                    binding.hintTv.setText(getContext().getString(R.string.export_picture_hint));
                    ExportFileJob export = new ExportFileJob(
                            privateMedias,
                            new ExportProgressCallback(binding, this, allSize),
                            null);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, export);
                }
                break;
            }
        }
        // A null operation skips the switch and closes the popup at once; Transfer, which has no
        // case, starts no job and leaves the popup open.
        if (operation == null) {
            dismiss();
        }


        binding.okBtn.setOnClickListener(new ClickHandler(this));
        // Setting the listener made OK clickable: it stays off until the job's callback ends.
        binding.okBtn.setClickable(false);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_operating_file;
    }


    /**
     * Selects the branch in onCreate; Transfer is the only value with no case there.
     */
    public enum OperatingType {
        Transfer,
        Import,
        Move,
        Export,
        Delete,
        Restore
    }

    /**
     * The setters return this so calls can be chained before the popup is shown.
     */
    public OperatingFileDialog setOnDone(Function0<Unit> onDone) {
        this.onDone = onDone;
        return this;
    }

    public OperatingFileDialog setOperation(OperatingType type) {
        this.operation = type;
        return this;
    }

    public OperatingFileDialog(@NonNull Context context) {
        super(context);
    }
}
