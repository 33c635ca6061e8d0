/*
 * Binds the appointment options screen: four views are fetched by id into public fields, and one
 * click handler, the fragment's onClick, is shared by the next, poa and cancel buttons. setHandler
 * marks the binding dirty and requests a rebind. executeBindings then reads mHandler once and
 * installs the same listener, or null, on all three buttons. setViewModel leaves the dirty flags
 * untouched, so changing the view model alone never triggers a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import app.store.AppointmentViewModel;
import app.store.OptionsFragment;

/**
 * Binding for layout/options, the appointment options step: the root in slot 0 and 4 views found
 * by id. handler receives the taps on the three buttons; viewModel is only stored.
 */
public class OptionsBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.next_button, 2);
        sViewsWithIds.put(R.id.poa_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }

    @NonNull
    public final TextView title;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final Button poaButton;
    @NonNull
    public final Button cancelButton;

    @Nullable
    protected OptionsFragment mHandler;
    @Nullable
    protected AppointmentViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public OptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the four ids of sViewsWithIds; no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.nextButton = (Button) bindings[2];
        this.poaButton = (Button) bindings[3];
        this.cancelButton = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static OptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated with attachToRoot false, so root only supplies layout parameters. The view is
        // added below only when a parent exists, so attachToRoot with a null root returns a
        // detached view.
        View view = inflater.inflate(R.layout.options, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new OptionsBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setHandler(@Nullable OptionsFragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x1 marks a changed handler. invalidateAll uses 0x2, and executeBindings clears
            // both.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public OptionsFragment getHandler() {
        return mHandler;
    }

    public void setViewModel(@Nullable AppointmentViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public AppointmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word instead of ORing into it, which drops a pending 0x1.
            // executeBindings rewires the listeners whichever bit is set, so nothing is lost.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The handler is read into a local once for this pass. The null test must come first
        // because a method reference on a null receiver throws a NullPointerException.
        OptionsFragment handler = mHandler;
        // One listener serves all three buttons, so the fragment's onClick must tell them apart
        // from the View it receives.
        View.OnClickListener listener = handler == null ? null : handler::onClick;
        nextButton.setOnClickListener(listener);
        poaButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);
    }
}
