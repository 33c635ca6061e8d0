/*
 * Binds a two-column label row to six values: three display strings, two booleans and one string
 * used as an image name. Each setter writes an inherited field, ORs its own bit into mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears the bits, then updates only the
 * views whose bit or the full-rebind bit 128 is set. Follow the fields and bits rather than the
 * method names to see which view a setter reaches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ViewBindings;

import adapters.TextBindingAdapter;
import com.draledor.acuvue.consumer.R;

public class LabelBinding2 extends DetailBinding5 {
    private String footnoteText;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 and 8 are found by id. Slots 0 to 6 are found by layout tag, and the constructor
        // clears those seven tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362897, 7);
        sViewsWithIds.put(R.id.split, 8);
    }

    /**
     * Bits: 1 is setHighlighted, 2 setDateText, 4 setTitleText, 8 setSubtitleText, 16 setEnabled,
     * 64 setPriceText and 128 the full rebind from invalidateAll.
     */
    private long mDirtyFlags;

    public LabelBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LabelBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (Guideline) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        this.leftIcon.setTag(null);
        this.leftLabel.setTag(null);
        this.rightIcon.setTag(null);
        this.rightLabel.setTag(null);
        this.valueLabel.setTag(null);
        this.trailingLabel.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void setTitleText(String stringTitle) {
        // Writes mSubtitleText under bit 4, which executeBindings shows in rightLabel.
        this.mSubtitleText = stringTitle;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(String stringSubtitle) {
        // Writes mDateText under bit 8, which is shown in trailingLabel.
        this.mDateText = stringSubtitle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(boolean isEnabled) {
        // Writes mIsEnabled under bit 1, which drives the visibility of leftIcon, leftLabel and
        // trailingLabel.
        this.mIsEnabled = isEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean isHighlighted) {
        // Writes mIsHighlighted under bit 16, which hides valueLabel when true.
        this.mIsHighlighted = isHighlighted;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setDateText(String stringSubtitleValue) {
        // Writes mPriceText under bit 2, which is shown in leftLabel.
        this.mPriceText = stringSubtitleValue;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The boolean ids throw NullPointerException on a null value, while the string ids accept
        // null; unknown ids return false.
        boolean variableSet = true;
        if (18 == variableId) {
            setTitleText((String) variable);
        }
        else if (39 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (44 == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (72 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (85 == variableId) {
            setDateText((String) variable);
        }
        else if (17 == variableId) {
            setPriceText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask in executeBindings, so the first pass sets all the
            // bound views.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean isEnabled = this.mIsEnabled;
        String stringPrice = this.mPriceText;
        String stringTitle = this.mSubtitleText;
        String stringSubtitle = this.mDateText;
        boolean isHighlighted = this.mIsHighlighted;
        String stringFootnote = this.footnoteText;
        String stringIcon = this.mTitleText;

        int visibilityA = 0;
        int visibilityB = 0;

        // Mask 0x81 is bit 1 plus bit 128. View.VISIBLE is 0 and View.GONE is 8, so true shows the
        // three views and false removes them from the layout.
        if ((flags & 0x81L) != 0L) {
            if ((flags & 0x81L) != 0L) {
                flags |= isEnabled ? 2048L : 1024L;
            }

            visibilityA = isEnabled ? 0 : 8;
        }
        // Mask 0x90 is bit 16 plus bit 128, with the result inverted: true gives 8 (GONE) to
        // valueLabel, and false gives 0 (VISIBLE).
        if ((flags & 0x90L) != 0L) {
            if ((flags & 0x90L) != 0L) {
                flags |= isHighlighted ? 0x200L : 0x100L;
            }

            visibilityB = isHighlighted ? 8 : 0;
        }

        long mask = flags & 0xa0L;
        long mask2 = flags & 0xc0L;

        if ((flags & 0x81L) != 0L) {
            this.leftIcon.setVisibility(visibilityA);
            this.leftLabel.setVisibility(visibilityA);
            this.trailingLabel.setVisibility(visibilityA);
        }
        if ((flags & 0x82L) != 0L) {
            TextBindingAdapter.setText(this.leftLabel, stringPrice);
        }
        if (mask2 != 0L) {
            // Passes the stored string together with the prefix "img_" to ViewBindings; for
            // example, after setPriceText("x") and a rebind, rightIcon is called with "x" and
            // "img_".
            ViewBindings.setDrawableByPrefixedName(this.rightIcon, stringIcon, "img_");
        }
        if ((flags & 0x84L) != 0L) {
            TextBindingAdapter.setText(this.rightLabel, stringTitle);
        }
        if ((mask) != 0L) {
            TextBindingAdapter.setText(this.valueLabel, stringFootnote);
        }
        if ((flags & 0x90L) != 0L) {
            this.valueLabel.setVisibility(visibilityB);
        }
        if ((flags & 0x88L) != 0L) {
            TextBindingAdapter.setText(this.trailingLabel, stringSubtitle);
        }
    }

    @Override
    public void setPriceText(String stringIcon) {
        // Writes mTitleText under bit 64, which is used as the image name for rightIcon.
        this.mTitleText = stringIcon;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}
