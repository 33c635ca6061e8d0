/*
 * Binds the help and feedback search sheet to a HelpFeedbackFragment. The five ids in
 * sViewsWithIds fill slots 1 to 5, and setSearchModel stores the fragment, sets bit 0x1, notifies
 * property 258 and requests a rebind. On the next pass, executeBindings attaches the fragment's
 * onClick to the clear and search buttons and its onTextChanged as the text watcher on
 * searchInput. The pass runs only when the model or full-refresh bit is set and the model is
 * non-null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/help_feedback_bottom_sheet: the root in slot 0, 5 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class HelpFeedbackBottomSheetBinding extends SearchBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot. mapBindings places the views it finds by these ids in
        // slots 1 to 5, in the order the superclass constructor takes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearButton, 1);
        sViewsWithIds.put(R.id.resultsText, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.searchButton, 4);
        sViewsWithIds.put(R.id.hintText, 5);
    }

    @NonNull
    private final View mboundView0;
    @Nullable
    private app.faq.HelpFeedbackFragment mSearchModel;
    private long mDirtyFlags = -1L;

    public HelpFeedbackBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HelpFeedbackBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Together with 0x1 it makes up the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only id 258 sets the model, and any other id returns false. A non-null object of another
        // type under id 258 fails the cast with ClassCastException.
        if (258 == variableId) {
            setSearchModel((app.faq.HelpFeedbackFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable app.faq.HelpFeedbackFragment SearchModel) {
        this.mSearchModel = SearchModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 258 at once, while the view updates wait for the scheduled
        // pass.
        notifyPropertyChanged(258);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives the whole pass one consistent model.
        app.faq.HelpFeedbackFragment searchModel = mSearchModel;
        // Close and send go to the sheet's onClick; each text change re-checks the send button.
        if ((dirtyFlags & 0x3L) != 0 && searchModel != null) {
            this.clearButton.setOnClickListener(searchModel::onClick);
            this.searchButton.setOnClickListener(searchModel::onClick);
            // Only the on-text-changed callback is given; the before, after and attribute-change
            // slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, searchModel::onTextChanged, null, null);
        }
    }
}
