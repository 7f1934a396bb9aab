/*
 * Puts an optional start icon and an optional prefix label in one horizontal row at the start of a
 * TextInputLayout. The row is built from the styled attributes passed to the constructor. After
 * that, the setters change the icon and the prefix. Whenever either one changes, updateVisibility
 * recomputes whether the row and the prefix are shown, then asks the owning TextInputLayout to
 * refresh. The prefix padding follows the edit text's compound padding and the icon's visibility,
 * so updatePrefixPadding runs on icon changes and again after every measure pass.
 */
package app.textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lormerel.privatespace.secretgallery.R;

import resources.ResourceHelper;
import textcompat.TextAppearanceSupport;
import viewcompat.MarginSupport;
import viewcompat.ViewSupport;
import viewutil.TintModes;

@SuppressLint("ViewConstructor")
public class StartIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;

    public final TextView prefixTextView;
    @Nullable
    public CharSequence prefixText;

    public final CheckableImageButton startIconView;
    @Nullable
    public ColorStateList startIconTintList;
    @Nullable
    public PorterDuff.Mode startIconTintMode;
    @Nullable
    public View.OnLongClickListener startIconLongClickListener;

    public boolean prefixSuppressed;

    public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray a) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The row starts hidden; the later setPrefixText and drawable calls decide through
        // updateVisibility whether it appears.
        setVisibility(GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        // These are FrameLayout parameters, so the parent must be a FrameLayout; the row takes the
        // parent's full height and sits at the start edge.
        setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));

        startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext(), null);
        if (ResourceHelper.useCompactSpacing(getContext())) {
            // In compact spacing the icon's relative margin is set to 0.
            MarginSupport.setRelativeMargin((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }

        // Clearing both listeners at the start leaves the icon in its non-clickable state until a
        // drawable and listeners are set.
        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);

        // The tint list (attribute 62) and tint mode (attribute 63) are read before the drawable,
        // so setStartIconDrawable can apply them straight away.
        if (a.hasValue(62)) {
            startIconTintList = ResourceHelper.getColorStateList(getContext(), a, 62);
        }

        if (a.hasValue(63)) {
            // If the stored int cannot be parsed, TintModes.parse falls back to null, leaving the
            // tint mode unset.
            startIconTintMode =
                    TintModes.parse(a.getInt(63, -1), null);
        }

        if (a.hasValue(61)) {
            setStartIconDrawable(a.getDrawable(61));
            // The content description and the checkable flag are only read when a drawable
            // attribute is present; the flag defaults to true.
            if (a.hasValue(60)) {
                setStartIconContentDescription(a.getText(60));
            }
            startIconView.setCheckable(a.getBoolean(59, true));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Live region 1 is the polite mode, so prefix text changes are announced without
        // interrupting.
        ViewSupport.Accessibility.setLiveRegion(prefixTextView, 1);
        TextAppearanceSupport.setTextAppearance(prefixTextView,
                a.getResourceId(55, 0));
        if (a.hasValue(56)) {
            prefixTextView.setTextColor(a.getColorStateList(56));
        }
        // setPrefixText runs after the text appearance and color are applied, and it also sets the
        // prefix visibility.
        setPrefixText(a.getText(54));

        // Adding the icon first puts it at the start of the horizontal row, before the prefix.
        addView(startIconView);
        addView(prefixTextView);
    }

    public void setStartIconContentDescription(@Nullable CharSequence startIconContentDescription) {
        // This is an identity comparison, not a content comparison: an equal but distinct string
        // is still set again.
        if (startIconView.getContentDescription() != startIconContentDescription) {
            startIconView.setContentDescription(startIconContentDescription);
        }
    }

    public void setStartIconDrawable(@Nullable Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            // The tint is applied before the icon becomes visible, and refreshed after visibility
            // has changed.
            IconHelper.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshIconTint(textInputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            // Make sure these are cleared
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    public void setStartIconOnClickListener(@Nullable View.OnClickListener startIconOnClickListener) {
        // The click listener is always cleared; the given one is not installed.
        startIconView.setOnClickListener(null);
        IconHelper.updateIconClickable(startIconView, startIconLongClickListener);
    }

    public void setStartIconOnLongClickListener(
            @Nullable View.OnLongClickListener startIconOnLongClickListener) {
        // The long-click listener is always cleared; the given one is not installed.
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconHelper.updateIconClickable(startIconView, null);
    }

    public void setStartIconVisible(boolean visible) {
        // Returns early when the icon's visibility already matches, which skips the padding and
        // visibility updates.
        if ((startIconView.getVisibility() == VISIBLE) == visible) {
            return;
        }
        startIconView.setVisibility(visible ? VISIBLE : GONE);
        updatePrefixPadding();
        updateVisibility();
    }

    // updatePrefixPadding updates the padding of prefixTextView next to the edit text.
    public void updatePrefixPadding() {
        EditText editText = textInputLayout.editText;
        // Before an edit text is attached there is nothing to align with, so the padding stays
        // unchanged.
        if (editText == null) {
            return;
        }
        boolean hasIcon = startIconView.getVisibility() == VISIBLE;

        // Without a visible start icon the prefix takes over the edit text's start padding.
        ViewSupport.Padding.setPaddingRelative(
                prefixTextView,
                hasIcon ? 0 : ViewSupport.Padding.getPaddingStart(editText),
                editText.getCompoundPaddingTop(),
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    public void setPrefixText(@Nullable CharSequence prefixText) {
        // Empty text is stored as null so updateVisibility treats it as absent; the raw value
        // still goes to the TextView.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();
    }

    /** Updates this layout's visibility based on the prefix and start icon states */
    public final void updateVisibility() {
        // The row stays visible when either part shows; the prefix alone can be hidden by
        // prefixSuppressed even when its text is set.
        boolean showPrefix = (this.prefixText != null && !this.prefixSuppressed);
        boolean showStartIcon = (this.startIconView.getVisibility() == VISIBLE);
        boolean prefixOrIconVisible = showPrefix || showStartIcon;

        setVisibility(prefixOrIconVisible ? VISIBLE : GONE);
        prefixTextView.setVisibility(showPrefix ? VISIBLE : GONE);

        textInputLayout.updateDummyDrawables();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The padding is recomputed after every measure, so it keeps up with later changes to the
        // edit text's padding.
        updatePrefixPadding();
    }
}
