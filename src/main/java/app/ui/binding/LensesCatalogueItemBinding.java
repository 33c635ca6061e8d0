/*
 * Fills a lens catalogue card from eight variables. Each variable has its own dirty bit from 0x1
 * to 0x80, and 0x100 marks a full pass. setVariable routes ids to typed setters. Each setter
 * stores the value in a CardBinding field, ORs in its bit, notifies observers with its id and
 * schedules a rebind. executeBindings takes and clears the bits, then rewrites only the views
 * whose variable bit or the full-pass bit is set: four texts, the subtitle's visibility and the
 * icon. No branch tests flagTwo (0x10) or flagThree (0x40), so changing them triggers a pass that
 * updates nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.ViewBindings;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/lenses_catalogue_item: the root in slot 0, 9 views found by id. The card
 * shows the lens type (title), the brand's label, shown while flagOne says it has one (subtitle),
 * the brand name (description), its packs (footer) and the pack picture of the product code
 * (label); flagTwo and flagThree are only stored.
 */
public class LensesCatalogueItemBinding extends CardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table. The slots must agree with the casts in the private constructor and
        // with the ten-slot array below.
        sViewsWithIds.put(R.id.mTitleText, 1);
        sViewsWithIds.put(R.id.mIconView, 2);
        sViewsWithIds.put(R.id.mSubtitleText, 3);
        sViewsWithIds.put(R.id.mDescriptionText, 4);
        sViewsWithIds.put(R.id.mCardView, 5);
        sViewsWithIds.put(R.id.mLabelText, 6);
        sViewsWithIds.put(R.id.mFooterIcon, 7);
        sViewsWithIds.put(R.id.mContentItem, 8);
        sViewsWithIds.put(R.id.mGuideline, 9);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public LensesCatalogueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LensesCatalogueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (CardItemModel) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies above all eight variable bits, so every branch in executeBindings passes
            // on the first run.
            mDirtyFlags = 0x100L;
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
        // String variables accept null. The three boolean ones throw NullPointerException on a
        // null value when unboxed, and a value of the wrong type throws ClassCastException.
        // Unknown ids return false with nothing changed.
        boolean variableSet = true;
        if (12 == variableId) {
            setTitle((String) variable);
        }
        else if (267 == variableId) {
            setFlagOne((boolean) variable);
        }
        else if (14 == variableId) {
            setSubtitle((String) variable);
        }
        else if (18 == variableId) {
            setDescription((String) variable);
        }
        else if (268 == variableId) {
            setFlagTwo((boolean) variable);
        }
        else if (102 == variableId) {
            setFooter((String) variable);
        }
        else if (269 == variableId) {
            setFlagThree((boolean) variable);
        }
        else if (10 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setFlagOne(boolean FlagOne) {
        this.mFlagOne = FlagOne;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setFlagTwo(boolean FlagTwo) {
        // The value is stored and notified, but no branch of executeBindings tests 0x10.
        this.mFlagTwo = FlagTwo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setFooter(@Nullable String Footer) {
        this.mFooter = Footer;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setFlagThree(boolean FlagThree) {
        // Like flagTwo, its bit 0x40 reaches no view.
        this.mFlagThree = FlagThree;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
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
            // Reading and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is the variable's own bit OR 0x100, so a full pass updates everything and a
        // single setter updates only its view.
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(mTitleText, mTitle);
        }
        // The subtitle's visibility and its text are separate branches: with flagOne false the
        // view is GONE, yet setSubtitle still updates its text.
        if ((dirtyFlags & 0x102L) != 0) {
            mSubtitleText.setVisibility(mFlagOne ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(mSubtitleText, mSubtitle);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(mDescriptionText, mDescription);
        }
        // The footer string is written into mLabelText.
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(mLabelText, mFooter);
        }
        // Example: after only setLabel, dirtyFlags is 0x80. 0x80 & 0x180 is nonzero while every
        // other mask gives 0, so only the icon is refreshed, via ViewBindings with the label and
        // the prefix "img_pack_".
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindings.setDrawableByPrefixedName(mIconView, mLabel, "img_pack_");
        }
    }
}
