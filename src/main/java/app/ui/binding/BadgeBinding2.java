/*
 * Binds one boolean, selected, to a card layout. When it changes, the image gets one of two
 * drawables and the inner container gets one of two backgrounds. setSelected stores the value and
 * marks a dirty bit, and invalidateAll marks the full-rebind bit. executeBindings, which the data
 * binding framework runs after requestRebind, reads and clears those bits under the object's lock
 * and applies both drawables in the same pass. The constructor maps the inflated view tree into a
 * four-slot array and hands the card, text and image views to the superclass.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BackgroundBindingAdapter;
import adapters.ImageBindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public class BadgeBinding2 extends CardImageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings. The only id-only view lands in
     * slot 3, which the constructor passes on as the TextView.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362309, 3);
    }
    // views
    private final ConstraintLayout container;
    // bit 0: selected, bit 1: invalidate all
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long j;
        Drawable imageForegroundselectedcompatAppResDrawableImgReward;
        Drawable containerForegroundselectedbadge_selected_bgbadge_bg;
        // Snapshot and clear under the lock. A setSelected that races with this pass then sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isSelected = this.selected;
        // Either bit 0 (selected changed) or bit 1 (invalidate all) means both drawables are
        // rebuilt. For example, after setSelected(true) j is 0x1, so j & 0x3 is 1 and the selected
        // variants are loaded.
        long i = j & 0x3L;
        if (i != 0) {
            if (i != 0) {
                j |= isSelected ? 40L : 20L;
            }
            // Each drawable is loaded through AppCompatResources with the context of the view it
            // will be set on.
            imageForegroundselectedcompatAppResDrawableImgReward = AppCompatResources.getDrawable(this.image.getContext(), isSelected ? 2131231740 : 2131231738);
            Context context;
            int drawableId;
            if (isSelected) {
                context = this.container.getContext();
                drawableId = 2131231178;
            } else {
                context = this.container.getContext();
                drawableId = 2131231181;
            }
            containerForegroundselectedbadge_selected_bgbadge_bg = AppCompatResources.getDrawable(context, drawableId);
        } else {
            imageForegroundselectedcompatAppResDrawableImgReward = null;
            containerForegroundselectedbadge_selected_bgbadge_bg = null;
        }
        // Same mask as above, so the adapters run only in a pass where the drawables were
        // computed; otherwise both locals are null and no view is touched.
        if ((j & 0x3L) != 0) {
            ImageBindingAdapters.setImageDrawable(this.image, imageForegroundselectedcompatAppResDrawableImgReward);
            BackgroundBindingAdapter.setBackground(this.container, containerForegroundselectedbadge_selected_bgbadge_bg);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts. The cast unboxes, so a null value
        // throws NullPointerException; any other id returns false so the caller knows it was not
        // handled.
        if (4 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, because bit 1 alone satisfies the 0x3
            // test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setSelected(boolean Selected) {
        // The field is written before the lock is taken; the dirty bit, not the field, is what
        // makes executeBindings reread it.
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 4, the same id setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    public BadgeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills four slots: 0 the card, 1 the container, 2 the image,
        // and 3 the view found through VIEWS_WITH_IDS.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private BadgeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0
                , (CardView) object[0]
                , (TextView) object[3]
                , (ImageView) object[2]
        );
        // Clears the binding tags left on the mapped views once they have been read into fields.
        this.card.setTag(null);
        this.image.setTag(null);
        this.container = (ConstraintLayout) object[1];
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both drawables for the current selected
        // value.
        invalidateAll();
    }
}
