/*
 * Binds a NormalScreenDialog state to an inflated card view so that a click on the card's close
 * button is forwarded to that state's onClick. Setting the state through setVariable or setState
 * marks bit 0x1 dirty and requests a rebind, and invalidateAll marks bit 0x2. executeBindings
 * later takes and clears both bits under the object lock, then applies them to the button. A
 * single ClickHandler is created lazily and reused across rebinds; only its target changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.valdaria.NormalScreenDialog;
import com.draledor.acuvue.consumer.R;

public class ActionButtonBinding extends ItemCardBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;

    /**
     * Maps the card_text view id to slot 2 of the bindings array, which the private constructor
     * casts to the TextView.
     */
    @Nullable private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.card_text, 2);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    @Nullable private ClickHandler clickHandler;

    @NonNull private final LinearLayout rootLayout;

    public ActionButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Builds a three-slot array read by the private constructor: slot 0 is the root
        // LinearLayout, slot 1 the close ImageButton and slot 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sBindingComponent, sViewIdMap));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (TextView) bindings[2]
        );

        this.closeButton.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first full bind, so the click listener is written even before any state is
        // supplied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the variable was not handled.
        if (40 == variableId) {
            setState((NormalScreenDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized(this) {
            // Copying and resetting under the same lock means a setState that runs during this
            // pass leaves its bit set for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NormalScreenDialog pageB = this.mState;
        ClickHandler clickHandlerA = null;

        // Either bit means the click target may have changed; a null state leaves clickHandlerA
        // null, and the later write then removes the button's listener.
        if((dirtyFlags & (0x1L | 0x2L)) != 0) {

            if(pageB != null) {

                if (this.clickHandler == null)
                    this.clickHandler = new ClickHandler();

                // pageB is non-null here, so bind returns the shared handler rather than null.
                clickHandlerA = this.clickHandler.bind(pageB);
            }
        }

        if ((dirtyFlags & (0x1L | 0x2L)) != 0)
            this.closeButton.setOnClickListener(clickHandlerA);
    }

    @Override
    public void setState(@Nullable NormalScreenDialog state) {
        this.mState = state;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener {

        private NormalScreenDialog listener;

        public ClickHandler bind(NormalScreenDialog listener) {

            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {

            // Forwards to the bound state; executeBindings only binds non-null states.
            this.listener.onClick(arg0);
        }
    }
}
