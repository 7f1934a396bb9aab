/*
 * Shows the stored albums in a two-column grid and keeps it in step with the database by reloading
 * on start, on resume, after an album is added and after a legacy file transfer finishes.
 * initViews wires the buttons and the adapter to the shared albums list, then asks for storage
 * permissions. The permission callbacks clear the firstOpenApp preference; a grant on the first
 * open below Android 10 can also offer to transfer files found in the legacy folder. The buttons
 * open the VIP screen, the settings screen or an add-album dialog, and the back key asks before
 * finishing.
 */
package com.lormerel.privatespace.secretgallery.ui.home;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vault.Album;

import base.BaseActivity;
import kotlin.Unit;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lormerel.privatespace.secretgallery.ui.dialog.AddAlbumDialog;
import com.lormerel.privatespace.secretgallery.ui.dialog.OperatingFileDialog;
import com.lormerel.privatespace.secretgallery.ui.dialog.PromptDialog;
import com.lormerel.privatespace.secretgallery.ui.home.album.AlbumActivity;
import com.lormerel.privatespace.secretgallery.ui.home.setting.SettingActivity;
import com.lormerel.privatespace.secretgallery.ui.vip.VipActivity;


import app.export.LockStateChecker;
import app.export.PhotoGridSpacing;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.core.PopupInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kotlin.random.Random;

import storage.PrivateStorage;

import app.album.adapter.AlbumAdapter;

import pub.devrel.easypermissions.EasyPermissions;

