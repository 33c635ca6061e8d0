/*
 * Binds a count, an icon value, a subtitle, a title and a visibility flag onto a ProfileBinding3
 * layout of a container, an icon and three labels. Each setter writes an inherited field, sets one
 * dirty bit, announces the change under its variable id and requests a rebind. executeBindings
 * then updates only the views whose mask includes a set bit. The bits are count 1, subtitle 2,
 * visible 4, title 8, iconRes 16, and invalidateAll sets 32. Every mask contains 32, so a full
 * invalidate refreshes all five views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ViewBindings;
import adapters.TextBindingAdapter;

public class ProgressLabelBinding extends ProfileBinding3 {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot 5 is the only view mapped through this id table. Slots 0 to 4 are found by mapBindings
     * without it, and they are the views whose tags are cleared below.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(2131362613, 5);
    }

    private long mDirtyFlags = -1L;

    public ProgressLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private ProgressLabelBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts must match the superclass parameter order. Slot 0 is the LinearLayoutCompat
        // and slot 5 the Guideline.
        super(bindingComponent, root, 0, (TextView) bindings[3],
              (ImageView) bindings[1], (TextView) bindings[2],
              (LinearLayoutCompat) bindings[0], (TextView) bindings[4],
              (Guideline) bindings[5]);
        this.container.setTag(null);
        this.footerLabel.setTag(null);
        this.iconView.setTag(null);
        this.titleLabel.setTag(null);
        this.valueLabel.setTag(null);
        setRootTag(root);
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
        // Ids are 16 count, 86 iconRes, 18 subtitle, 17 title and 64 visible. For the int and
        // boolean cases, a null value throws NullPointerException on unboxing, and a wrong type
        // throws ClassCastException.
        if (16 == variableId) {
            setCount((int) variable);
        }
        else if (86 == variableId) {
            setIconRes((int) variable);
        }
        else if (18 == variableId) {
            setSubtitle((String) variable);
        }
        else if (17 == variableId) {
            setTitle((String) variable);
        }
        else if (64 == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the whole mask with 32 instead of adding to it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setCount(int Count) {
        // Stores into mIconRes and marks bit 1. executeBindings pairs bit 1 with titleLabel, which
        // is formatted from mIconRes.
        mIconRes = Count;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIconRes(int IconRes) {
        // Stores into mCount and marks bit 16. executeBindings pairs bit 16 with footerLabel,
        // which is formatted from mCount.
        mCount = IconRes;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        mSubtitleText = Subtitle;
        synchronized (this) {
            // Bit 2 drives only valueLabel.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        mTitleText = Title;
        synchronized (this) {
            // Bit 8 drives only iconView. For example, setTitle alone gives dirtyFlags 8, and of
            // the five masks only 0x28 matches, so the labels stay as they were.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        mVisible = Visible;
        synchronized (this) {
            // Bit 4 drives only the container's match-width call.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that bits set by a concurrent setter survive for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconRes = mIconRes;
        java.lang.String subtitleText = mSubtitleText;
        boolean visible = mVisible;
        java.lang.String titleText = mTitleText;
        int count = mCount;
        java.lang.String footerLabelString = null;
        // The string resource is formatted with the int from mIconRes, and only when bit 1 or 32
        // is set. Otherwise it stays null, but it is then also not applied.
        java.lang.String titleLabelString = (dirtyFlags & 0x21L) != 0
                ? titleLabel.getResources().getString(2131951913, iconRes) : null;

        if ((dirtyFlags & 0x30L) != 0) {
            // The same pattern is used with mCount as the format argument, gated on bit 16 or 32.
            footerLabelString = footerLabel.getResources().getString(2131953075, count);
        }

        if ((dirtyFlags & 0x21L) != 0) {

            TextBindingAdapter.setText(this.titleLabel, titleLabelString);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The title string, not a resource id, is passed along with the prefix "img_".
            ViewBindings.setDrawableByPrefixedName(this.iconView, titleText, "img_");
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextBindingAdapter.setText(this.valueLabel, subtitleText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // visible is passed to ViewBindings.setMatchWidth for the root container whenever bit
            // 4 or 32 is set.
            ViewBindings.setMatchWidth(this.container, visible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextBindingAdapter.setText(this.footerLabel, footerLabelString);
        }
    }
}
