/*
 * Binds the change-lenses reminder screen on MainListBinding, whose nine id-tagged views fill
 * slots 1 to 9 of a ten-slot array. Setters for viewModel, uiState and title each set their own
 * dirty bit and ask for a rebind. executeBindings then refreshes only the view groups whose inputs
 * changed, testing each bit together with the full-rebind bit 0x8: button clicks, next/save
 * visibility and the title text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_reminder_change_lenses: the root in slot 0, 9 views found by id. The
 * screen (viewModel) gets the clicks of its two image buttons and two buttons; the title (the date
 * the reminder counts from) shows in titleText. uiState (the reminder being made or edited) shows
 * next in the create flow and save (submitButton) in an edit.
 */
public class FragmentReminderChangeLensesBinding extends MainListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.helpButton, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.iconImage, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.nextButton, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
        sViewsWithIds.put(R.id.itemList, 9);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits: 0x1 viewModel, 0x2 uiState, 0x4 title, 0x8 full rebind; starting at -1 makes every
     * group due on the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentReminderChangeLensesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentReminderChangeLensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (40 == variableId) {
            setViewModel((app.reminder.ChangeReminderFragment) variable);
        }
        else if (243 == variableId) {
            setUiState((app.reminder.ReminderViewModel) variable);
        }
        else if (12 == variableId) {
            // A non-String value throws ClassCastException; a null title is accepted and passed on
            // to the text adapter.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.reminder.ChangeReminderFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setUiState(@Nullable app.reminder.ReminderViewModel UiState) {
        this.uiState = UiState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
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
            // Snapshot and clear under the lock, so a setter that runs during the pass marks a bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.reminder.ChangeReminderFragment viewModel = this.viewModel;
        // The method reference is bound to this viewModel instance, so a new screen reaches the
        // buttons only through a pass with bit 0x1; null removes the listeners.
        View.OnClickListener clickListener = viewModel == null ? null : viewModel::onClick;
        // 0x9 covers viewModel and the full rebind; e.g. flags 0x4 after only setTitle give 0x4 &
        // 0x9 = 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            this.closeButton.setOnClickListener(clickListener);
            this.helpButton.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
        }
        // 0xa covers uiState and the full rebind; a null uiState counts as the create flow.
        if ((dirtyFlags & 0xaL) != 0) {
            // Next goes on while the lenses have no reminder yet (the create flow), save saves an edit.
            boolean createFlow = uiState == null || uiState.isReminderMissing();
            this.nextButton.setVisibility(createFlow ? View.VISIBLE : View.GONE);
            this.submitButton.setVisibility(createFlow ? View.GONE : View.VISIBLE);
        }
        // 0xc covers title and the full rebind; e.g. flags 0x4 give 0x4 & 0xc = 4, so only the
        // title is rewritten in that pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(titleText, title);
        }
    }
}