import com.lormerel.privatespace.secretgallery.databinding.ActivityHomeBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class HomeActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * The adapter is built on this same list object, so reloadAlbums changes it in place and
     * notifies the adapter instead of replacing it; besides albums it may hold an ad row at index
     * 2.
     */
    public final ArrayList<Album> albums = new ArrayList<>();
    public AlbumAdapter adapter;

    @Override
    public void initViews() {
        // ImmersionBar applies the builder settings only when init() runs, so init() comes after
        // every setting.
        ImmersionBar immersionBar = ImmersionBar.with(this, false);
        immersionBar.statusBarColor(R.color.page_color);
        immersionBar.statusBarDarkFont(true, 0.2F);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        ((ActivityHomeBinding) this.getBinding()).settingBtn.setOnClickListener(this);
        ((ActivityHomeBinding) this.getBinding()).addAlbumBtn.setOnClickListener(this);
        ((ActivityHomeBinding) this.getBinding()).vipBtn.setOnClickListener(this);
        // reloadAlbums calls notifyDataSetChanged on this adapter, so it has to be assigned before
        // any reload runs.
        this.adapter = new AlbumAdapter(this.albums);
        ((ActivityHomeBinding) this.getBinding()).recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ((ActivityHomeBinding) this.getBinding()).recyclerView.setAdapter(this.adapter);
        ((ActivityHomeBinding) this.getBinding()).recyclerView.addItemDecoration(new PhotoGridSpacing());

        // Grid taps are routed to onItemClick, which indexes straight into albums.
        this.adapter.setOnItemClickListener(this);
        // Uses request code 12; the system result reaches onRequestPermissionsResult, which hands
        // it to EasyPermissions to call onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.requestPermissions(this, this.getString(R.string.permission_hint), 12, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public ViewBinding createBinding() {
        LayoutInflater inflater = this.getLayoutInflater();
        // The root is inflated with no parent and not attached; the binding takes it as the
        // LinearLayout root.
        View root = inflater.inflate(R.layout.activity_home, null, false);
        // missingId always holds the id of the view being looked up, so the exception names the
        // first view not found; if the recycler view is absent, the lookups stop there and
        // R.id.recyclerView is reported.
        int missingId = R.id.addAlbumBtn;
        FloatingActionButton addAlbumBtn = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.addAlbumBtn);
        if (addAlbumBtn != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.settingBtn;
                ImageView settingBtn = (ImageView) ViewBindings.findChildViewById(root, R.id.settingBtn);
                if (settingBtn != null) {
                    missingId = R.id.vipBtn;
                    ImageView vipBtn = (ImageView) ViewBindings.findChildViewById(root, R.id.vipBtn);
                    if (vipBtn != null) {
                        return new ActivityHomeBinding((LinearLayout) root, addAlbumBtn, recyclerView, settingBtn, vipBtn);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; it turns the id into its resource name for the
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void reloadAlbums() {
        // Reads the albums synchronously on the calling thread, which here is a lifecycle method
        // or a dialog callback.
        List<Album> storedAlbums = MyDatabase.Companion.getInstance().getAlbumDao().getAlbums();
        // Clearing first drops the previous ad row too, so repeated reloads never stack ad rows.
        this.albums.clear();
        this.albums.addAll(storedAlbums);
        // An ad row is placed after the first two albums
        if (this.albums.size() >= 2) {
            // The ad row is built with true, while albums use false.
            this.albums.add(2, new Album(true));
        }

        // A full rebind, since items may have been inserted, removed or shifted by the ad row.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The VIP and settings buttons set an intent and fall through to startActivity; the add
        // button shows a dialog and returns early, and any other view also returns without doing
        // anything.
        Intent intent;
        if (Objects.equals(v, ((ActivityHomeBinding) this.getBinding()).vipBtn)) {
            intent = new Intent(this, VipActivity.class);
        } else {
            if (!Objects.equals(v, ((ActivityHomeBinding) this.getBinding()).settingBtn)) {
                if (Objects.equals(v, ((ActivityHomeBinding) this.getBinding()).addAlbumBtn)) {
                    PopupInfo popupInfo = new PopupInfo();
                    // Sets both dismiss flags to false on this popup. The quit prompt keeps its
                    // defaults.
                    popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.FALSE;
                    // Opens the soft keyboard when the name dialog appears.
                    popupInfo.autoOpenSoftInput = Boolean.TRUE;
                    AddAlbumDialog dialog = new AddAlbumDialog(this);
                    final class AlbumNameCallback extends Lambda implements Function1 {
                        AlbumNameCallback() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object value) {
                            // The dialog passes the entered name as an untyped Object, so it is
                            // cast back to String here.
                            String name = (String) value;
                            Album album = new Album();
                            album.setName(name);
                            // Random cover, skipping the first two entries
                            String cover = String.valueOf(Random.Default.nextInt(PrivateStorage.COVER_NAMES.length - 2) + 2);
                            album.setCover(cover);
                            // The insert comes before the reload so the new album is part of the
                            // list that reloadAlbums reads, with the ad row placed again.
                            MyDatabase.Companion.getInstance().getAlbumDao().insert(album);
                            HomeActivity.this.reloadAlbums();
                            return Unit.INSTANCE;
                        }
                    }
                    // The callback and popup settings are set on the dialog before show() is
                    // called.
                    dialog.onConfirm = new AlbumNameCallback();
                    dialog.popupInfo = popupInfo;
                    dialog.show();
                }

                return;
            }

            intent = new Intent(this, SettingActivity.class);
        }

        this.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: ask before quitting
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PopupInfo popupInfo = new PopupInfo();
            PromptDialog dialog = new PromptDialog(this);
            dialog.setMessage(this.getString(R.string.quit_hint));
            final class QuitConfirmAction extends Lambda implements Function0 {
                QuitConfirmAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    HomeActivity.this.finish();
                    return Unit.INSTANCE;
                }
            }
            dialog.setOnConfirm(new QuitConfirmAction());
            dialog.popupInfo = popupInfo;
            dialog.show();
            // Returning true consumes the back key, so the activity only finishes when the quit
            // prompt is confirmed.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Uses the same preferences key that the grant path clears, so a denial also marks the
        // first open as handled.
        LockStateChecker.INSTANCE.getSp().edit().putBoolean("firstOpenApp", false).apply();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LockStateChecker lockStateChecker = LockStateChecker.INSTANCE;
        if (lockStateChecker.isFirstOpenApp()) {
            // The flag is cleared before scanning, so the transfer offer appears only on this
            // first grant, even if the prompt is then cancelled.
            lockStateChecker.getSp().edit().putBoolean("firstOpenApp", false).apply();
            List legacyFiles;
            // From Android 10 (Q) on, no scan is made; the empty list means no prompt is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                legacyFiles = Collections.emptyList();
            } else {
                // Collect files left in the legacy folder layout
                ArrayList<String> foundFiles = new ArrayList<>();
                legacyFiles = foundFiles;
                File legacyDir = new File(PrivateStorage.ROOT_DIR + "/.files/");
                if (legacyDir.exists()) {
                    File[] albumDirs = legacyDir.listFiles();
                    if (albumDirs != null && albumDirs.length != 0) {
                        for (File albumDir : albumDirs) {
                            File[] albumFiles = albumDir.listFiles();
                            if (albumFiles != null) {
                                for (File albumFile : albumFiles) {
                                    foundFiles.add(albumFile.getAbsolutePath());
                                }
                            }
                        }
                    }
                }
            }

            // The prompt is shown only when the scan found at least one path.
            if (!legacyFiles.isEmpty()) {
                PopupInfo popupInfo = new PopupInfo();
                PromptDialog dialog = new PromptDialog(this);
                dialog.setMessage(this.getString(R.string.scanning_legacy_file_hint));
                List filesToTransfer = legacyFiles;
                final class TransferConfirmAction extends Lambda implements Function0 {
                    TransferConfirmAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // This popup cannot be closed by touching outside it or by pressing back.
                        PopupInfo transferPopupInfo = new PopupInfo();
                        transferPopupInfo.isDismissOnTouchOutside = transferPopupInfo.isDismissOnBackPressed = Boolean.FALSE;
                        OperatingFileDialog transferDialog = new OperatingFileDialog(HomeActivity.this);
                        transferDialog.setOperation(OperatingFileDialog.OperatingType.Transfer);
                        // The dialog's path list is cleared and then filled, so it holds exactly
                        // the scanned paths.
                        transferDialog.filePaths.clear();
                        transferDialog.filePaths.addAll(filesToTransfer);
                        // When the transfer reports done, HomeRefreshAction reloads the album
                        // grid.
                        transferDialog.setOnDone(new HomeRefreshAction(HomeActivity.this));
                        transferDialog.popupInfo = transferPopupInfo;
                        transferDialog.show();
                        return Unit.INSTANCE;
                    }
                }
                dialog.onConfirm = new TransferConfirmAction();
                dialog.popupInfo = popupInfo;
                dialog.show();
            }
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        // The grid position is used as an index into albums, because the adapter shows that same
        // list.
        Intent intent = new Intent(this, AlbumActivity.class);
        // The position goes straight into albums, so a tap on the ad row at index 2 also opens
        // AlbumActivity with that row.
        intent.putExtra("album", this.albums.get(position));
        this.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions match the result to the request and call back into this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads here as well as in onStart, so coming back from another screen refreshes the
        // grid; a fresh start reads the database in both.
        this.reloadAlbums();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter must already exist here, since reloadAlbums notifies it.
        this.reloadAlbums();
    }
}
