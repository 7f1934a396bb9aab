/*
 * Bottom popup listing albums in a vertical RecyclerView under the title taken from the public
 * title field. Callers set title and albumId before the popup is created, because onCreate reads
 * both only once. onCreate then queries the album DAO, on the thread running it, for every album
 * except albumId and fills the albums list behind the adapter. The close, add and item-click
 * listeners each receive this dialog, and the add listener also gets the DAO.
 */
package com.lormerel.privatespace.secretgallery.ui.dialog;

import android.content.Context;

import app.ui.action.ActionClickListener;
import app.ui.action.AlbumItemClickListener;

import app.album.adapter.AlbumDialogAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import click.ClickHandler;

import com.lormerel.privatespace.secretgallery.R;
import com.lormerel.privatespace.secretgallery.dao.MyDatabase;
import com.lxj.xpopup.core.BottomPopupView;

import app.dao.AlbumDao;

import com.lormerel.privatespace.secretgallery.databinding.DialogAlbumBinding;

import app.vault.Album;

import app.export.SpacingItemDecoration;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.ScreenUtils;

public final class AlbumDialog extends BottomPopupView {
    public String title = "";
    public Integer albumId;
    public final ArrayList<Album> albums = new ArrayList<>();
    public AlbumDialogAdapter adapter;

    public Function1<? super Integer, Unit> onSelect;

    @Override
    public void onCreate() {
        final DialogAlbumBinding binding = DialogAlbumBinding.bind(getPopupImplView());
        binding.titleTv.setText(title);

        final AlbumDao albumDao = MyDatabase.Companion.getInstance().getAlbumDao();
        binding.closeBtn.setOnClickListener(new ClickHandler(this));
        binding.addBtn.setOnClickListener(new ActionClickListener(this, albumDao));
        adapter = new AlbumDialogAdapter(albums);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration());
        adapter.setOnItemClickListener(new AlbumItemClickListener(this));

        // With albumId null the list stays empty; the query and refresh run only when there is an
        // album to exclude.
        if (albumId != null) {
            albums.addAll(albumDao.findAllExcept(albumId));
            // The adapter was built before the list was filled, so it has to be told that the data
            // changed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_album;
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth(getContext());
    }

    @Override
    public int getMaxHeight() {
        // Height is capped at 80% of the screen, so a 2000-pixel screen gives 1600.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.8f);
    }

    public AlbumDialog(@NonNull Context context) {
        super(context);
    }
}
