/*
 * Binds a card layout with an action button, a menu button and a divider to an
 * AboutChildProfileDialog and a loading flag. Each setter records its own dirty bit and requests a
 * rebind. executeBindings reads and clears the bits under the lock, then updates only what the set
 * bits cover. The view-model bit refreshes the shared click listener, the loading bit refreshes
 * the visibility of the action button and divider, and the full-rebind bit 4 refreshes both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import profiledialog.AboutChildProfileDialog;

public class CardOptionBinding extends CartSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids of untagged views, mapped to bindings slots 4 to 17. Slots 0 to 3 are tagged views.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363627, 4);
        VIEWS_WITH_IDS.put(2131362582, 5);
        VIEWS_WITH_IDS.put(2131363102, 6);
        VIEWS_WITH_IDS.put(2131363576, 7);
        VIEWS_WITH_IDS.put(2131363577, 8);
        VIEWS_WITH_IDS.put(2131363578, 9);
        VIEWS_WITH_IDS.put(2131361986, 10);
        VIEWS_WITH_IDS.put(2131362330, 11);
        VIEWS_WITH_IDS.put(2131362333, 12);
        VIEWS_WITH_IDS.put(2131362332, 13);
        VIEWS_WITH_IDS.put(2131362335, 14);
        VIEWS_WITH_IDS.put(2131362334, 15);
        VIEWS_WITH_IDS.put(2131362337, 16);
        VIEWS_WITH_IDS.put(2131362336, 17);
    }

    /**
     * The root FrameLayout from slot 0, held here rather than passed to the superclass.
     */
    private final FrameLayout mRoot;
    // Bit 1 tracks the view model, 2 the loading state, 4 a full rebind.
    private long mDirtyFlags = -1L;
    private CardOptionBinding.CardClickListener clickListener;

    public CardOptionBinding(DataBindingComponent bindingComponent, View view) {
        // 18 bindings: four tagged views and fourteen id-mapped ones.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private CardOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[2], (View) bindings[1], (ImageView) bindings[10], (ImageButton) bindings[3], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4]);
        this.actionButton.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.menuButton.setTag((Object) null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(56);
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
        boolean variableSet = true;
        if (56 == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException here.
            setLoading((boolean) variable);
        }
        else if (40 == variableId) {
            setViewModel((AboutChildProfileDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both masks used in executeBindings, 5 and 6, so it refreshes
            // listeners and visibility together.
            this.mDirtyFlags = 4;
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
        int viewModelIsLoadingViewVISIBLEViewGONE6 = 0;
        CardOptionBinding.CardClickListener viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener = null;
        // Reading and clearing together under the lock keeps a setter that runs during the pass
        // from having its bit wiped before it is bound.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AboutChildProfileDialog viewModel = this.viewModel;
        boolean loading = this.loading;
        // Mask 5 is the view-model bit or the full-rebind bit. A null view model leaves the
        // listener null, and both buttons then get no listener.
        if (!((5L & dirtyFlags) == 0 || viewModel == null)) {
            CardClickListener clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new CardClickListener();
                this.clickListener = clickListener;
            }
            viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener = clickListener.setHandler(viewModel);
        }
        // Mask 6 is the loading bit or the full-rebind bit.
        if ((6L & dirtyFlags) != 0) {
            if ((6L & dirtyFlags) != 0) {
                dirtyFlags |= loading ? 16L : 8L;
            }
            // View.GONE is 8 and View.VISIBLE is 0, so loading true hides the action button and
            // divider, and loading false shows them.
            viewModelIsLoadingViewVISIBLEViewGONE6 = loading ? 8 : 0;
        }
        if ((5L & dirtyFlags) != 0) {
            // The action and menu buttons share one listener, and the clicked view is forwarded
            // with each click.
            this.actionButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener);
            this.menuButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener);
        }
        if ((6L & dirtyFlags) != 0) {
            this.actionButton.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE6);
            this.divider.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE6);
        }
    }

    @Override
    public void setViewModel(AboutChildProfileDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 40 is the view-model variable id, the same id that setVariable dispatches on.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public static class CardClickListener implements View.OnClickListener {
        private AboutChildProfileDialog handler;

        /**
         * Changes the target of the cached listener. A null handler gives a null return, so no
         * forwarding listener gets attached.
         */
        public CardClickListener setHandler(AboutChildProfileDialog handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the view model, which setHandler has stored before the
            // instance is attached.
            this.handler.onClick(arg0);
        }
    }
}
