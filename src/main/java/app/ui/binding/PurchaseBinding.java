/*
 * Binds a purchase screen whose root includes one orders layout and three option layouts, each
 * with its own child binding. The constructor maps the tree, links the four child bindings to this
 * one, and invalidates everything. A single ItemModel set through setClickListener becomes the
 * click listener of all three option roots, via one reused OptionClickWrapper, and is also handed
 * to ordersButton. executeBindings writes option titles and subtitles on full rebinds and always
 * ends by running each child binding's pending work in the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draledor.acuvue.consumer.R;

import app.orders.ItemModel;

public class PurchaseBinding extends PurchaseBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The eight slots match the eight-entry bindings array. The includes belong to the root at
        // index 0 and fill slots 1 to 4: slot 1 with purchase_my_orders_item, and slots 2 to 4
        // with purchase_option_item.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(
            0,
            new String[] {"purchase_my_orders_item", "purchase_option_item", "purchase_option_item", "purchase_option_item"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.purchase_my_orders_item, R.layout.purchase_option_item, R.layout.purchase_option_item, R.layout.purchase_option_item});
        // Views found by id take the remaining slots 5 to 7, so the root, the includes and these
        // ids together use all eight slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline, 5);
        VIEW_IDS.put(R.id.optionsList, 6);
        VIEW_IDS.put(R.id.title, 7);
    }
    
    private final ConstraintLayout rootLayout;
    /**
     * Created lazily in executeBindings and then reused, so a rebind does not allocate a new
     * listener object each time.
     */
    private PurchaseBinding.OptionClickWrapper clickWrapper;
    
    // bits 0-3: an included binding changed, bit 4: click listener set, bit 5: full rebind
    private long dirtyFlags = -1;

    public PurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }
    
    private PurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 sizes ViewDataBinding's table of observed local fields, matching the four cases 0
        // to 3 handled in onFieldChange.
        super(bindingComponent, view, 4
            , (DetailBinding3) bindings[2]
            , (DetailBinding3) bindings[3]
            , (DetailBinding3) bindings[4]
            , (ImageButtonBinding) bindings[1]
            , (CardView) bindings[6]
            
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking each child to this binding as its container makes a rebind requested by a child
        // run through this parent.
        setContainedBinding(this.option1);
        setContainedBinding(this.option2);
        setContainedBinding(this.option3);
        setContainedBinding(this.ordersButton);
        
        
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its four children has dirty state, since
        // the children are executed as part of this binding's pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (ordersButton.hasPendingBindings()) {
            return true;
        }
        if (option1.hasPendingBindings()) {
            return true;
        }
        if (option2.hasPendingBindings()) {
            return true;
        }
        if (option3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is handled. Its value is cast to ItemModel, so another type throws
        // ClassCastException, and any other id returns false.
        if (40 == variableId) {
            setClickListener((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment to 0x20 drops bits already pending. The full rebind still covers
            // them, because it also updates the click listener and runs each child.
            dirtyFlags = 0x20L;
        }
        // Children are invalidated before requestRebind, so their own full update is pending when
        // executeBindingsOn reaches them in the parent pass.
        ordersButton.invalidateAll();
        option1.invalidateAll();
        option2.invalidateAll();
        option3.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 2 belong to the three options and case 3 to the orders button; any other
        // local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOption1((DetailBinding3) object, fieldId);
            case 1 :
                return onChangeOption2((DetailBinding3) object, fieldId);
            case 2 :
                return onChangeOption3((DetailBinding3) object, fieldId);
            case 3 :
                return onChangeOrders((ImageButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOption1(DetailBinding3 Option1, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other field ids of
        // option1 are ignored. The next three methods do the same with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption2(DetailBinding3 Option2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption3(DetailBinding3 Option3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrders(ImageButtonBinding Orders, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a change arriving during this pass stays marked
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel itemModel = this.itemModel;
        PurchaseBinding.OptionClickWrapper itemModelOnClickAndroidViewViewOnClickListener = null;
        // A new listener is needed only when the ItemModel changed (0x10) or a full rebind runs
        // (0x20), and only when there is a model. With a null model the listener stays null.
        if (((dirtyFlags & 0x30L) != 0) && (itemModel != null)) {
            PurchaseBinding.OptionClickWrapper oldItemModelOnClickAndroidViewViewOnClickListener = clickWrapper;
            if (oldItemModelOnClickAndroidViewViewOnClickListener == null) {
                oldItemModelOnClickAndroidViewViewOnClickListener = new PurchaseBinding.OptionClickWrapper();
                clickWrapper = oldItemModelOnClickAndroidViewViewOnClickListener;
            }
            // wrap points the single wrapper at the current model and returns it, so all three
            // options share one listener object.
            itemModelOnClickAndroidViewViewOnClickListener = oldItemModelOnClickAndroidViewViewOnClickListener.wrap(itemModel);
        }

        // Runs even when itemModel is null. Example: setClickListener(null) gives flags 0x10, 0x10
        // & 0x30 is non-zero, so each option root gets a null listener and ordersButton gets a
        // null model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.option1.getRoot().setOnClickListener(itemModelOnClickAndroidViewViewOnClickListener);
            this.option2.getRoot().setOnClickListener(itemModelOnClickAndroidViewViewOnClickListener);
            this.option3.getRoot().setOnClickListener(itemModelOnClickAndroidViewViewOnClickListener);
            this.ordersButton.setButtonModel(itemModel);
        }
        // Titles and subtitles are fixed values, so they are written only on a full rebind.
        // setClickListener alone leaves them untouched, since 0x10 & 0x20 = 0.
        if ((dirtyFlags & 0x20L) != 0) {

            this.option1.setTitle("ic_purchase_option_1");
            this.option1.setSubtitle(getRoot().getResources().getString(2131953625));
            this.option2.setTitle("ic_purchase_option_2");
            this.option2.setSubtitle(getRoot().getResources().getString(2131953626));
            this.option3.setTitle("ic_purchase_option_3");
            this.option3.setSubtitle(getRoot().getResources().getString(2131953627));
        }
        // Each child runs its pending bindings after the parent has pushed new values into it, so
        // the children show those values in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(ordersButton);
        androidx.databinding.ViewDataBinding.executeBindingsOn(option1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(option2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(option3);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so observers in the included layouts follow this
        // screen's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        ordersButton.setLifecycleOwner(lifecycleOwner);
        option1.setLifecycleOwner(lifecycleOwner);
        option2.setLifecycleOwner(lifecycleOwner);
        option3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickListener(ItemModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized (this) {
            // Marks 0x10 without touching the full-rebind bit. Observers are told about variable
            // 40 before the rebind is requested.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Adapts View.OnClickListener to ItemModel.onClick. It holds the current model, so one
     * instance can be pointed at new models across rebinds.
     */
    public static class OptionClickWrapper implements android.view.View.OnClickListener{
        private ItemModel listener;
        public OptionClickWrapper wrap(ItemModel listener) {
            this.listener = listener;
            // Returns null for a null model, so no view is given a wrapper without a target.
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view itself, so the model can tell which option root was
            // tapped.
            this.listener.onClick(arg0);
        }
    }
}
