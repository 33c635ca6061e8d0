/*
 * Binds an order row of seven mapped views and six variables: five strings and one lens item. Each
 * setter stores its value, sets its own bit from 0x1 to 0x20, notifies observers under the id that
 * setVariable maps to it, and schedules a rebind. invalidateAll uses bit 0x40. executeBindings
 * clears all bits and writes to no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/item_created_order: the root in slot 0, 7 views found by id. No binding
 * expression of this layout is known, so the variables are only stored.
 */
public class ItemCreatedOrderBinding extends DetailBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Eight slots: the root in slot 0 and the seven ids in slots 1 to 7, guideline included,
        // matching the superclass constructor's argument order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.valueText, 4);
        sViewsWithIds.put(R.id.detailText, 5);
        sViewsWithIds.put(R.id.noteText, 6);
        sViewsWithIds.put(R.id.footerText, 7);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCreatedOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCreatedOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a ConstraintLayout Guideline and slot 3 an ImageView; every other slot
        // must hold a TextView, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the first bit past the six variable bits 0x1 to 0x20.
            mDirtyFlags = 0x40L;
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
        // Ids 259, 260, 261 and 262 pick the first to fourth label, 263 the fifth and 40 the item.
        // Unknown ids return false and leave every field as it was. A value of the wrong type for
        // a known id throws ClassCastException.
        if (259 == variableId) {
            setFirstLabel((String) variable);
        }
        else if (260 == variableId) {
            setSecondLabel((String) variable);
        }
        else if (261 == variableId) {
            setThirdLabel((String) variable);
        }
        else if (262 == variableId) {
            setFourthLabel((String) variable);
        }
        else if (40 == variableId) {
            setItem((app.order.lenses.OrderLensAdapter.Item) variable);
        }
        else if (263 == variableId) {
            setFifthLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstLabel(@Nullable String FirstLabel) {
        this.firstLabel = FirstLabel;
        synchronized (this) {
            // Bits combine with OR: setFirstLabel (0x1) and then setItem (0x10) on a clean binding
            // give 0x11, and a later invalidateAll overwrites that with 0x40.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 259 hear of the change at once, while the views wait for the
        // scheduled rebind.
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    public void setSecondLabel(@Nullable String SecondLabel) {
        this.secondLabel = SecondLabel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public void setThirdLabel(@Nullable String ThirdLabel) {
        this.thirdLabel = ThirdLabel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void setFourthLabel(@Nullable String FourthLabel) {
        this.fourthLabel = FourthLabel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable app.order.lenses.OrderLensAdapter.Item Item) {
        // The item is an adapter item rather than a string, and setVariable casts the value for id
        // 40 to this type.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setFifthLabel(@Nullable String FifthLabel) {
        this.fifthLabel = FifthLabel;
        synchronized (this) {
            // The fifth label's bit 0x20 is the last variable bit; 0x40 is left for invalidateAll.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the whole mask ends every pending change at once: 0x11 and 0x40 both become 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
