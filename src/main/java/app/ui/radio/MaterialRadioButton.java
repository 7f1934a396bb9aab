/*
 * A radio button that can tint its circle from theme colors. The constructor wraps the context in
 * a theme overlay and reads the button tint and the theme-color flag from styled attributes. When
 * the flag is on and no tint was set, attaching to a window applies a tint built from the
 * activated, on-surface and surface colors, and that tint list is built once per button and then
 * reused.
 */
package app.ui.radio;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.ui.styles.StyleableAttrs;
import app.ui.theme.ThemeOverlayHelper;

import com.lormerel.privatespace.secretgallery.R;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;
import androidx.core.widget.CompoundButtonCompat;

public class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Each row pairs by index with a color slot in getMaterialThemeColorsTintList. A
     * ColorStateList takes the first row that matches, and these four rows cover every enabled and
     * checked combination.
     */
    public static final int[][] ENABLED_CHECKED_STATES =
            new int[][]{
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    /**
     * Built lazily on first use and then kept, so later theme changes do not rebuild it.
     */
    public ColorStateList materialTintList;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(
                ThemeOverlayHelper.wrapWithOverlay(
                        context, attrs, R.attr.radioButtonStyle, com.lormerel.privatespace.secretgallery.R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs,
                R.attr.radioButtonStyle);
        // Reassigning to getContext() picks up the overlay-wrapped context given to the
        // superclass, so attributes resolve against that overlay.
        context = getContext();

        TypedArray attributes =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        attrs,
                        StyleableAttrs.MATERIAL_RADIO_BUTTON,
                        R.attr.radioButtonStyle,
                        com.lormerel.privatespace.secretgallery.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // Position 0 holds an explicit button tint. When it is set, the theme-color tint is not
        // applied on attach.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context, attributes, 0));
        }
        useMaterialThemeColors = attributes.getBoolean(1, false);

        attributes.recycle();
    }

    public boolean useMaterialThemeColors;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The null check keeps an explicit tint from being overwritten, because the flag alone
        // would replace it.
        if (useMaterialThemeColors) {
            if (CompoundButtonCompat.getButtonTintList(this) == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint entirely instead of restoring a tint that came from
        // attributes.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, com.lormerel.privatespace.secretgallery.R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, com.lormerel.privatespace.secretgallery.R.attr.colorSurface);
            int[][] states = ENABLED_CHECKED_STATES;
            int[] colors = new int[states.length];
            // Each slot blends a theme color over the surface color at an alpha: checked and
            // enabled uses the full activated color, unchecked and enabled uses on-surface at
            // 0.54, and both disabled states use on-surface at 0.38.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }
}
