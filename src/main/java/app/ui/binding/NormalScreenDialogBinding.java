/*
 * Binds a dialog layout whose title, text and secondary button are found by id, and wires the
 * button's clicks to a listener variable. setListener stores the listener, raises a dirty bit and
 * requests a rebind. executeBindings later reads the current listener and sets or removes the
 * button's click handler, whichever bit was raised.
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

import app.store.NormalScreenDialog;

/**
 * Binding for layout/normal_screen_dialog: the root in slot 0 and 3 views found by id. The one
 * variable, listener, receives the taps on the secondary call-to-action.
 */
public class NormalScreenDialogBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids
        // start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.fallbackcard_cta_secondary, 3);
    }

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView text;
    @NonNull
    public final Button fallbackcardCtaSecondary;

    @Nullable
    protected NormalScreenDialog mListener;
    private long mDirtyFlags = -1L;

    public NormalScreenDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NormalScreenDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.text = (TextView) bindings[2];
        this.fallbackcardCtaSecondary = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static NormalScreenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so the result is this layout's own root even when a parent
        // is given. The parent only supplies layout params, and the view is added by hand only
        // when attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.normal_screen_dialog, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new NormalScreenDialogBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setListener(@Nullable NormalScreenDialog listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public NormalScreenDialog getListener() {
        return mListener;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 for a full rebind, apart from setListener's 0x1; both lead to the same
            // pass here.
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
        NormalScreenDialog listener = mListener;
        // A null listener clears the click handler. Otherwise the method reference is bound to the
        // listener read at this moment, so replacing the listener needs setListener and another
        // pass.
        fallbackcardCtaSecondary.setOnClickListener(listener == null ? null : listener::onClick);
    }
}
