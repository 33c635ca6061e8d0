/*
 * Implements ProductItemBinding for a ConstraintLayout row with a primary text, a secondary text
 * and an image chosen by key. Each setter stores its value, raises its own dirty bit, notifies its
 * property id and requests a rebind. executeBindings then reads and clears the bits under the
 * instance lock and updates only views whose own bit, or the full-rebind bit 8, is set. Text goes
 * through TextBindingAdapter.setText, and the image goes through
 * ViewBindings.setDrawableByPrefixedName with the prefix img_.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.common.ViewBindings;

public class CardItemBinding3 extends ProductItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a single view id to slot 4, which the constructor passes on as the Guideline.
     */
    private static final SparseIntArray indexByViewId;

    static {
        includedLayouts = null;
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362507, 4);
    }

    private final ConstraintLayout rootLayout;
    // Dirty bits: 1 = primary text, 2 = image key, 4 = secondary text, 8 = full rebind.
    private long dirtyFlags;

    public CardItemBinding3(DataBindingComponent component, View root) {
        // mapBindings fills a 5-slot array: 0 is the root, 1 the image, 2 the primary text, 3 the
        // secondary text and 4 the guideline.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, indexByViewId));
    }

    private CardItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Guideline) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        // invalidateAll below overwrites this value at once, leaving only bit 8.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        secondaryTextView.setTag(null);
        primaryTextView.setTag(null);
        imageView.setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 85, 95 and 17 match the ids that the three setters pass to notifyPropertyChanged.
        // Any other id returns false, and a non-String value fails the cast.
        if (85 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (95 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (17 == variableId) {
            setImageKey((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone makes all three masks in executeBindings match, so the next pass
            // refreshes every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        java.lang.String primaryText = this.primaryText;
        java.lang.String imageKey = this.imageKey;
        java.lang.String secondaryText = this.secondaryText;
        // Each mask pairs one variable bit with bit 8: 9 = 1|8, 10 = 2|8 and 0xc = 4|8. For
        // example, after only setPrimaryText, dirty = 1, so 9&1 is nonzero while 10&1 and 12&1 are
        // zero, and only the primary text view is written.
        long primaryDirty = 9L & dirty;
        long imageDirty = 10L & dirty;
        if ((dirty & 0xcL) != 0L) {
            TextBindingAdapter.setText(this.secondaryTextView, secondaryText);
        }
        if (primaryDirty != 0L) {
            TextBindingAdapter.setText(this.primaryTextView, primaryText);
        }
        if (imageDirty != 0L) {
            // This runs only when the image key or a full rebind is pending, so changing just the
            // texts never reloads the image.
            ViewBindings.setDrawableByPrefixedName(this.imageView, imageKey, "img_");
        }
    }

    @Override
    public void setImageKey(String imageKey) {
        // The steps follow the same order as the other setters: store the field, raise bit 2 under
        // the lock, then notify id 17 and request a rebind.
        this.imageKey = imageKey;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}
