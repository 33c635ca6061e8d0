/*
 * Shows TextInputLayout errors while clearing any color filter left on the edit text's background.
 * It clears the filter right after setError and after each drawable state change.
 */
package com.draledor.acuvue.consumer.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout that shows its error text without tinting the field's background, so the
 * screens keep the backgrounds they set themselves.
 */
public class NoChangingBackgroundTextInputLayout extends TextInputLayout {

    public NoChangingBackgroundTextInputLayout(Context context) {
        super(context);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        super.setError(errorText);
        // Clearing has to follow super, since super.setError may filter the background while it
        // shows or hides the error.
        clearBackgroundTint();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The superclass can filter the background again on a state change such as focus, so the
        // filter is cleared after each one.
        clearBackgroundTint();
    }

    private void clearBackgroundTint() {
        // getEditText is null until a child edit text is attached, and the background itself may
        // be null; in either case there is nothing to clear.
        EditText editText = getEditText();
        Drawable background = editText == null ? null : editText.getBackground();
        if (background != null) {
            background.clearColorFilter();
        }
    }
}
