/*
 * Binds album rows for a dialog list with the same cover rules as the home grid. There are no
 * banner rows here and the cover view is not resized, so its size comes from the item_album_dialog
 * layout. Each row shows the cover, the album name and the item count.
 */
package app.album.adapter;

import android.widget.ImageView;

import baseadapter.QuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lormerel.privatespace.secretgallery.R;

import app.vault.Album;

import storage.PrivateStorage;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.List;

public final class AlbumDialogAdapter extends QuickAdapter {

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        Album item = (Album) o;
        Intrinsics.checkNotNull(item, "item");
        ImageView coverIv = helper.getView(R.id.coverIv);

        // An empty cover string falls back to the bundled default cover image.
        if (item.cover.length() == 0) {
            com.bumptech.glide.Glide.with(getContext())
                    .load(R.mipmap.ic_default_cover)
                    .into(coverIv);
        } else {
            String cover = item.cover;
            Intrinsics.checkNotNull(cover, "cover");
            // The cover is a built-in cover index when the whole string parses as a number
            boolean isNumber = false;
            if (cover.length() != 0) {
                NumberFormat numberFormat = NumberFormat.getInstance();
                ParsePosition position = new ParsePosition(0);
                numberFormat.parse(cover, position);
                isNumber = cover.length() == position.getIndex();
            }
            // A numeric cover is used as an index into PrivateStorage.covers, so it must lie
            // within that array's bounds.
            if (isNumber) {
                com.bumptech.glide.Glide.with(getContext())
                        .load(PrivateStorage.covers[Integer.parseInt(item.cover)])
                        .into(coverIv);
            } else {
                com.bumptech.glide.Glide.with(getContext())
                        .load(item.cover)
                        .into(coverIv);
            }
        }

        helper.setText(R.id.albumNameTv, item.name);
        helper.setText(R.id.countTv, String.valueOf(item.size));
    }

    public AlbumDialogAdapter(List<Album> list) {
        // One row layout serves every element.
        super(R.layout.item_album_dialog, list);
        Intrinsics.checkNotNull(list, "list");
    }
}
