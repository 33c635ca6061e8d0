/*
 * Binds a profile form to a ChildProfileFragment and an error message string. The fragment handles
 * clicks on the card, the two buttons and valueText through one shared ClickListener. It also
 * receives text changes of the two inputs through two separate text listeners. The error message
 * is formatted into the text of secondError. Bit 0x1 marks the fragment, 0x2 the message and 0x4 a
 * full refresh. executeBindings uses masks 0x5 and 0x6 to pick which group of views it updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import childprofile.ChildProfileFragment;
import adapters.TextBindingAdapter;

public class FormBinding2 extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 8 to 28 hold views mapped by resource id. Together with slots 0 to 7, which are
        // found by tag, they fill the 29-slot array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363216, 8);
        viewsWithIds.put(R.id.buttonLayout, 9);
        viewsWithIds.put(2131363222, 10);
        viewsWithIds.put(R.id.contentFrame, 11);
        viewsWithIds.put(2131362654, 12);
        viewsWithIds.put(2131363038, 13);
        viewsWithIds.put(2131361955, 14);
        viewsWithIds.put(R.id.formLayout, 15);
        viewsWithIds.put(2131362339, 16);
        viewsWithIds.put(2131362345, 17);
        viewsWithIds.put(2131363627, 18);
        viewsWithIds.put(R.id.passwordErrorText, 19);
        viewsWithIds.put(2131363200, 20);
        viewsWithIds.put(R.id.nameErrorText, 21);
        viewsWithIds.put(2131363206, 22);
        viewsWithIds.put(R.id.phoneErrorText, 23);
        viewsWithIds.put(2131363189, 24);
        viewsWithIds.put(2131362019, 25);
        viewsWithIds.put(2131362359, 26);
        viewsWithIds.put(2131363532, 27);
        viewsWithIds.put(R.id.containerLayout, 28);
    }

    // views
    private final ConstraintLayout mainLayout;
    // listeners
    private ClickListener clickListener;
    /**
     * firstTextListener forwards to onLastNameChanged (second input) and secondTextListener
     * forwards to onFirstNameChanged (first input).
     */
    private FirstTextChangeListener firstTextListener;
    /**
     * Both text listeners, like the click listener, are created on the first bind with a non-null
     * fragment and then reused, with only their handler swapped.
     */
    private SecondTextChangeListener secondTextListener;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public FormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the total number of slots. The private constructor casts each slot to the view
        // type that the parent constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }

    private FormBinding2(DataBindingComponent bindingComponent, View root, Object[] boundVarComponent) {
        super(bindingComponent, root, 0
                , (CardView) boundVarComponent[1]
                , (ImageView) boundVarComponent[14]
                , (TextView) boundVarComponent[25]
                , (LinearLayout) boundVarComponent[28]
                , (FrameLayout) boundVarComponent[11]
                , (TextView) boundVarComponent[3]
                , (View) boundVarComponent[16]
                , (ConstraintLayout) boundVarComponent[15]
                , (TextView) boundVarComponent[17]
                , (TextView) boundVarComponent[26]
                , (TextInputEditText) boundVarComponent[4]
                , (ImageView) boundVarComponent[12]
                , (TextInputEditText) boundVarComponent[5]
                , (TextView) boundVarComponent[13]
                , (NoChangingBackgroundTextInputLayout) boundVarComponent[24]
                , (TextView) boundVarComponent[23]
                , (NoChangingBackgroundTextInputLayout) boundVarComponent[20]
                , (TextView) boundVarComponent[19]
                , (ConstraintLayout) boundVarComponent[9]
                , (NoChangingBackgroundTextInputLayout) boundVarComponent[22]
                , (TextView) boundVarComponent[21]
                , (Button) boundVarComponent[7]
                , (Button) boundVarComponent[6]
                , (NestedScrollView) boundVarComponent[8]
                , (ProgressBar) boundVarComponent[10]
                , (View) boundVarComponent[27]
                , (TextView) boundVarComponent[18]
                , (CardView) boundVarComponent[2]
        );
        // Clears the tags of the views that mapBindings found by tag. Views mapped by id are not
        // listed here.
        this.cardView.setTag(null);
        this.secondError.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        // Slot 0 is the root ConstraintLayout, which this class keeps in its own field.
        this.mainLayout = (ConstraintLayout) boundVarComponent[0];
        this.mainLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ChildProfileFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 rebinds the click listener and both text listeners, but not the error text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized (this) {
            // Bit 0x2 rebinds only the text of secondError.
            dirtyFlags |= 0x2L;
        }
        // Property id 125 matches the id that setVariable routes to setErrorMessage.
        notifyPropertyChanged(125);
        super.requestRebind();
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
        // Id 40 is the fragment and 125 the error message. Any other id returns false, and nothing
        // is stored.
        if (40 == variableId) {
            setViewModel((ChildProfileFragment) variable);
        }
        else if (125 == variableId) {
            setErrorMessage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks, 0x5 and 0x6, so a full refresh rebinds the listeners and the
            // error text together.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for another pass instead of having it wiped.
            this.dirtyFlags = 0;
        }
        ChildProfileFragment viewModel = this.viewModel;
        java.lang.String errorMessage = this.errorMessage;

        app.ui.binding.FormBinding2.ClickListener clicklistener = null;
        java.lang.String headerText = null;
        app.ui.binding.FormBinding2.FirstTextChangeListener mboundView5androidTextAttrChanged = null;
        app.ui.binding.FormBinding2.SecondTextChangeListener mboundView4androidTextAttrChanged = null;
        // Mask 0x5 matches a changed fragment or a full refresh. With a null fragment, all three
        // listeners stay null, and the views below are left with none.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClick
                    clicklistener = ((this.clickListener == null) ? (this.clickListener = new ClickListener()) : this.clickListener).setHandler(viewModel);
                    // read viewModel::onLastNameChanged
                    mboundView5androidTextAttrChanged = ((this.firstTextListener == null) ? (this.firstTextListener = new FirstTextChangeListener()) : this.firstTextListener).setHandler(viewModel);
                    // read viewModel::onFirstNameChanged
                    mboundView4androidTextAttrChanged = ((this.secondTextListener == null) ? (this.secondTextListener = new SecondTextChangeListener()) : this.secondTextListener).setHandler(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after only setErrorMessage the flags are 0x2, which matches 0x6 but not
            // 0x5. The text is reformatted, and the listeners are not re-attached.
            if ((dirtyFlags & 0x6L) != 0) {
                // header text formatted with the error message
                headerText = secondError.getResources().getString(2131952078, errorMessage);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same ClickListener instance goes on the card, both buttons and valueText. The
            // fragment tells them apart by the view passed to onClick.
            this.cardView.setOnClickListener(clicklistener);
            // firstInput (view 4) gets the listener that calls onFirstNameChanged, and secondInput
            // (view 5) the one that calls onLastNameChanged.
            TextBindingAdapter.setTextWatcher(this.firstInput, null, mboundView4androidTextAttrChanged, null, null);
            TextBindingAdapter.setTextWatcher(this.secondInput, null, mboundView5androidTextAttrChanged, null, null);
            this.primaryButton.setOnClickListener(clicklistener);
            this.secondaryButton.setOnClickListener(clicklistener);
            this.valueText.setOnClickListener(clicklistener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // secondError shows the formatted string built above, not the raw message.
            TextBindingAdapter.setText(this.secondError, headerText);
        }
    }

    /**
     * An attached instance always has a handler, because executeBindings calls setHandler only
     * with a non-null fragment.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        private ChildProfileFragment handler;

        public ClickListener setHandler(ChildProfileFragment value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the fragment can tell which of the four views
            // was clicked.
            this.handler.onClick(arg0);
        }
    }

    public static class FirstTextChangeListener implements TextBindingAdapter.TextChangeListener {
        private ChildProfileFragment handler;

        /**
         * Returns null for a null fragment, so setTextWatcher receives no listener.
         */
        public FirstTextChangeListener setHandler(ChildProfileFragment value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.handler.onLastNameChanged(s, start, before, count);
        }
    }

    public static class SecondTextChangeListener implements TextBindingAdapter.TextChangeListener {
        private ChildProfileFragment handler;

        /**
         * Same rule as the other setHandler methods: a null fragment yields a null listener.
         */
        public SecondTextChangeListener setHandler(ChildProfileFragment value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.handler.onFirstNameChanged(s, start, before, count);
        }
    }
}
