/*
 * Binds the invited-friend welcome layout to two variables, a FriendReferralDialog and a subtitle
 * string, through the usual data-binding cycle. The constructors map the root and six views looked
 * up by id into a seven-slot array, hand the views to FormItemBinding and mark a full rebind. Each
 * setter stores its value, sets its own dirty bit under the lock and schedules a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose inputs changed.
 * The bits are 0x1 for item, 0x2 for subtitle and 0x4 for a full rebind.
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
 * Binding for layout/fragment_invited_friend_welcome: the root in slot 0, 6 views found by id. The
 * subtitle (the inviting friend's name) shows in primaryText; the taps go to the dialog.
 */
public class FragmentInvitedFriendWelcomeBinding extends FormItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the cast order in the private constructor: slot 1 becomes
        // the close button and slot 6 the secondary text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.primaryText, 5);
        sViewsWithIds.put(R.id.secondaryText, 6);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentInvitedFriendWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six views registered above in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentInvitedFriendWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding after its own tag is cleared.
        setRootTag(root);
        // Sets only the full-rebind bit 0x4, which executeBindings matches with both 0x5 and 0x6,
        // so the first pass binds the listeners and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Ids 40 and 14 are the only variables this layout takes; any other id returns false and
        // leaves state untouched. A value of the wrong type fails the cast with
        // ClassCastException.
        if (40 == variableId) {
            setItem((app.account.dialogs.FriendReferralDialog) variable);
        }
        else if (14 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.account.dialogs.FriendReferralDialog Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 alone triggers the listener update but not the text update, since 0x1 & 0x6
            // is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock means a setter that runs during the pass
            // sets its bit again for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        app.account.dialogs.FriendReferralDialog item = mItem;
        // Close and get-started taps go to the dialog.
        if ((dirtyFlags & 0x5L) != 0) {
            // The method reference is bound to the dialog held at this moment; a later setItem
            // reaches the buttons only through its own rebind. A null item clears both listeners.
            View.OnClickListener listener = item != null ? item::onClick : null;
            this.closeButton.setOnClickListener(listener);
            this.actionButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setSubtitle alone gives 0x2, which skips the listener block (0x2 & 0x5 is
            // 0) and updates only primaryText.
            TextViewBindingAdapter.setText(primaryText, mSubtitle);
        }
    }
}
