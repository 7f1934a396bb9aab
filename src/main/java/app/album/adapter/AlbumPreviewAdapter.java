/*
 * Shows each PrivateMedia element as a single image, which Glide loads from the element's newPath
 * into the row's photo view.
 */
package app.album.adapter;

import android.widget.ImageView;

import baseadapter.QuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lormerel.privatespace.secretgallery.R;

import app.vault.PrivateMedia;

import java.util.List;

public final class AlbumPreviewAdapter extends QuickAdapter {

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        PrivateMedia item = (PrivateMedia) o;
        Intrinsics.checkNotNull(item, "item");
        ImageView photoView = helper.getView(R.id.photoView);
        // No placeholder or size options are set, so Glide's defaults apply to every load.
        com.bumptech.glide.Glide.with(getContext())
                .load(item.newPath)
                .into(photoView);
    }

    public AlbumPreviewAdapter(List<PrivateMedia> list) {
        super(R.layout.item_album_preview, list);
        Intrinsics.checkNotNull(list, "list");
    }
}
