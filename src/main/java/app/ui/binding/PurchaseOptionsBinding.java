/*
 * Binds one ItemModel to a card that contains three included purchase_option_item layouts, each
 * with its own DetailBinding3 child. Setting the model raises a dirty bit and requests a rebind.
 * executeBindings then installs one shared click handler on the three item roots and, on a full
 * rebind only, gives each child an icon name and a subtitle from string resources. Child changes
 * are observed as local fields 0 to 2, and every pass ends by running the children's own pending
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.orders.ItemModel;
import com.draledor.acuvue.consumer.R;

public class PurchaseOptionsBinding extends CardWithImageBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray idToViewMap;

    static {
        // Seven binding slots: the three includes sit in slots 1 to 3 under the root at index 0,
        // and three views found by id fill slots 4 to 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"purchase_option_item", "purchase_option_item", "purchase_option_item"}, new int[] {1, 2, 3}, new int[] {R.layout.purchase_option_item, R.layout.purchase_option_item, R.layout.purchase_option_item});
        idToViewMap = new SparseIntArray();
        // Each entry puts the view whose id is the key into the bindings slot given as the value.
        idToViewMap.put(2131363627, 4);
        idToViewMap.put(2131363251, 5);
        idToViewMap.put(2131363252, 6);
    }
    // 0x1-0x4: included option items, 0x8: model, 0x10: full rebind
    private long dirtyFlags = -1;
    @Nullable
    private ClickHandler clickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PurchaseOptionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, idToViewMap));
    }
    private PurchaseOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields so the base class can observe the three child bindings, which
        // onFieldChange reports as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (app.ui.binding.DetailBinding3) bindings[1]
            , (app.ui.binding.DetailBinding3) bindings[2]
            , (app.ui.binding.DetailBinding3) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each child as contained in this binding, so a child asking for a rebind routes
        // the request through this one.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, replacing any child bits; the children are
            // invalidated directly instead, so each rewrites all of its own views on the next
            // pass.
            dirtyFlags = 16;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from child 0, 1 or 2 to its handler; any other local field id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeOption1((app.ui.binding.DetailBinding3) object, fieldId);
            case 1 :
                return onChangeOption2((app.ui.binding.DetailBinding3) object, fieldId);
            case 2 :
                return onChangeOption3((app.ui.binding.DetailBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOption1(app.ui.binding.DetailBinding3 Option1, int fieldId) {
        // Only fieldId 0 marks this child's bit and returns true; other field ids are reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption2(app.ui.binding.DetailBinding3 Option2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption3(app.ui.binding.DetailBinding3 Option3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String optionItemTitleKt$Option2 = null;
        java.lang.String optionItemTitleKt$Option1 = null;
        ItemModel Benefits$ItemModel = mModel;
        java.lang.String optionItemTitleKt$Option3 = null;
        PurchaseOptionsBinding.ClickHandler app$ui$binding$PurchaseOptionsBinding$ItemModel$androidViewView$OnClickListener = null;

        if ((dirtyFlags &  0x18L) != 0) {



                // With a null model the handler stays null, so the 0x18 block below removes any
                // listener from all three item roots.
                if (Benefits$ItemModel != null) {
                    app$ui$binding$PurchaseOptionsBinding$ItemModel$androidViewView$OnClickListener = (((clickListener == null) ? (clickListener = new PurchaseOptionsBinding.ClickHandler()) : clickListener).setListener(Benefits$ItemModel));
                }
        }
        // Subtitles are loaded from three string resources only when 0x10 is set, which
        // invalidateAll does, so a model change alone never rewrites the titles or subtitles.
        if ((dirtyFlags &  0x10L) != 0) {
            optionItemTitleKt$Option1 = this.getRoot().getResources().getString(2131953625);
            optionItemTitleKt$Option2 = this.getRoot().getResources().getString(2131953626);
            optionItemTitleKt$Option3 = this.getRoot().getResources().getString(2131953627);
        }
        if ((dirtyFlags &  0x18L) != 0) {

            this.firstItem.getRoot().setOnClickListener(app$ui$binding$PurchaseOptionsBinding$ItemModel$androidViewView$OnClickListener);
            this.secondItem.getRoot().setOnClickListener(app$ui$binding$PurchaseOptionsBinding$ItemModel$androidViewView$OnClickListener);
            this.thirdItem.getRoot().setOnClickListener(app$ui$binding$PurchaseOptionsBinding$ItemModel$androidViewView$OnClickListener);
        }
        if ((dirtyFlags &  0x10L) != 0) {

            this.firstItem.setTitle("ic_purchase_option_1");
            this.firstItem.setSubtitle(optionItemTitleKt$Option1);
            this.secondItem.setTitle("ic_purchase_option_2");
            this.secondItem.setSubtitle(optionItemTitleKt$Option2);
            this.thirdItem.setTitle("ic_purchase_option_3");
            this.thirdItem.setSubtitle(optionItemTitleKt$Option3);
        }
        // Runs each child's pending bindings on every pass, whatever flags were set here, so
        // changes made on a child are applied along with this binding.
        ViewDataBinding.executeBindingsOn(firstItem);
        ViewDataBinding.executeBindingsOn(secondItem);
        ViewDataBinding.executeBindingsOn(thirdItem);
    }
    /**
     * Sets the given lifecycle owner as the lifecycle owner for
     * all the bindings within this one.
     * 
     * @param lifecycleOwner The lifecycle owner or null if none should be used
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable ItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }


    /**
     * Forwards every click on an item root to ItemModel.onClick. setListener returns null for a
     * null model so the roots end up with no listener; onClick needs a non-null model from the
     * last setListener call.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private ItemModel listener;
        public PurchaseOptionsBinding.ClickHandler setListener(ItemModel value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0); 
        }
    }
}
