package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_after_fitting_information_no_fitted_lenses: the root in slot 0, 7
 * views found by id. Taps go to primaryItem.
 */
public class FragmentIxriLioInformationNoFittedLensesBinding extends ButtonsDialogBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCloseButton, 1);
        sViewsWithIds.put(R.id.mBackButton, 2);
        sViewsWithIds.put(R.id.mSubmitButton, 3);
        sViewsWithIds.put(R.id.mStatusIcon, 4);
        sViewsWithIds.put(R.id.mProgressBar, 5);
        sViewsWithIds.put(R.id.mMessageText, 6);
        sViewsWithIds.put(R.id.mChoiceButtons, 7);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentIxriLioInformationNoFittedLensesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentIxriLioInformationNoFittedLensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        View.OnClickListener click = view -> {
            if (mPrimaryItem != null) mPrimaryItem.onClick(view);
        };
        mCloseButton.setOnClickListener(click);
        mBackButton.setOnClickListener(click);
        mSubmitButton.setOnClickListener(click);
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
        if (207 == variableId) {
            setPrimaryItem((ixrilio.NewcomerInfoSurveyFragment) variable);
        }
        else if (208 == variableId) {
            setSecondaryItem((ixrilio.IxriLioSurveyViewModel) variable);
        }
        else if (209 == variableId) {
            setConfirmVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryItem(@Nullable ixrilio.NewcomerInfoSurveyFragment PrimaryItem) {
        this.mPrimaryItem = PrimaryItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public void setSecondaryItem(@Nullable ixrilio.IxriLioSurveyViewModel SecondaryItem) {
        this.mSecondaryItem = SecondaryItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setConfirmVisible(boolean ConfirmVisible) {
        this.mConfirmVisible = ConfirmVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
