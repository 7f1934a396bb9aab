/* XPopup stand-in (XPopup is not served): only the members the app calls, written from its callers. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** A popup hung below popupInfo.atView, moved by the offsets. */
public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
        View at = popupInfo.atView;
        if (at == null) return;
        int[] location = new int[2];
        at.getLocationInWindow(location);
        // It stays on screen: near the right edge it shifts left by its own width.
        getPopupImplView().measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int room = getResources().getDisplayMetrics().widthPixels - getPopupImplView().getMeasuredWidth();
        params.leftMargin = Math.max(0, Math.min(location[0] + popupInfo.offsetX, room));
        // Always below atView here, while XPopup flips it above when there is no room below.
        params.topMargin = location[1] + at.getHeight() + popupInfo.offsetY;
    }
}
