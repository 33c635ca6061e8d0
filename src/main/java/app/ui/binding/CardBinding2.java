/*
 * Binds a card layout's title text and enabled state onto its views. Each setter stores its value,
 * sets one bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Bit 0x1 stands for the
 * title, 0x2 for enabled, and 0x4 for a full refresh after invalidateAll.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BackgroundBindingAdapter;
import adapters.ImageBindingAdapters;
import adapters.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class CardBinding2 extends CardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout mainLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with the
     * full-refresh bit alone, so the first pass binds every view.
     */
    private long dirtyFlags = -1;

    public CardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's four tagged views and returns them in a four-slot array.
        // Slot 0 is the card, 1 the inner layout, 2 the image and 3 the text; the private
        // constructor casts them by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] boundVarComponent) {
        super(bindingComponent, root, 0
                , (CardView) boundVarComponent[0]
                , (ImageView) boundVarComponent[2]
                , (TextView) boundVarComponent[3]
        );
        // The tags were needed only to locate these views during mapping, so they are cleared once
        // the views are held in fields.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.mainLayout = (ConstraintLayout) boundVarComponent[1];
        this.mainLayout.setTag(null);
        this.textView.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has views to update.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (123 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Only ids 21 (enabled) and 123 (title) are variables of this layout. Any other id
            // returns false, so the caller can see that nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs in the bit. 0x4 alone matches both masks used in
            // executeBindings (0x6 and 0x5), so every bound view is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable object is bound here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for another pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        boolean enabled = this.enabled;

        Drawable drawableFromResNullable1 = null;
        android.graphics.drawable.Drawable drawableFromResNullable = null;
        // Mask 0x6 matches a changed enabled value or a full refresh. Example: after only setTitle
        // the flags are 0x1; 0x1 & 0x6 is 0, so neither drawable is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }

            // arrow and card background depend on the enabled state
            drawableFromResNullable = AppCompatResources.getDrawable(imageView.getContext(), enabled ? 2131231740 : 2131231741);
            // The background drawable goes on the inner mainLayout, not on the card view itself.
            drawableFromResNullable1 = enabled ? AppCompatResources.getDrawable(mainLayout.getContext(), 2131231177) : AppCompatResources.getDrawable(mainLayout.getContext(), 2131231181);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapters.setImageDrawable(this.imageView, drawableFromResNullable);
            BackgroundBindingAdapter.setBackground(this.mainLayout, drawableFromResNullable1);
        }
        // Mask 0x5 matches a changed title or a full refresh. Example: after only setEnabled the
        // flags are 0x2; 0x2 & 0x5 is 0, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // The field is written before the bit is set, so the rebind that the bit causes reads the
        // new value.
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells property observers that variable 21 changed, matching the id that setVariable
        // accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
}
