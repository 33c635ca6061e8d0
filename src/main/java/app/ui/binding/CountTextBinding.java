/*
 * Binds one item state to a layout of a constraint root, an image and two texts, writing the
 * state's text resource to titleText. setItemState, reached directly or through setVariable with
 * id 76, stores the state, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the bits under the lock and, when either bit is set,
 * rewrites the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedItem;

/**
 * Binds a FeedItem.ItemState to titleText as a string resource id.
 */
public class CountTextBinding extends ImageTextBinding {
    private FeedItem.ItemState itemState;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    @Nullable
    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        viewIdIndexMap.put(2131362669, 2);
        viewIdIndexMap.put(2131363627, 3);
    }

    public CountTextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, bindingInfo, viewIdIndexMap));
    }

    private CountTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 0 tells the base class that no observable fields are watched, so onFieldChange never
        // has a change to report.
        super(bindingComponent, root, 0, (ImageView) array[2], (TextView) array[1], (TextView) array[3]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.setRootTag(root);
        // Runs after the views are stored so that the first pass can write titleText; it replaces
        // the constructor's -1 with bit 0x2 alone.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (76 == variableId) {
            setItemState((FeedItem.ItemState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits under the lock means a setter that runs during binding
            // sets its bit again and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FeedItem.ItemState itemState = this.itemState;
        final long n = dirtyFlags & 0x3L;
        // Stays 0 when itemState is null, and the text is then cleared.
        int textRes = 0;
        if (n != 0L && itemState != null) {
            textRes = itemState.getTextRes();
        }
        if (n != 0L) {
            // For example, a state whose getTextRes returns a resource id shows that string, while
            // a returned 0 or a null state clears the text.
            if (textRes != 0) {
                this.titleText.setText(textRes);
            } else {
                this.titleText.setText((CharSequence) null);
            }
        }
    }

    @Override
    public void setItemState(@Nullable final FeedItem.ItemState itemState) {
        this.itemState = itemState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
}
