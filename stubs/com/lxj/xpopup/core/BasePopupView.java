/* XPopup stand-in (XPopup is not served): only the members the app calls, written from its callers. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * A popup laid over the current activity's content: show() adds it and runs onCreate(), dismiss()
 * takes it away. Back and taps outside the popup's own layout dismiss it where popupInfo allows.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private View popupImplView;

    public BasePopupView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public abstract int getImplLayoutId();

    protected void onCreate() {}

    public View getPopupImplView() {
        return popupImplView;
    }

    /** 0 leaves the size to the layout. */
    public int getMaxWidth() {
        return 0;
    }

    public int getMaxHeight() {
        return 0;
    }

    /** Where the popup's layout sits in the full-screen overlay. */
    protected void place(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    /**
     * The popup appears at once, with no show animation, unlike XPopup, which animates a popup in
     * after adding it.
     */
    public BasePopupView show() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        Activity activity = activity(getContext());
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                popupImplView.getLayoutParams().width, popupImplView.getLayoutParams().height);
        if (getMaxWidth() > 0) params.width = getMaxWidth();
        if (getMaxHeight() > 0 && params.height > getMaxHeight()) params.height = getMaxHeight();
        place(params);
        popupImplView.setClickable(true);
        addView(popupImplView, params);
        if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) setBackgroundColor(Color.argb(0x7f, 0, 0, 0));
        setOnClickListener(v -> {
            if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
            return true;
        });
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onCreate();
        requestFocus();
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            View input = popupImplView.findFocus();
            if (input != null) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(input, 0);
            }
        }
        return this;
    }

    /**
     * The popup is removed at once, with no dismiss animation or dismiss callbacks, unlike XPopup,
     * which animates it out first.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }
}
