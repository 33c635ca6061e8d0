/*
 * Holds four bound values on fields of ProductDetailBinding3 and writes two of them to text views.
 * Each setter stores its value, flags its bit, notifies listeners with its id and requests a
 * rebind, and setVariable maps variable ids onto those setters. executeBindings resets the flags
 * and sets text only where the title bit, the subtitle bit or the invalidation bit 0x10 is set.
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
 * Binding for layout/fragment_reminder_success: the root in slot 0, 10 views found by id. The
 * subtitle is written to dateText and the title (a child's initial, shown over the child's avatar)
 * to quantityText; loading and the screen are only stored, as the screen sets their views itself.
 */
public class FragmentReminderSuccessBinding extends ProductDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The ids below take slots 1 to 10, and slot 0 is the root,
        // so mapBindings is asked for 11 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.iconView, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.quantityText, 5);
        sViewsWithIds.put(R.id.dateText, 6);
        sViewsWithIds.put(R.id.leftIcon, 7);
        sViewsWithIds.put(R.id.rightIcon, 8);
        sViewsWithIds.put(R.id.actionButton, 9);
        sViewsWithIds.put(R.id.detailText, 10);
    }

    @NonNull
    private final View mboundView0;
    /**
     * The constructor's invalidateAll replaces the -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentReminderSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentReminderSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow both the slot numbers in sViewsWithIds and ProductDetailBinding3's
        // constructor order, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies above the four setter bits and is in both masks of executeBindings, so a
            // full invalidation rewrites both texts.
            mDirtyFlags = 0x10L;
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
        // An unknown id returns false. Null passed for setLoading's id throws when it is unboxed.
        if (12 == variableId) {
            setTitle((String) variable);
        }
        else if (14 == variableId) {
            setSubtitle((String) variable);
        }
        else if (45 == variableId) {
            setLoading((boolean) variable);
        }
        else if (40 == variableId) {
            setProductState((app.reminder.ReminderConfirmationFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The bits are title 0x1, subtitle 0x2, loading 0x4 and productState 0x8, each notified
        // under the id that setVariable matches.
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        // The loading bit 0x4, like productState's 0x8, is in no mask of executeBindings, so these
        // setters schedule a bind that changes no view.
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setProductState(@Nullable app.reminder.ReminderConfirmationFragment ProductState) {
        this.productState = ProductState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // bind sets its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x11 is the title bit or a full invalidation. Example: after only setSubtitle the flags
        // are 0x2, so this test fails and quantityText keeps its text, while the 0x12 test below
        // passes.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(quantityText, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(dateText, subtitle);
        }
    }
}
