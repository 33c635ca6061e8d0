/*
 * Binds three nullable strings, a title, a description and a hint, into text views of a card
 * layout through the data binding runtime. Each setter stores its value, sets its own bit in
 * dirtyFlags under the object's lock, reports the property change and requests a rebind.
 * setVariable routes generic variable ids to the same setters, so both entry points mark the same
 * bits. executeBindings later takes and clears the bits in one locked step and pushes only the
 * dirty strings through TextBindingAdapter.setText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class CardItemBinding7 extends ChildProfileCardActiveBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayout;
    /**
     * Maps ids of views that carry no binding tag to their slots in the array that mapBindings
     * fills; it is populated in the static block below.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Pending-update bits: 1 title, 2 description, 4 hint, 8 full refresh. The initial all-ones
     * value reads as pending, and the constructor's invalidateAll then replaces it with 8.
     */
    private long dirtyFlags = -1L;

    public CardItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a six-slot array, placing tagged views by their
        // tag index and untagged ones through viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeLayout, viewIdMap));
    }

    private CardItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (CardView) bindings[0]);
        // The layout's binding tags are only needed to collect the views, so they are cleared
        // here; the root gets this binding attached through setRootTag instead.
        this.titleView.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.hintView.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.setRootTag(root);
        // Starts from a full refresh so that the first executeBindings writes every text, nulls
        // included.
        this.invalidateAll();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        // Taken under the same lock executeBindings uses, so the bit cannot slip in between that
        // method's read and its reset.
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // This is the same id that setVariable maps to setHint.
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, refresh bit 8 included, means a binding pass is still owed.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A non-String value for a known id fails at the cast with
        // ClassCastException.
        if (39 == variableId) {
            setHint((String) variable);
        }
        else if (42 == variableId) {
            setDescription((String) variable);
        }
        else if (28 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone is part of every mask tested in
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together. A setter that runs after this point sets
            // a fresh bit and schedules another pass, so its value is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String description = this.description;
        String hint = this.hint;
        // Each mask pairs a field bit with refresh bit 8: 9 for title, 10 for description, 12 for
        // hint. Example: after only setHint, flags are 4, so 4 & 12 = 4 rewrites the hint, while 4
        // & 9 and 4 & 10 are 0 and the other two texts stay as they are.
        long dirtyFlagsTemp1 = dirtyFlags & 10L;
        long dirtyFlagsTemp2 = dirtyFlags & 12L;
        if ((dirtyFlags & 9L) != 0L) {
            TextBindingAdapter.setText(this.titleView, title);
        }
        if (dirtyFlagsTemp1 != 0L) {
            TextBindingAdapter.setText(this.descriptionView, description);
        }
        if (dirtyFlagsTemp2 != 0L) {
            TextBindingAdapter.setText(this.hintView, hint);
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    static {
        includeLayout = null;
        viewIdMap = new SparseIntArray();
        // Slots 4 and 5 become the two ImageViews cast in the private constructor.
        viewIdMap.put(2131362654, 4);
        viewIdMap.put(2131361955, 5);
    }
}
