package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixrilio.CurrentInfoSurveyFragment;
import ixrilio.IxriLioSurveyViewModel;

/**
 * Binding for layout/fragment_after_fitting_information_fitted_lenses: the root in slot 0 and the views in slots 1 to 5; taps go to primary.
 */
public class FragmentIxriLioInformationFittedLensesBinding extends CurrentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentIxriLioInformationFittedLensesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentIxriLioInformationFittedLensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        backButton.setTag(null);
        closeButton.setTag(null);
        messageText.setTag(null);
        yesNoButtons.setTag(null);
        confirmButton.setTag(null);
        View.OnClickListener click = view -> {
            if (primary != null) primary.onClick(view);
        };
        backButton.setOnClickListener(click);
        closeButton.setOnClickListener(click);
        confirmButton.setOnClickListener(click);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setPrimary(@Nullable CurrentInfoSurveyFragment primary) {
        this.primary = primary;
        super.requestRebind();
    }

    @Override
    public void setSecondary(@Nullable IxriLioSurveyViewModel secondary) {
        this.secondary = secondary;
        super.requestRebind();
    }

    @Override
    public void setFlag(boolean flag) {
        this.flag = flag;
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
