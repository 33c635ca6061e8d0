/*
 * Binds a card layout to a ContactSection.Presenter so that taps on the card's action button reach
 * the presenter. The constructor maps the layout's views into a seven-slot array, passes them to
 * the CardBinding5 constructor and schedules a first binding pass. setPresenter and invalidateAll
 * record pending work as bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's lock. If bit 0x1 or 0x2 was set, it installs one reusable
 * ClickListener that forwards clicks to the current presenter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.notification.options.ContactSection;

import com.draledor.acuvue.consumer.R;

public class ActionCardBinding extends CardBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 2 to 6 of the bindings array. Slots 0 and 1 hold the CardView and
     * Button, whose tags the constructor clears after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_guideline, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.value_text, 5);
        sViewsWithIds.put(R.id.caption_text, 6);
    }
    // listeners
    private ClickListener clickListener;
    // runtime
    private long mDirtyFlags = -1L;

    public ActionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the CardBinding5 constructor's parameters, or a
        // ClassCastException results here. The 0 means this binding observes no local fields.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Guideline) bindings[2]
            , (CardView) bindings[0]
            , (Button) bindings[1]
            , (ImageView) bindings[3]
            );
        this.card.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x2. The first
        // executeBindings pass therefore sets the button's listener even before any presenter
        // exists.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 127 is accepted. A value that is not a ContactSection.Presenter throws
        // ClassCastException, and any other id returns false with no state changed.
        if (127 == variableId) {
            setPresenter((ContactSection.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough because 0x2 lies inside the 0x3
                // mask executeBindings tests, so an overwritten presenter bit still triggers the
                // listener rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        default :
            return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setPresenter call made during this
        // pass sets a fresh bit and gets its own later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactSection.Presenter presenter = this.mPresenter;
        ClickListener presenterActionKotlinJClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter the local stays null, and the button is then given a null
                // listener, which removes any earlier one.
                if (presenter != null) {
                    // The listener is created lazily on the first pass that has a presenter and
                    // reused after that; each later pass only swaps the presenter it forwards to.
                    if (clickListener == null) {
                        clickListener = new ClickListener();
                    }
                    presenterActionKotlinJClick = clickListener.setValue(presenter);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setOnClickListener(presenterActionKotlinJClick);
        }
    }

    @Override
    public void setPresenter(ContactSection.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    public static class ClickListener implements android.view.View.OnClickListener{
        private ContactSection.Presenter value;
        public ClickListener setValue(ContactSection.Presenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller clear the button's listener
            // instead of installing one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the presenter's onClick.
            this.value.onClick(arg0); 
        }
    }
}
