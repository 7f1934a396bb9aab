package baseadapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

/**
 * A BRVAH adapter with an ad row layout (item type -99) among the album rows (item type -100). It
 * is raw, so that subclasses take each item as an Object in convert.
 */
public abstract class AdQuickAdapter extends BaseMultiItemQuickAdapter {
    public AdQuickAdapter(int adLayoutResId, int albumLayoutResId, List list) {
        super(list);
        // Each item's type must be -99 or -100 to get one of these layouts.
        addItemType(-99, adLayoutResId);
        addItemType(-100, albumLayoutResId);
    }
}
