/*
 * Binds album rows for a two-column grid and skips banner rows. convert casts each element to
 * Album and sizes the cover view from the screen width and density. It then picks the cover
 * source: the default image for an empty string, an entry of PrivateStorage.covers for a wholly
 * numeric string, and otherwise the string itself, which is passed to Glide. Name and item count
 * are shown as text.
 */
package app.album.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import baseadapter.AdQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lormerel.privatespace.secretgallery.R;

import com.lormerel.privatespace.secretgallery.utils.ToastUtils;

import app.vault.Album;

import storage.PrivateStorage;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.List;

public final class AlbumAdapter extends AdQuickAdapter {

    @Override
    public void convert(BaseViewHolder helper, Object o) {

        // The cast throws ClassCastException for any element that is not an Album, so banner rows
        // must be Album objects too.
        Album item = (Album) o;
        Intrinsics.checkNotNull(item, "item");
        // The banner row (item type -99) holds none of the album views.
        if (item.isAdRow()) return;
        ToastUtils.log("Album", item.toString());

        ImageView coverIv = helper.getView(R.id.coverIv);

        // 此处需要动态修改 coverIv 宽高，修改之后的 宽高比例 = 6:5
        ViewGroup.LayoutParams layoutParams = coverIv.getLayoutParams();

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;

        Context context = getContext();
        Intrinsics.checkNotNull(context, "context");

        Resources res = context.getResources();
        float scale = res.getDisplayMetrics().density;
        int dpValue = 24;
        // The gap is 24dp doubled, converted to pixels with +0.5 rounding before truncation. At
        // density 3 that is 24 * 6 + 0.5 = 144.5, cast to 144, so on a 1080px screen each cover is
        // (1080 - 144) / 2 = 468px wide.
        int spacing = (int) (dpValue * (scale * 2) + 0.5f);
        layoutParams.width = (widthPixels - spacing) / 2;
        // Dividing before multiplying truncates first, so 468 / 6 * 5 = 390, and a width of 470
        // also gives 78 * 5 = 390, which makes the ratio only approximate.
        layoutParams.height = layoutParams.width / 6 * 5;
        coverIv.setLayoutParams(layoutParams);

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
                // The parse stops at the first character it cannot consume, so "12" leaves the
                // index at 2 and counts as numeric, while "12a" also stops at 2 and does not.
                isNumber = cover.length() == position.getIndex();
            }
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

    public AlbumAdapter(List list) {
        // The banner layout id comes first and the album layout id second.
        super(R.layout.item_home_album_ad, R.layout.item_home_album, list);
        Intrinsics.checkNotNull(list, "list");
    }
}
