package baseadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** A one-layout BRVAH adapter whose subclasses cast each item in convert. */
public abstract class QuickAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public QuickAdapter(int layoutResId, List list) {
        // The list is passed on as given. Its items are typed only as Object.
        super(layoutResId, list);
    }
}
