package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * The app's name for ViewDataBinding (databinding-runtime), with its short member names. A binding
 * class may override a method under either name: each pair forwards to the other, so a concrete
 * class overrides one of them.
 */
public abstract class r_2 extends ViewDataBinding {
    protected r_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** IncludedLayouts. */
    public static class i_2 extends IncludedLayouts {
        public i_2(int bindingCount) {
            super(bindingCount);
        }

        /** setIncludes. */
        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /** mapBindings. */
    public static Object[] h0(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** inflateInternal. */
    public static <T extends ViewDataBinding> T d0(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        e0();
    }

    public void e0() {
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return c0();
    }

    public boolean c0() {
        return hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return i0(localFieldId, object, fieldId);
    }

    protected boolean i0(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    @Override
    protected void executeBindings() {
        l();
    }

    protected void l() {
        executeBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        q0(lifecycleOwner);
    }

    public void q0(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /** requestRebind. */
    protected void m0() {
        requestRebind();
    }

    /** setRootTag. */
    protected void r0(View root) {
        setRootTag(root);
    }

    /** notifyPropertyChanged. */
    public void d(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** getRoot. */
    public View a0() {
        return getRoot();
    }

    /** updateLiveDataRegistration. */
    protected boolean t0(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** setContainedBinding. */
    protected void p0(ViewDataBinding binding) {
        setContainedBinding(binding);
    }

    /** executeBindingsOn. */
    protected static void o(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    /** updateRegistration. */
    protected boolean u0(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }
}
