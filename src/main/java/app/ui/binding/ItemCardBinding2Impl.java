/*
 * Binds a child-profile card of nine views and three string variables. The mapped views go to the
 * superclass fields. Each setter stores its string, sets its own dirty bit, notifies observers
 * under the same id that setVariable dispatches on, and schedules a rebind. executeBindings then
 * clears all bits without writing to any view.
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
 * Binding for layout/child_profile_card_active_ready_become_inactive: the root in slot 0, 9 views
 * found by id. No binding expression of this layout is known, so the variables are only stored.
 */
public class ItemCardBinding2Impl extends ItemCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ten slots in all: the root in slot 0 and the nine ids below in slots 1 to 9, in the
        // order the superclass constructor takes its arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.subtitleView, 3);
        sViewsWithIds.put(R.id.secondIconView, 4);
        sViewsWithIds.put(R.id.detailView, 5);
        sViewsWithIds.put(R.id.valueView, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.badgeView, 9);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCardBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; the divider is kept as a plain View
        // and the card as a CardView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the three variable bits 0x1, 0x2 and 0x4, so a full invalidation can
            // be told apart from a single changed variable.
            mDirtyFlags = 0x8L;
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
        // Ids 14, 273 and 12 lead to the subtitle, action-text and title setters. Any other id
        // leaves the binding unchanged and returns false. A non-String value for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (14 == variableId) {
            setSubtitle((String) variable);
        }
        else if (273 == variableId) {
            setActionText((String) variable);
        }
        else if (12 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            // Bits add up: setTitle (0x4) and then setSubtitle (0x1) on a clean binding leave 0x5
            // until the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 14 are told at once, before the views are rebound.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setActionText(@Nullable String ActionText) {
        this.actionText = ActionText;
        synchronized (this) {
            // Follows the same pattern as setSubtitle with bit 0x2 and id 273, the same id the
            // setVariable branch uses.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 0x4 and id 12 match the title branch of setVariable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every bit at once, so hasPendingBindings is false after one rebind whatever was set
     * before.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
