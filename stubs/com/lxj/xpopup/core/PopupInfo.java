/* XPopup stand-in (XPopup is not served): only the members the app calls, written from its callers. */
package com.lxj.xpopup.core;

import android.view.View;

/** How a popup behaves: what dismisses it, its shadow, and where an attached popup sits. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean hasShadowBg = true;
    public View atView;
    public int offsetX;
    public int offsetY;
}
