/*
 * Maps the page layout's root and five views, holds two boolean variables and turns each one into
 * the visibility of one button. setLoading sets dirty bit 0x1, setShowWeb sets bit 0x2 and
 * invalidateAll sets bit 0x4. executeBindings takes and clears the bits under the lock. It updates
 * retryButton only when the loading bit or the full bit is present, and closeButton only when the
 * showWeb bit or the full bit is present.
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
 * Binding for layout/fragment_page: the root in slot 0, 5 views found by id. showWeb shows the
 * button that opens the lenses catalogue, loading the one that opens the store's update page.
 */
public class FragmentPageBinding extends WebViewBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.retryButton, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids of the static block at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (45 == variableId) {
            // The cast unboxes, so passing null for id 45 or 237 throws a NullPointerException
            // instead of returning false.
            setLoading((boolean) variable);
        }
        else if (237 == variableId) {
            setShowWeb((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setShowWeb(boolean ShowWeb) {
        this.showWeb = ShowWeb;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(237);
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
            // Copying the flags and zeroing them inside the lock means a setter that runs during
            // this bind sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lenses-catalogue button shows on the pages that offer it (showWeb), the update
        // button on an out-of-date version's page (loading).
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is the loading bit plus the full-rebind bit. After only setLoading(true)
            // the flags are 0x1, so retryButton becomes VISIBLE; 0x1 & 0x6 is zero, so closeButton
            // is left untouched.
            this.retryButton.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 pairs the showWeb bit with the full-rebind bit, so the first bind after
            // invalidateAll (flags 0x4) sets both buttons from the current values.
            this.closeButton.setVisibility(showWeb ? View.VISIBLE : View.GONE);
        }
    }
}
