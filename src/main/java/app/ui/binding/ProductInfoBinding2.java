/*
 * Binds a product row to a BrandPurchaseDialogFragment plus three values: a description, a name
 * and a selected flag. Each setter marks its own dirty bit and requests a rebind. executeBindings
 * takes the bits and tests masks that combine them with the full-rebind bit 16 to choose which
 * views to touch. The selected flag picks which icon is visible, shows or hides the bottom panel
 * and chooses both text strings; the second string includes the description only when selected.
 * The name drives the left icon's drawable, and the fragment receives clicks from two buttons.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ViewBindings;
import app.rewards.BrandPurchaseDialogFragment;
import adapters.TextBindingAdapter;
import com.draledor.acuvue.consumer.R;

public class ProductInfoBinding2 extends ProductDetailBinding4 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Untagged views are mapped to slots 8 to 14. Slots 0 to 7 are tagged views.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362251, 8);
        VIEWS_WITH_IDS.put(R.id.labelBarrier, 9);
        VIEWS_WITH_IDS.put(R.id.thumbnail1, 10);
        VIEWS_WITH_IDS.put(R.id.topPanel, 11);
        VIEWS_WITH_IDS.put(R.id.thumbnail2, 12);
        VIEWS_WITH_IDS.put(R.id.thumbnail3, 13);
        VIEWS_WITH_IDS.put(2131363603, 14);
    }

    private final ConstraintLayout mRoot;
    // Bit 1 tracks the item, 2 the description, 4 the selection, 8 the name, 16 a full rebind.
    private long mDirtyFlags = -1L;
    private ProductInfoBinding2.ProductClickListener clickListener;

    public ProductInfoBinding2(DataBindingComponent bindingComponent, View view) {
        // 15 slots: eight tagged views and seven id-mapped ones.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProductInfoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Barrier) bindings[9], (ImageView) bindings[2], (ImageView) bindings[3], (ImageButton) bindings[1], (TextView) bindings[8], (Button) bindings[7], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[13], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[14], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[6]);
        // The binding tags on the tagged views, the root among them, are cleared once mapBindings
        // has found them.
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.moreButton.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.line1Text.setTag((Object) null);
        this.line2Text.setTag((Object) null);
        this.bottomPanel.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 18 is the description's variable id, the same id that setVariable dispatches on.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setItem(BrandPurchaseDialogFragment item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id: 18 is the description, 40 the item, 48 selected and 17 the
        // name. A null for id 48 fails unboxing with NullPointerException, and unknown ids return
        // false.
        boolean variableSet = true;
        if (18 == variableId) {
            setDescription((String) variable);
        }
        else if (40 == variableId) {
            setItem((BrandPurchaseDialogFragment) variable);
        }
        else if (48 == variableId) {
            setSelected((boolean) variable);
        }
        else if (17 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask below (17, 20, 22 and 24), so it refreshes every view.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String tempSelectedVALUE6 = null;
        String stringItemSelectedGetResourcesGetStringRString5 = null;
        int selectedVISIBLEViewGONE5 = 0;
        int selectedVISIBLEViewGONE6 = 0;
        ProductInfoBinding2.ProductClickListener viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener = null;
        // Reading and clearing together under the lock keeps a setter that runs during this pass
        // from losing its bit.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandPurchaseDialogFragment item = this.item;
        String description = this.description;
        boolean selected = this.selected;
        String name = this.name;
        // Mask 17 is the item bit or the full-rebind bit. A null item leaves the listener null,
        // and both buttons lose their listener below.
        if (!((17L & dirtyFlags) == 0 || item == null)) {
            ProductClickListener clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new ProductClickListener();
                this.clickListener = clickListener;
            }
            viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener = clickListener.setHandler(item);
        }
        // Mask 22 covers the description, selection and full-rebind bits, the inputs that decide
        // the second text.
        if ((22L & dirtyFlags) != 0) {
            if ((20L & dirtyFlags) != 0) {
                dirtyFlags |= selected ? 1344L : 672L;
            }
            // Marks bit 4096 when selected, so the formatted text with the description is built
            // below. Otherwise that formatting is skipped.
            if ((22L & dirtyFlags) != 0) {
                if (selected) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            if ((20L & dirtyFlags) != 0) {
                // When selected is true, the right icon gets 8 (View.GONE), while the left icon
                // and bottom panel get 0 (View.VISIBLE). When it is false, the values are
                // reversed, and the first text takes the other of two strings.
                selectedVISIBLEViewGONE5 = selected ? 8 : 0;
                selectedVISIBLEViewGONE6 = selected ? 0 : 8;
                stringItemSelectedGetResourcesGetStringRString5 = selected ? this.line1Text.getResources().getString(2131953216) : this.line1Text.getResources().getString(2131953218);
            }
        }
        // Bit 4096 is set above only when the item is selected.
        if ((4096L & dirtyFlags) != 0) {
            // The description is passed as the format argument of the string resource.
            tempSelectedVALUE6 = this.line2Text.getResources().getString(2131953217, description);
        }
        if ((22L & dirtyFlags) != 0) {
            // When not selected, a fixed string replaces the formatted one. Example: the
            // description changes to "x" while selected is false. The dirty bits are 2, so mask 22
            // matches but bit 4096 stays clear, and the second text gets the fixed string,
            // ignoring "x".
            tempSelectedVALUE6 = !selected ? this.line2Text.getResources().getString(2131953219) : tempSelectedVALUE6;
        }
        if ((20L & dirtyFlags) != 0) {
            this.leftIcon.setVisibility(selectedVISIBLEViewGONE6);
            this.rightIcon.setVisibility(selectedVISIBLEViewGONE5);
            TextBindingAdapter.setText(this.line1Text, stringItemSelectedGetResourcesGetStringRString5);
            this.bottomPanel.setVisibility(selectedVISIBLEViewGONE6);
        }
        if ((24L & dirtyFlags) != 0) {
            // Mask 24 is the name bit 8 or the full-rebind bit. The name and the prefix
            // "img_pack_" are handed to ViewBindings.setDrawableByPrefixedName for the left icon.
            ViewBindings.setDrawableByPrefixedName(this.leftIcon, name, "img_pack_");
        }
        if ((17L & dirtyFlags) != 0) {
            this.moreButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener);
            this.actionButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener);
        }
        if ((22L & dirtyFlags) != 0) {
            // Runs whenever the description, selection or full-rebind bit is set, so the second
            // text is always rewritten from both inputs together.
            TextBindingAdapter.setText(this.line2Text, tempSelectedVALUE6);
        }
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // 17 is the name's variable id, matching setVariable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public static class ProductClickListener implements View.OnClickListener{
        private BrandPurchaseDialogFragment handler;

        /**
         * Null in, null out, so a null item attaches no listener.
         */
        public ProductClickListener setHandler(BrandPurchaseDialogFragment handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Clicks from the more and action buttons both arrive here, with the clicked view.
            this.handler.onClick(arg0);
        }
    }
}
