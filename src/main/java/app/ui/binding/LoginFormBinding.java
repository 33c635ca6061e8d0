/*
 * Two inputs drive separate parts of the form. A change to state (bit 1, mask 0xa) re-targets the
 * shared click and text-change wrappers, picks the submit text and sets the close-button and
 * progress-bar visibility. A change to errors, or a change of its selected-date LiveData (bits 2
 * and 0, mask 0xd), re-registers the LiveData observer and rewrites the title text. Edits in the
 * title field flow back through the inverse listener into that same LiveData. Bit 3 from
 * invalidateAll satisfies both masks, so the constructor's call runs every branch once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import adapters.TextBindingAdapter;
import app.valdaria.LastVisionCheckFragment;
import app.valdaria.ValdaRiaViewModel;

/**
 * Binds the login form to a LastVisionCheckFragment (state), which supplies clicks, text changes
 * and mode flags. It also binds a ValdaRiaViewModel (errors), whose selected-date LiveData
 * feeds the title field in both directions.
 */
public class LoginFormBinding extends FormBinding3  {
    /**
     * Set by setErrors and read both by executeBindings and by the inverse listener. Text edits
     * are therefore written into whichever view model is current when the change happens.
     */
    private ValdaRiaViewModel mErrors;
    private LastVisionCheckFragment mState;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363627, 8);
        VIEWS_WITH_IDS.put(R.id.inputLayout, 9);
        VIEWS_WITH_IDS.put(2131362654, 10);
        VIEWS_WITH_IDS.put(2131362619, 11);
    }
    // listeners
    private LoginFormBinding.ClickListener mStateOnClickAndroidViewViewOnClickListener;
    private LoginFormBinding.TextChangedListener mStateTitleTextAndroidComGoogleTextmaterialTextInputLayoutTextAttrChanged;
    // Writes the edited title text back into errors.getSelectedDate()
    private androidx.databinding.InverseBindingListener titleTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String tmgetTitletitleTextandroidComGoogleTextmaterialTextInputLayoutgetTitle = TextBindingAdapter.getTextString(titleText);
            ValdaRiaViewModel errors = mErrors;
            if (errors != null) {
                androidx.lifecycle.MutableLiveData<String> stateTitleTextvalue = errors.getSelectedDate();
                if (stateTitleTextvalue != null) {
                    stateTitleTextvalue.setValue(tmgetTitletitleTextandroidComGoogleTextmaterialTextInputLayoutgetTitle);
                }
            }
        }
    };


    /**
     * Slots 0 and 5 are not passed to the superclass. They are kept here so their tags can be
     * cleared and, for icon, the click listener attached.
     */
    private final ConstraintLayout container;
    private final ImageView icon;
    // bit 0: errors.getSelectedDate() changed, bit 1: state, bit 2: errors, bit 3: invalidate all
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long j;
        // Snapshot and clear under the lock. A setter or LiveData change during the pass sets bits
        // for a later pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LastVisionCheckFragment state = mState;
        ValdaRiaViewModel errors = mErrors;
        // Mask 0xa is bit 1 (state) plus bit 3 (invalidate all). A LiveData change alone (bit 0)
        // skips this block.
        long stateDirty = j & 0xaL;
        LoginFormBinding.ClickListener stateOnClickAndroidViewViewOnClickListener;
        LoginFormBinding.TextChangedListener statetmpandroidComGoogleTextmaterialTextInputLayoutTextAttrChanged;
        java.lang.String submitButtonText;
        int i3;
        int i4;

        if (stateDirty != 0) {
            boolean stateAlternateMode;
            boolean stateCloseHidden;
            if (state != null) {
                // The wrapper is created once and re-targeted on each pass. setValue returns the
                // wrapper itself here because state is non-null.
                LoginFormBinding.ClickListener clickListener = this.mStateOnClickAndroidViewViewOnClickListener;
                if (clickListener == null) {
                    clickListener = new LoginFormBinding.ClickListener();
                    mStateOnClickAndroidViewViewOnClickListener = clickListener;
                }
                stateOnClickAndroidViewViewOnClickListener = clickListener.setValue(state);

                LoginFormBinding.TextChangedListener listener = mStateTitleTextAndroidComGoogleTextmaterialTextInputLayoutTextAttrChanged;
                if (listener == null) {
                    listener = new LoginFormBinding.TextChangedListener();
                    mStateTitleTextAndroidComGoogleTextmaterialTextInputLayoutTextAttrChanged = listener;
                }
                statetmpandroidComGoogleTextmaterialTextInputLayoutTextAttrChanged = listener.setValue(state);

                // isEditMode chooses the submit text and hides the progress bar; isFirstScreen
                // hides the close button.
                stateAlternateMode = state.isEditMode();
                stateCloseHidden = state.isFirstScreen();
            } else {
                stateCloseHidden = false;
                stateAlternateMode = false;
                stateOnClickAndroidViewViewOnClickListener = null;
                statetmpandroidComGoogleTextmaterialTextInputLayoutTextAttrChanged = null;
            }

            if (stateDirty != 0) {
                if (stateAlternateMode) {
                    j |= 544;
                } else {
                    j |= 272;
                }
            }

            if ((j & 10) != 0) {
                if (stateCloseHidden) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }

            // The submit text comes from one of two string resources, chosen by edit mode and read
            // through the button's own resources.
            submitButtonText = submitButton.getResources().getString(stateAlternateMode ? 2131954286 : 2131954291);
            // View.INVISIBLE when hidden, View.VISIBLE otherwise
            i3 = 4;
            // Edit mode makes the progress bar INVISIBLE (4), otherwise VISIBLE (0). For example,
            // a state with isEditMode true and isFirstScreen false gives i4 = 4 and i3 = 0.
            i4 = stateAlternateMode ? 4 : 0;
            if (!stateCloseHidden) {
                i3 = 0;
            }
        } else {
            // These defaults are never applied, because the view updates below use the same 0xa
            // guard.
            i4 = 0;
            i3 = 0;
            submitButtonText = null;
            stateOnClickAndroidViewViewOnClickListener = null;
            statetmpandroidComGoogleTextmaterialTextInputLayoutTextAttrChanged = null;
        }

        // Mask 0xd covers bit 0 (the observed LiveData changed), bit 2 (errors replaced) and bit
        // 3. A state-only change leaves the title text alone.
        long errorsDirty = j & 0xdL;
        java.lang.String join;
        if (errorsDirty != 0) {
            androidx.lifecycle.LiveData<String> errorsSelectedDateFSValue;
            if (errors != null) {
                errorsSelectedDateFSValue = errors.getSelectedDate();
            } else {
                errorsSelectedDateFSValue = null;
            }
            // Moves the observer in local field slot 0 to the current view model's LiveData;
            // passing null drops the old observation.
            updateLiveDataRegistration(0, errorsSelectedDateFSValue);

            if (errorsSelectedDateFSValue != null) {
                join = errorsSelectedDateFSValue.getValue();
            } else {
                join = null;
            }
        } else {
            join = null;
        }
        // All state-driven views are updated together. One ClickListener instance serves close,
        // clear, visibility, submit and the icon, so state.onClick receives the clicked View to
        // tell them apart.
        if ((j & 10) != 0) {
            this.closeButton.setOnClickListener(stateOnClickAndroidViewViewOnClickListener);
            this.closeButton.setVisibility(i3);
            this.clearButton.setOnClickListener(stateOnClickAndroidViewViewOnClickListener);
            this.visibilityButton.setOnClickListener(stateOnClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(stateOnClickAndroidViewViewOnClickListener);
            TextBindingAdapter.setText(this.submitButton, submitButtonText);
            // Registers the state's text-change callback together with the inverse listener that
            // copies the text into the errors LiveData.
            TextBindingAdapter.setTextWatcher(this.titleText, null, statetmpandroidComGoogleTextmaterialTextInputLayoutTextAttrChanged, null, titleTextandroidTextAttrChanged);
            this.icon.setOnClickListener(stateOnClickAndroidViewViewOnClickListener);
            this.progressBar.setVisibility(i4);
        }
        if (errorsDirty != 0) {
            // A null join, from a null view model, a null LiveData or an unset value, is passed to
            // the adapter as is.
            TextBindingAdapter.setText(this.titleText, join);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 128 goes to setErrors and id 40 to setState. A value of another type fails the cast
        // with ClassCastException.
        if (128 == variableId) {
            setErrors((ValdaRiaViewModel) variable);
        }
        else if (40 == variableId) {
            setState((LastVisionCheckFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Field id 0 is the only one acted on. It sets bit 0 so the next pass rereads the LiveData
     * value and rewrites the title text, and returning true tells the base class to schedule that
     * pass.
     */
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected-date LiveData registered in executeBindings; other local
        // ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setErrors(ValdaRiaViewModel Errors) {
        // Sets bit 2, which triggers the text block and the re-registration but not the state
        // block.
        this.mErrors = Errors;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setState(LastVisionCheckFragment State) {
        // Sets bit 1, which refreshes the listeners, visibility and submit text but leaves the
        // title text as it is.
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }


    public LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 to 7 are the views whose binding tags are cleared below, and 8 to 11
        // come from VIEWS_WITH_IDS.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // The 1 is the number of observed local fields. It matches the single LiveData slot used
        // by updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (ImageButton) object[1]
                , (NoChangingBackgroundTextInputLayout) object[9]
                , (ImageButton) object[6]
                , (ImageButton) object[2]
                , (Button) object[7]
                , (Guideline) object[11]
                , (FrameLayout) object[10]
                , (TextView) object[4]
                , (ProgressBar) object[3]
                , (TextView) object[8]
        );


        this.closeButton.setTag(null);
        this.clearButton.setTag(null);
        this.visibilityButton.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.container = (ConstraintLayout) object[0];
        this.container.setTag(null);
        this.icon = (ImageView) object[5];
        this.icon.setTag(null);
        this.progressBar.setTag(null);

        setRootTag(root);
        // Forces the first pass to attach the listeners and read the LiveData, with null values if
        // no setter has run yet.
        invalidateAll();
    }

    public static class TextChangedListener implements TextBindingAdapter.TextChangeListener {
        private LastVisionCheckFragment value;
        /**
         * Returns null for a null target, so the view gets no listener instead of a wrapper whose
         * callback would throw NullPointerException.
         */
        public LoginFormBinding.TextChangedListener setValue(LastVisionCheckFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence textReturn, int start, int before, int count) {
            // Forwards the text-change arguments unchanged to the fragment.
            value.onTextChanged(textReturn, start, before, count);

        }
    }
    public static class ClickListener implements android.view.View.OnClickListener {
        private LastVisionCheckFragment value;
        /**
         * Same null rule as TextChangedListener: a null target yields no listener.
         */
        public LoginFormBinding.ClickListener setValue(LastVisionCheckFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
}
