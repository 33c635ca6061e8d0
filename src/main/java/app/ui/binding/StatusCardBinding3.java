/*
 * Concrete binding for a card whose title text and an expanded flag drive a text view, an icon and
 * a background. Each setter stores the new value in a superclass field, sets a dirty bit and
 * requests a rebind. executeBindings later copies and clears the bits under the lock, then updates
 * only the views whose inputs changed. The superclass hooks setTitle and setHasPendingValue, and
 * the generic setVariable path, all end in the same two setters, so every route marks the same
 * bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import adapters.BackgroundBindingAdapter;
import adapters.ImageBindingAdapters;
import adapters.TextBindingAdapter;

public class StatusCardBinding3 extends CardItemBinding8 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The inner ConstraintLayout from slot 1 of the mapped views; only its background is bound.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    private long mDirtyFlags = -1L;

    public StatusCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 is the card, 1 the inner layout, 2 the image and 3 the
        // title text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatusCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the -1L start value with 0x4, the bit that makes the first pass run both the
        // drawable and the text bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 is the expanded flag and 123 the status text, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false. The boolean cast unboxes, so a null
        // or non-Boolean value throws.
        if (21 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (123 == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means that a setter called while views are being
            // updated sets its bit after the clear, which triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean hasPendingValue = mHasPendingValue;
        android.graphics.drawable.Drawable imageViewAndroidDrawableIconIsDrawable = null;
        android.graphics.drawable.Drawable mboundView1AndroidBackgroundIsBackground = null;

        // flag 0x1: status text changed, flag 0x2: expanded state changed
        if ((dirtyFlags & 0x6L) != 0) {

                if (hasPendingValue) {
                    dirtyFlags |= 0x50L;
                }
                else {
                    dirtyFlags |= 0x28L;
                }

            imageViewAndroidDrawableIconIsDrawable = AppCompatResources.getDrawable(imageView.getContext(), hasPendingValue ? 2131231740 : 2131231741);
            mboundView1AndroidBackgroundIsBackground = AppCompatResources.getDrawable(mboundView1.getContext(), hasPendingValue ? 2131231177 : 2131231181);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapters.setImage(this.imageView, imageViewAndroidDrawableIconIsDrawable);
            BackgroundBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidBackgroundIsBackground);
        }
        // Mask 0x5 covers the text bit and 0x4, so a call to setExpanded alone (0x2) leaves the
        // title untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }

    
    public void setExpanded(boolean valueExpanded) {
        // The value is written before the dirty bit is set, so the pass that sees the bit also
        // reads the new value.
        mHasPendingValue = valueExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    
    public void setStatusText(java.lang.String text) {
        mTitle = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setHasPendingValue(boolean hasPendingValue) {
        setExpanded(hasPendingValue);
    }

    /**
     * Routes the superclass title setter through setStatusText, so the text bit and property id
     * 123 are marked just as in a direct call.
     */
    @Override
    public void setTitle(String title) {
        setStatusText(title);
    }
}
