/*
 * Binds a Store model and an OrderDetailFragment to a store detail layout of 28 views. The store's
 * name, openinghours and street fields are copied into three text views when the store bit (0x1)
 * or the full-rebind bit (0x4) is pending. The fragment becomes the single click listener of five
 * views when its bit (0x2) or the full-rebind bit is pending. The two groups use separate masks,
 * so replacing only the store never touches listeners and replacing only the fragment never
 * touches text. The listener object is created once and reused.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.draledor.acuvue.consumer.R;

public class StoreItemBinding3 extends StoreItemBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twenty view ids fill slots 8 to 27; slots 0 to 7 are views tagged in the layout,
        // including the root, nameView and hoursView that this class keeps itself.
        sViewsWithIds.put(R.id.rowLayout, 8);
        sViewsWithIds.put(2131363513, 9);
        sViewsWithIds.put(R.id.photoImage, 10);
        sViewsWithIds.put(R.id.photoDivider, 11);
        sViewsWithIds.put(2131363059, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(2131363063, 14);
        sViewsWithIds.put(R.id.closedText, 15);
        sViewsWithIds.put(R.id.openText, 16);
        sViewsWithIds.put(R.id.mapCard, 17);
        sViewsWithIds.put(R.id.extraText, 18);
        sViewsWithIds.put(R.id.servicesList, 19);
        sViewsWithIds.put(2131362365, 20);
        sViewsWithIds.put(2131362360, 21);
        sViewsWithIds.put(R.id.distanceText, 22);
        sViewsWithIds.put(2131363155, 23);
        sViewsWithIds.put(R.id.photoCard, 24);
        sViewsWithIds.put(2131362304, 25);
        sViewsWithIds.put(2131363395, 26);
        sViewsWithIds.put(R.id.detailLayout, 27);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held here rather than in the parent; executeBindings writes the store name into nameView and
     * the opening hours into hoursView.
     */
    private final android.widget.TextView nameView;
    private final android.widget.TextView hoursView;
    // listeners
    private app.ui.binding.StoreItemBinding3.StoreClickListener mCallback;
    // 0x1: store, 0x2: click handler, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public StoreItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private StoreItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // The root, nameView and hoursView are not passed to the parent constructor. Apart from
        // the root, each view whose tag is cleared here gets bound text or the click listener in
        // executeBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.hoursView = (android.widget.TextView) bindings[4];
        this.hoursView.setTag(null);
        this.callButton.setTag(null);
        this.websiteButton.setTag(null);
        this.shareButton.setTag(null);
        this.hoursText.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 117 carries the store and id 40 the fragment; the casts throw ClassCastException if
        // the wrong type arrives for an id.
        if (117 == variableId) {
            setStore((com.draledor.acuvue.consumer.data.models.Store) variable);
        }
        else if (40 == variableId) {
            setClickHandler((app.order.OrderDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Sets the variable value for {@code store}.
     */
    @Override
    public void setStore(com.draledor.acuvue.consumer.data.models.Store store) {
        this.store = store;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so a new store refreshes the three texts and nothing
            // else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Sets the variable value for {@code clickHandler}.
     */
    
    public void setClickHandler(app.order.OrderDetailFragment ListItem) {
        // The parameter is a fragment despite its name; it is kept in the inherited viewModel
        // field.
        this.viewModel = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.draledor.acuvue.consumer.data.models.Store store = this.store;
        app.order.OrderDetailFragment listItem = this.viewModel;
        // 0x5 is store (0x1) plus full rebind (0x4).
        long dirtyFlagsOnestore = dirtyFlags & 0x5L;
        app.ui.binding.StoreItemBinding3.StoreClickListener androidViewViewOnClickListenerListItemNull = null;
        java.lang.String requirestorename;
        java.lang.String requirestoreopeninghours;
        java.lang.String requirestorestreet;
        // A null store leaves all three strings null, so clearing the store empties the three
        // texts when the mask matches.
        if ((dirtyFlagsOnestore) != 0 && store != null) {
            // Fields are read directly, not through getters.
            requirestorename = store.name;
            requirestoreopeninghours = store.openinghours;
            requirestorestreet = store.street;
        } else {
            requirestorestreet = null;
            requirestorename = null;
            requirestoreopeninghours = null;
        }
        // 0x6 is click handler (0x2) plus full rebind (0x4); for example the first pass has
        // dirtyFlags 0x4, so both 0x4 & 0x5 and 0x4 & 0x6 are non-zero and text and listeners are
        // both applied.
        long dirtyFlagsOnelistItem = dirtyFlags & 0x6L;
        if ((dirtyFlagsOnelistItem) != 0 && listItem != null) {
            // the listener instance is created once and reused
            androidViewViewOnClickListenerListItemNull = (((this).mCallback) == null) ? (this).mCallback = new app.ui.binding.StoreItemBinding3.StoreClickListener() : (this).mCallback;
            androidViewViewOnClickListenerListItemNull = androidViewViewOnClickListenerListItemNull.setListener(listItem);
        }
        if ((dirtyFlagsOnestore) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, requirestorename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursView, requirestoreopeninghours);
            // The street, not the opening hours, goes into hoursText; hoursView receives
            // openinghours.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursText, requirestorestreet);
        }
        if ((dirtyFlagsOnelistItem) != 0) {
            // One listener instance serves all five views, so the clicked view passed to onClick
            // is what distinguishes them; a null fragment clears the listener on all five.
            this.callButton.setOnClickListener(androidViewViewOnClickListenerListItemNull);
            this.websiteButton.setOnClickListener(androidViewViewOnClickListenerListItemNull);
            this.shareButton.setOnClickListener(androidViewViewOnClickListenerListItemNull);
            this.hoursText.setOnClickListener(androidViewViewOnClickListenerListItemNull);
            this.statusIcon.setOnClickListener(androidViewViewOnClickListenerListItemNull);
        }
    }
    // Listener Stub Implementations
    public static class StoreClickListener implements android.view.View.OnClickListener{
        /**
         * Fragment that receives clicks; replaced on each non-null bind.
         */
        private app.order.OrderDetailFragment listener;
        public app.ui.binding.StoreItemBinding3.StoreClickListener setListener(app.order.OrderDetailFragment value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onClick.
            this.listener.onClick(arg0);
        }
    }

    @Override
    public void setViewModel(app.order.OrderDetailFragment viewModel) {
        // Routes the parent's setter to setClickHandler so both names set the same field and dirty
        // bit.
        setClickHandler(viewModel);
    }
}
