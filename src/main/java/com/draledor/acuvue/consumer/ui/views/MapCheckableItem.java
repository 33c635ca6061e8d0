/*
 * A compound view that inflates `ItemCheckableBinding` into itself and sets its checked state and
 * title from XML attributes; `setChecked` changes the state later.
 */
package com.draledor.acuvue.consumer.ui.views;

import com.draledor.acuvue.consumer.R;

import app.ui.binding.ItemCheckableBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapCheckableItem extends LinearLayout {
    private ItemCheckableBinding binding;

    public MapCheckableItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        binding = ItemCheckableBinding.inflate(LayoutInflater.from(context), this, true);
        // Without attributes, the binding keeps its own defaults.
        if (attrs == null) return;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MapCheckableItem, 0, 0);
        // Indices are positions in `R.styleable.MapCheckableItem`. When an attribute is absent,
        // checked defaults to false and the title to null.
        binding.setChecked(a.getBoolean(0, false));
        binding.setTitle(a.getString(1));
        // Must come after both reads, because the TypedArray cannot be used once recycled.
        a.recycle();
    }

    public void setChecked(boolean isChecked) {
        binding.setChecked(isChecked);
        this.invalidate();
    }
}
