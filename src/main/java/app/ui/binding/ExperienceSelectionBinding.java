/*
 * Binds a selection card to a ContactLensExperienceDialog; the card holds four included
 * radio-button layouts, a close button and a submit button. The four included bindings are
 * children of this one: invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to
 * each of them. executeBindings runs each child after its own work. The view model drives the
 * shared click listener on the close and submit buttons, and a full rebind sets the four item
 * titles from string resources. Child change callbacks reach onFieldChange, which maps them to
 * dirty bits 1, 2, 4 and 8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import childprofile.ContactLensExperienceDialog;
import com.draledor.acuvue.consumer.R;

public class ExperienceSelectionBinding extends PanelControlsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Declares the included layouts for a 9-slot bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // Four copies of the same radio-button layout are included inside the view in slot 1.
        // Their bindings go into slots 4 to 7 in that order.
        INCLUDES.setIncludes(1, new String[]{"cl_experience_radio_button", "cl_experience_radio_button", "cl_experience_radio_button", "cl_experience_radio_button"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.cl_experience_radio_button, R.layout.cl_experience_radio_button, R.layout.cl_experience_radio_button, R.layout.cl_experience_radio_button});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The only id-mapped view, placed in slot 8.
        VIEWS_WITH_IDS.put(2131363627, 8);
    }

    /**
     * Slot 1, the container that holds the four included layouts.
     */
    private final ConstraintLayout cardContainer;
    // Bits 1, 2, 4 and 8 track the included items, 16 the view model, 32 a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the root of this layout.
     */
    private final LinearLayout layoutContainer;
    private ExperienceSelectionBinding.ExperienceClickListener clickListener;

    public ExperienceSelectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ExperienceSelectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the count of local observable fields, one per included child. It matches local
        // field ids 0 to 3 in onFieldChange.
        super(bindingComponent, view, 4, (ImageButton) bindings[2], (CardItemBinding8) bindings[4], (CardItemBinding8) bindings[5], (CardItemBinding8) bindings[6], (CardItemBinding8) bindings[7], (Button) bindings[3], (TextView) bindings[8]);
        this.closeButton.setTag((Object) null);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag((Object) null);
        this.cardContainer = (ConstraintLayout) bindings[1];
        this.cardContainer.setTag((Object) null);
        // Registering each included binding as contained ties it to this parent binding.
        setContainedBinding(this.topItem);
        setContainedBinding(this.middleItem);
        setContainedBinding(this.bottomItem);
        setContainedBinding(this.extraItem);
        this.submitButton.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChildTwoChanged(CardItemBinding8 childBinding, int fieldId) {
        // Field id 0 stands for a change to the whole child. Any other id is ignored and returns
        // false without touching the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChildOneChanged(CardItemBinding8 childBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChildFourChanged(CardItemBinding8 childBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChildThreeChanged(CardItemBinding8 childBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checks the children in order and stops at the first with pending work, so a clean parent
        // with one dirty child still reports true.
        if (this.topItem.hasPendingBindings()) {
            return true;
        } else if (this.middleItem.hasPendingBindings()) {
            return true;
        } else if (this.bottomItem.hasPendingBindings()) {
            return true;
        } else {
            return this.extraItem.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((ContactLensExperienceDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32, then invalidates every child. The next pass therefore redoes the
            // titles, the listeners and each child's own bindings.
            this.mDirtyFlags = 32L;
        }
        this.topItem.invalidateAll();
        this.middleItem.invalidateAll();
        this.bottomItem.invalidateAll();
        this.extraItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the top, middle, bottom and extra items, and through them
        // to dirty bits 1, 2, 4 and 8.
        switch (localFieldId) {
            case 0:
                return onChildOneChanged((CardItemBinding8) object, fieldId);
            case 1:
                return onChildTwoChanged((CardItemBinding8) object, fieldId);
            case 2:
                return onChildThreeChanged((CardItemBinding8) object, fieldId);
            case 3:
                return onChildFourChanged((CardItemBinding8) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ExperienceSelectionBinding.ExperienceClickListener viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactLensExperienceDialog viewModel = this.viewModel;
        // Mask 48 is the view-model bit 16 or the full-rebind bit 32. A null view model skips
        // listener creation, and both buttons get null below.
        if (!((48 & dirtyFlags) == 0 || viewModel == null)) {
            ExperienceClickListener clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new ExperienceClickListener();
                this.clickListener = clickListener;
            }
            viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener = clickListener.setHandler(viewModel);
        }
        if ((48 & dirtyFlags) != 0) {
            this.closeButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener);
            this.submitButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener);
        }
        // The titles depend on no variable, so they are set only on a full rebind, such as the one
        // the constructor requests.
        if ((32 & dirtyFlags) != 0) {
            this.topItem.setTitle(getRoot().getResources().getString(2131952090));
            this.middleItem.setTitle(getRoot().getResources().getString(2131952091));
            this.bottomItem.setTitle(getRoot().getResources().getString(2131952092));
            this.extraItem.setTitle(getRoot().getResources().getString(2131952093));
        }
        // Children run on every pass, after the titles above are handed to them, so new titles are
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.topItem);
        ViewDataBinding.executeBindingsOn(this.middleItem);
        ViewDataBinding.executeBindingsOn(this.bottomItem);
        ViewDataBinding.executeBindingsOn(this.extraItem);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.topItem.setLifecycleOwner(lifecycleOwner);
        this.middleItem.setLifecycleOwner(lifecycleOwner);
        this.bottomItem.setLifecycleOwner(lifecycleOwner);
        this.extraItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ContactLensExperienceDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // 40 is the view-model variable id, also used in setVariable.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public static class ExperienceClickListener implements View.OnClickListener {
        private ContactLensExperienceDialog handler;

        /**
         * Null in, null out, so a missing view model attaches no listener.
         */
        public ExperienceClickListener setHandler(ContactLensExperienceDialog handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Clicks from the close and submit buttons both arrive here, with the clicked view.
            this.handler.onClick(arg0);
        }
    }
}
