/*
 * Fills the birthday points banner from two variables: count becomes the caption text and label
 * the subtitle text. setVariable routes id 7 to setCount and id 10 to setLabel. Each setter stores
 * the value, sets its bit (0x1 count, 0x2 label), notifies that property id and requests a rebind.
 * executeBindings snapshots and clears the bits, then writes only the texts whose bit, or the
 * full-refresh bit 0x4, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/home_birthday_points_banner: the root in slot 0, 6 views found by id. The
 * birthday points (count) are written to the badge's caption and the date they expire (label) to
 * the subtitle.
 */
public class HomeBirthdayPointsBannerBinding extends BadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 6 in the same order the superclass constructor takes the views. A
        // mismatch would put a view of the wrong type in a cast and throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.leadingIcon, 3);
        sViewsWithIds.put(R.id.badgeCard, 4);
        sViewsWithIds.put(R.id.trailingIcon, 5);
        sViewsWithIds.put(R.id.captionText, 6);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public HomeBirthdayPointsBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeBirthdayPointsBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because the full-refresh bit 0x4 matches both masks, the first pass writes both
            // texts from whatever the fields hold.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            // The cast unboxes an Integer. Null under id 7 throws NullPointerException, and
            // another type throws ClassCastException.
            setCount((int) variable);
        }
        else if (10 == variableId) {
            // Null is accepted here and written as the subtitle on the next pass.
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is 0x4 | 0x1. For example, setCount(150) sets 0x1, so the caption becomes "150"
        // through String.valueOf, and the subtitle is skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(captionText, String.valueOf(count));
        }
        // 0x6 is 0x4 | 0x2, meaning a full refresh or a new label.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, label);
        }
    }
}
