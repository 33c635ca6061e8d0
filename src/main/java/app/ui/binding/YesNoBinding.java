/*
 * Binds an AdviceSurveyFragment and a boolean to a survey step layout with back, next and action
 * buttons, an icon, a progress bar and a two-button yes/no view. The fragment receives clicks from
 * the back, next and action buttons and the icon, and the boolean hides the back button. Setters
 * for the fragment and the boolean set dirty bits and request a rebind; executeBindings consumes
 * the bits and updates only what changed. invalidateAll sets bit 0x8, which both masks include, so
 * the pass after construction applies listeners and visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import ixrilio.AdviceSurveyFragment;
import ixrilio.IxriLioSurveyViewModel;

import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons;

public class YesNoBinding extends YesNoDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three views reached only by id fill slots 5 to 7, after the root and four tagged views
        // in slots 0 to 4, giving mapBindings its count of 8.
        sViewsWithIds.put(2131363221, 5);
        sViewsWithIds.put(2131363627, 6);
        sViewsWithIds.put(R.id.yesNoTwoButtons, 7);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private DelegatingClickListener mListener;

    public YesNoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private YesNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the superclass's parameter order; for example slot 4 comes third and slot 3
        // fourth, so a slot changed above needs its cast changed here.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (Button) bindings[4]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[6]
            , (YesNoTwoButtons) bindings[7]
            );
        // These four views, found by binding tag, are the ones given the click listener; their
        // tags are cleared once held in fields.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for no variable and exists so that both masks (0x9 and 0xa) match on
                // the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        if (40 == variableId) {
            setPrimary((AdviceSurveyFragment) variable);
        }
        else if (37 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimary(@Nullable AdviceSurveyFragment Primary) {
        this.mPrimary = Primary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSecondary(@Nullable IxriLioSurveyViewModel Secondary) {
        this.mSecondary = Secondary;
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock stops a setter that runs during this pass
            // from losing its update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdviceSurveyFragment primary = mPrimary;
        boolean enabled = mEnabled;
        DelegatingClickListener listener = null;
        // Starts at VISIBLE and is applied only inside the 0xa check, the same check that can
        // change it.
        int backVisibility = View.VISIBLE;

        // Mask 0x9 is the primary bit or the invalidate bit; one mListener is reused, and with a
        // null fragment the listener stays null so the four views lose their handler.
        if ((dirtyFlags & 0x9L) != 0 && primary != null) {
            if (mListener == null) {
                mListener = new DelegatingClickListener();
            }
            listener = mListener.setListener(primary);
        }
        // Example: setEnabled(true) sets 0x2, and 0x2 & 0xa is nonzero, so backVisibility becomes
        // INVISIBLE; unlike GONE, the hidden back button keeps its space in the layout.
        if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags |= enabled ? 0x20L : 0x10L;
            // the back button is hidden while enabled is set
            if (enabled) {
                backVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The back button keeps its click listener while invisible, and all four views share
            // one listener, so the fragment's onClick receives the clicked View as its way to tell
            // them apart.
            this.backButton.setOnClickListener(listener);
            this.nextButton.setOnClickListener(listener);
            this.actionButton.setOnClickListener(listener);
            this.iconImage.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.backButton.setVisibility(backVisibility);
        }
    }
    // Listener Stub Implementations
    public static class DelegatingClickListener implements View.OnClickListener {
        private AdviceSurveyFragment value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
        public DelegatingClickListener setListener(AdviceSurveyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primary
        flag 1 (0x2L): enabled
        flag 3 (0x8L): null
    flag mapping end*/
}
