/* XPopup stand-in (XPopup is not served): only the members the app calls, written from its callers. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/** A popup along the bottom of the screen. */
public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    /**
     * No slide-in or drag-to-dismiss here, unlike XPopup.
     */
    @Override
    protected void place(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
