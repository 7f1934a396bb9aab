/*
 * Wraps a context in a ContextThemeWrapper for the materialThemeOverlay attribute, resolved from a
 * view's attributes and default styles. The context is returned unchanged when no overlay is set
 * or when it already wraps that exact overlay. When a wrapper is made, an android:theme or app
 * theme attribute from the view is then applied on top of it with force, so that attribute
 * overrides the overlay.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lormerel.privatespace.secretgallery.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayHelper {

    /**
     * Index 0 is android:theme and index 1 is the app's own theme attribute. wrapWithOverlay reads
     * them by these positions.
     */
    public static final int[] THEME_ATTRS = new int[]{
            android.R.attr.theme
            , R.attr.theme
            };

    public static final int[] OVERLAY_ATTRS = new int[]{
            com.lormerel.privatespace.secretgallery.R.attr.materialThemeOverlay
    };

    public static Context wrapWithOverlay(
            Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS,
                defStyleAttr, defStyleRes);
        // A resource id of 0 means no overlay attribute resolved.
        int themeOverlay = array.getResourceId(0, 0);
        array.recycle();
        boolean isAlreadyWrapped = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeOverlay;

        // Avoid creating nested theme wrappers when possible.
        if (themeOverlay == 0 || isAlreadyWrapped) {
            return context;
        } else {
            ContextThemeWrapper contextThemeWrapper =
                    new ContextThemeWrapper(context, themeOverlay);

            // Read the theme attributes from the original context and apply the
            // resolved theme on top of the wrapper's theme.
            array = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int theme = array.getResourceId( 0, 0);
            int fallbackTheme = array.getResourceId( 1, 0);
            array.recycle();

            // android:theme wins when both are set. The app attribute is used only when
            // android:theme is absent.
            if (theme == 0) {
                theme = fallbackTheme;
            }
            if (theme != 0) {
                // Passing true for force lets this style's values replace any the overlay already
                // set.
                contextThemeWrapper.getTheme().applyStyle(theme, true);
            }

            return contextThemeWrapper;
        }
    }
}
