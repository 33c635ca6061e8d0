/*
 * Binds one string variable into a card layout: the label is formatted through a string resource
 * and written into labelText, while the other card views are only located and handed to the base
 * binding. setLabel records a dirty bit and schedules a rebind. executeBindings later takes and
 * clears the bits under the instance lock and applies only what changed. The constructor maps the
 * views, tags the root and calls invalidateAll, so the first pass binds everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

public class CardItemBinding2 extends CardItemBaseBinding {
    private String label;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings returns. Slots 2 to 6 here must
        // match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362654, 2);
        sViewsWithIds.put(2131363268, 3);
        sViewsWithIds.put(2131362309, 4);
        sViewsWithIds.put(2131362287, 5);
        sViewsWithIds.put(2131363408, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor narrows
     * this to the full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public CardItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
                bindingComponent,
                view,
                0,
                (CardView) objects[0],
                (TextView) objects[5],
                (TextView) objects[4],
                (ImageView) objects[2],
                (ImageView) objects[3],
                (View) objects[6],
                (TextView) objects[1]);

        // Clears the binding tags on the two bound views once mapping has located them.
        card.setTag(null);
        labelText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 0x2 means rebind everything. executeBindings tests mask 0x3, which covers this
            // bit and the label bit 0x1.
            mDirtyFlags = 0x2;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object some, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // Copying and clearing under the lock means a setter called during this pass keeps its bit
        // for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String label = this.label;
        String formatted = null;

        // For example, setLabel sets 0x1, and 0x1 & 0x3 is nonzero, so the label is reformatted.
        // With no pending bits, both steps are skipped.
        if ((dirtyFlags & 0x3L) != 0L) {
            formatted = labelText.getResources().getString(2131953257, label);
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setText(labelText, formatted);
        }
    }

    @Override
    public void setLabel(String value) {
        label = value;
        synchronized (this) {
            // Bit 0x1 marks only the label. notifyPropertyChanged uses the same id that
            // setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
