/*
 * Fills one order pack row. Each typed setter stores its string in the superclass field, sets its
 * own dirty bit and requests a rebind. executeBindings then copies only the changed values into
 * their text views. create inflates the row and wraps it, adding it to the parent itself when
 * asked. setVariable accepts no id, so values reach this binding only through the typed setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/layout_card_detail_binding, one pack row of an order: the root in slot 0 and
 * the ten tagged views in slots 1 to 10. Each pass writes title, date, subtitle, price and status
 * (into label, hidden while it is empty) to their text views; note is only stored.
 */
public class CardDetailBindingImpl extends CardDetailBinding {

    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x4 price, 0x8 date, 0x10 status, 0x20 note, 0x40 full
     * invalidate; -1L keeps everything dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots with no id map, so only views that carry binding tags are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private CardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (CardView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Clears the tag of every slot, the root in slot 0 included; each slot must hold a view,
        // as a null would throw here.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the row layout and builds its binding, attached to parent when asked. */
    @NonNull
    public static CardDetailBinding create(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflated unattached and added below only when asked and a parent exists, so a null
        // parent never throws.
        View view = inflater.inflate(R.layout.layout_card_detail_binding, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new CardDetailBindingImpl((DataBindingComponent) bindingComponent, view);
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPrice(String price) {
        mPrice = price;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setDate(String date) {
        mDate = date;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setStatus(String status) {
        mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setNote(String note) {
        mNote = note;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x40 alone; every mask in executeBindings includes 0x40, so
            // the next pass rewrites all five views.
            mDirtyFlags = 0x40L;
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setter called during the pass
            // marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setPrice then setStatus leaves 0x14; 0x14 & 0x44 and 0x14 & 0x50 are non-zero,
        // so only price and label are written.
        if ((dirtyFlags & 0x41L) != 0) {
            title.setText(mTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            date.setText(mDate);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            subtitle.setText(mSubtitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            price.setText(mPrice);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            label.setText(mStatus);
            // A null or zero-length status hides the label; any other text shows it.
            label.setVisibility(android.text.TextUtils.isEmpty(mStatus) ? View.GONE : View.VISIBLE);
        }
    }
}
