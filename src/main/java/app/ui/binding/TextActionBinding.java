/*
 * Binds a String label and a BaseFragment into the views inherited from
 * ExpiringPointsBannerBinding. The label goes to labelView through TextBindingAdapter.setText, and
 * the fragment becomes the click listener of both actionIcon and container through one shared
 * ClickHandler. setLabel sets dirty bit 0x02, setItem sets 0x04, and invalidateAll sets 0x10.
 * executeBindings consumes the flags under the lock and rebinds only the views whose masks match.
 * As a result, a label change never touches the listeners, and an item change never rewrites the
 * text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.recaptcha.BaseFragment;

public class TextActionBinding extends ExpiringPointsBannerBinding {
    private BaseFragment mItem;
    private String mLabel;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Two views are found by id and placed in slots 3 and 4. Slots 0 to 2 are not listed in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.draledor.acuvue.consumer.R.id.btn_close, 3);
        sViewsWithIds.put(2131361995, 4);
    }

    private ClickHandler mClickHandler;

    private long mDirtyFlags;

    public TextActionBinding(DataBindingComponent component, View view) {
        // mapBindings returns a five-slot array. The private constructor passes slots 1, 3, 4, 2
        // and 0 to the parent in that order, so the slot numbers do not follow the parent's
        // parameter order.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private TextActionBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                ((TextView) bindings[1]), ((ImageView) bindings[3]), ((TextView) bindings[4]), ((ImageView) bindings[2]), ((ConstraintLayout) bindings[0]));
        mDirtyFlags = -1;
        // Resets the tags on the three bound views after mapping, so their tag slot is free again.
        this.labelView.setTag(null);
        this.actionIcon.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        // The initial 0x10 flag matches both masks in executeBindings. The first pass therefore
        // sets the label and both listeners even when no variable is set, passing null for each.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 13 and 40 are the ones that setLabel and setItem report. Any other id returns false,
        // and a value of the wrong type for a known id fails its cast.
        if (13 == variableId) {
            setLabel((String) variable);
        }
        else if (40 == variableId) {
            setItem((BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is a bit that no setter uses. It acts as a full rebind because both masks, 0x12
            // and 0x14, include it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String label = null;
        BaseFragment item = null;
        synchronized (this) {
            // The flags are swapped to 0 under the lock, so a setter that arrives mid-bind queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        label = mLabel;
        item = mItem;

        // Only views whose source variables are flagged dirty get rebound.
        long dirtyFlagsAnd0x12L = dirtyFlags & 0x12L;
        // Example: after setLabel and then setItem, the flags are 0x06. 0x06 & 0x12 is 0x02 and
        // 0x06 & 0x14 is 0x04, so both branches run. After setLabel alone, 0x02 & 0x14 is 0, so
        // the listeners stay as they were.
        long dirtyFlagsAnd0x14L = dirtyFlags & 0x14L;

        ClickHandler androidViewViewOnClickListenerBaseFragmentOnClickViewAndroidViewView = null;
        if ((dirtyFlagsAnd0x14L != 0) && (item != null)) {
            // The handler is built once and reused on later passes; wrap only retargets it.
            if (mClickHandler == null) {
                mClickHandler = new ClickHandler();
            }
            androidViewViewOnClickListenerBaseFragmentOnClickViewAndroidViewView = mClickHandler.wrap(item);
        }

        if ((dirtyFlagsAnd0x12L != 0)) {
            // Runs for the label bit or the full-rebind bit, and label may still be null here.
            TextBindingAdapter.setText(this.labelView, label);
        }

        if ((dirtyFlagsAnd0x14L != 0)) {
            // Both views get the same listener object, so a click on either one calls the same
            // BaseFragment.onClick. A null item leaves the local null and clears both listeners.
            this.actionIcon.setOnClickListener(androidViewViewOnClickListenerBaseFragmentOnClickViewAndroidViewView);
            this.container.setOnClickListener(androidViewViewOnClickListenerBaseFragmentOnClickViewAndroidViewView);
        }
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x02L;
        }
        // Property 13 is announced before the rebind is requested; setItem does the same with 40.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setItem(BaseFragment item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * A single instance is reused, and wrap swaps the target fragment in place. Views that already
     * hold this listener therefore forward to the new item.
     */
    public static class ClickHandler implements View.OnClickListener {
        private BaseFragment mListener;

        // Returns null for a null listener so the views' click listeners get cleared.
        public ClickHandler wrap(BaseFragment value) {
            mListener = value;
            if ((value == null)) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mListener.onClick(arg0);
        }
    }
}
