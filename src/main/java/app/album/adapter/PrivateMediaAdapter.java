/*
 * Binds private media items into a three-column grid of square cards. convert sizes each card from
 * the screen width and density and loads the item's newPath into the image view with Glide. A
 * selection marker appears only for locked items, and the item's selected flag picks the selected
 * or unselected icon.
 */
package app.album.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import baseadapter.QuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lormerel.privatespace.secretgallery.R;

import app.vault.PrivateMedia;

import java.util.List;

public final class PrivateMediaAdapter extends QuickAdapter {

    @Override
    public void convert(BaseViewHolder helper, Object o) {

        PrivateMedia item = (PrivateMedia) o;
        Intrinsics.checkNotNull(item, "item");
        CardView cardView = helper.getView(R.id.cardView);

        // 此处需要动态修改 cardView 宽高，修改之后的 宽高比例为 1:1
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;

        Context context = getContext();
        Intrinsics.checkNotNull(context, "context");

        Resources res = context.getResources();
        float scale = res.getDisplayMetrics().density;
        int dpValue = 16;
        // The 16dp gap becomes pixels with +0.5 rounding, so at density 3 it is 48.5, cast to 48.
        // On a 1080px screen that gives square cards of (1080 - 48) / 3 = 344px per side.
        int spacing = (int) (dpValue * scale + 0.5f);
        layoutParams.width = (widthPixels - spacing) / 3;
        layoutParams.height = (widthPixels - spacing) / 3;
        cardView.setLayoutParams(layoutParams);

        ImageView imageView = helper.getView(R.id.imageView);
        com.bumptech.glide.Glide.with(getContext())
                .load(item.newPath)
                .into(imageView);

        ImageView checkIv = helper.getView(R.id.checkIv);
        // Visibility is set in both branches because recycled row views keep whatever state the
        // previous item left on them.
        if (item.locked){
            checkIv.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(getContext())
                    .load(item.selected ? R.drawable.ic_selected : R.drawable.ic_unselected)
                    .into(checkIv);
        } else {
            checkIv.setVisibility(View.GONE);
        }
    }

    public PrivateMediaAdapter(List<PrivateMedia> list) {
        super(R.layout.item_private_media, list);
        Intrinsics.checkNotNull(list, "list");
    }
}
