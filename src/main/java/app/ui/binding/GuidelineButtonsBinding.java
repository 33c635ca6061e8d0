package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import app.orders.BuyLensesFragment;

/**
 * Binding whose image and button clicks both go to a BuyLensesFragment through one reused
 * ClickHandler. The view fields themselves are declared in ScrollDetailBinding.
 */
public class GuidelineButtonsBinding extends ScrollDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDE = null;
    @Nullable
    private static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Slots 0 to 2 (root, image, button) are absent from this map and are read by position in
        // the constructor. That is why the indices here start at 3.
        idToIndex.put(R.id.btnProceed, 3);
        idToIndex.put(R.id.title, 4);
        idToIndex.put(R.id.icon_info, 5);
        idToIndex.put(R.id.icon, 6);
        idToIndex.put(R.id.textSpecsRight, 7);
        idToIndex.put(R.id.top_guide, 8);
        idToIndex.put(R.id.bottom_guide, 9);
        idToIndex.put(R.id.btnSkip, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private ClickHandler clickHandler;

    // bit 0: viewModel changed, bit 1: invalidate all
    private long dirtyFlags = -1L;

    public GuidelineButtonsBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The count of 11 is the highest slot (10) plus one. Adding an id past slot 10 needs a
        // larger count, or the array lookup overflows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, NO_INCLUDE, idToIndex));
    }

    private GuidelineButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is by slot index, so it must agree with idToIndex and with the view's type in
        // the layout. A mismatch throws ClassCastException here. The zero local field count
        // matches onFieldChange never observing anything.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (Button) bindings[2]
            , (CardView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[4]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            );
        this.imageView1.setTag(null);
        this.button1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This leaves the invalidate-all bit set, so the first executeBindings() pass runs and
        // clears the listeners even before any view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings() use, so a bit set
        // concurrently is never missed.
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
        if (40 == variableId) {
            setViewModel((BuyLensesFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, but bit 1 alone still passes the 0x3 mask in
                // executeBindings(), so a full rebind follows.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter racing with this pass sets its bit again and
        // causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BuyLensesFragment viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            ClickHandler androidDatabindingViewDataBindingCastedViewModel = null;

            // With a null view model, both views get a null listener, so clicks stop. One
            // ClickHandler is created lazily and re-pointed on each rebind.
            if (viewModel != null) {
                // read viewModel::onClick
                androidDatabindingViewDataBindingCastedViewModel = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).withListener(viewModel));
            }


            this.imageView1.setOnClickListener(androidDatabindingViewDataBindingCastedViewModel);
            this.button1.setOnClickListener(androidDatabindingViewDataBindingCastedViewModel);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener{
        private BuyLensesFragment value;
        public ClickHandler withListener(BuyLensesFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings() only calls withListener with a non-null fragment, so an installed
            // handler always has a value here.
            this.value.onClick(arg0);
        }
    }

    /**
     * Sets the variable viewModel
     */
    @Override
    public void setViewModel(@Nullable BuyLensesFragment viewModel) {
        // The field is written before bit 0 is raised, so the next executeBindings() pass sees the
        // new fragment.
        this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(40);
        super.requestRebind();
    }

    }
