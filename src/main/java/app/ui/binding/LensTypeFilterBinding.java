/*
 * Binds a lens-type filter sheet made of six toggles, a confirm and a close button, a title and a
 * label. Three inputs feed it: a list of selected type names (setListState, id 84), a fragment
 * that receives clicks and checked changes (setState, id 40) and a boolean (setFlag, id 55), each
 * setting its own dirty bit (0x1, 0x2, 0x4), with bit 0x8 set by invalidateAll. executeBindings
 * takes the bits and updates only the views whose mask is hit: listeners on 0xA, checked states
 * and label visibility on 0x9, title and toggle2 visibility on 0xC, and fixed type tags on 0x8.
 * The list is observed in slot 0, so changes to its contents also set bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import java.util.AbstractCollection;

import app.brandfilter.LensesFilterFragment;

public class LensTypeFilterBinding extends ToggleGridBinding {
    private boolean flag;
    private ObservableArrayList listState;
    private LensesFilterFragment state;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

    @Nullable
    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Each listener object is created once and reused on every rebind that touches bit 0x2 or 0x8,
     * with only its target fragment replaced.
     */
    private CheckedChangeHandler checkedHandler;
    private ViewClickHandler clickHandler;

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    static {
        viewIdIndexMap.put(2131363627, 11);
        viewIdIndexMap.put(R.id.nestedScroll, 12);
        viewIdIndexMap.put(R.id.textC, 13);
        viewIdIndexMap.put(2131362368, 14);
        viewIdIndexMap.put(2131363708, 15);
    }

    public LensTypeFilterBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, LensTypeFilterBinding.bindingInfo, LensTypeFilterBinding.viewIdIndexMap));
    }

    private LensTypeFilterBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] array) {
        // The 1 reserves one observable slot, which setListState uses for the list.
        super(dataBindingComponent, root, 1, (Button) array[10], (ImageButton) array[1], (TextView) array[9], (View) array[14], (ToggleButton) array[6], (ToggleButton) array[7], (ToggleButton) array[8], (ToggleButton) array[3], (ToggleButton) array[5], (ToggleButton) array[4], (TextView) array[2], (ScrollView) array[12], (TextView) array[11], (TextView) array[15], (TextView) array[13]);
        this.dirtyFlags = -1L;
        this.confirmButton.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.toggle1.setTag((Object) null);
        this.toggle2.setTag((Object) null);
        this.toggle3.setTag((Object) null);
        this.toggle4.setTag((Object) null);
        this.toggle5.setTag((Object) null);
        this.toggle6.setTag((Object) null);
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the constructor's -1 with bit 0x8 alone, which every mask in executeBindings
        // includes, so the first pass sets listeners, checked states, visibilities and tags.
        this.invalidateAll();
    }

    /**
     * Called through onFieldChange for slot 0. A change with id 0 marks the list dirty and returns
     * true so a rebind is requested, and any other id is ignored.
     */
    private boolean onListChanged(final ObservableArrayList observableList, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFlag(final boolean flag) {
        this.flag = flag;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setListState(@Nullable final ObservableArrayList listState) {
        // Registers slot 0 on the new list before storing it, so later additions or removals reach
        // onListChanged; passing null drops the watch.
        this.updateRegistration(0, listState);
        this.listState = listState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            // The cast unboxes, so this id needs a non-null Boolean.
            setFlag((boolean) variable);
        }
        else if (84 == variableId) {
            setListState((ObservableArrayList) variable);
        }
        else if (40 == variableId) {
            setState((LensesFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0, the list, is watched, so any other slot reports no change.
        return n == 0 && this.onListChanged((ObservableArrayList) o, n2);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LensesFilterFragment state = this.state;
        final AbstractCollection listState = this.listState;
        final boolean flag = this.flag;
        ViewClickHandler clickHandler;
        CheckedChangeHandler handler2;
        // With a null fragment both handler locals stay null, and the views below then have their
        // listeners removed.
        if ((dirtyFlags & 0xAL) != 0L && state != null) {
            ViewClickHandler clickHandler3 = this.clickHandler;
            if (clickHandler3 == null) {
                clickHandler3 = new ViewClickHandler();
                this.clickHandler = clickHandler3;
            }
            clickHandler = clickHandler3.attach(state);
            CheckedChangeHandler handler = this.checkedHandler;
            if (handler == null) {
                handler = new CheckedChangeHandler();
                this.checkedHandler = handler;
            }
            handler2 = handler.attach(state);
        } else {
            handler2 = null;
            clickHandler = null;
        }
        final long n2 = dirtyFlags & 0x9L;
        int flagVisibility = 0;
        boolean containsBeauty;
        boolean containsSpherical;
        boolean containsOneDay;
        boolean containsToric;
        boolean containsTwoWeeks;
        boolean containsMultifocal;
        int labelVisibility;
        // Example: a list holding TORIC and ONE_DAY gives size 2, so toggle1 and toggle4 are
        // checked and the other four unchecked, and labelVisibility is 0 (visible). An empty or
        // null list leaves all six unchecked and sets the label to 4 (invisible).
        if (n2 != 0L) {
            int size;
            if (listState != null) {
                containsBeauty = listState.contains("BEAUTY");
                containsSpherical = listState.contains("SPHERICAL");
                size = listState.size();
                containsOneDay = listState.contains("ONE_DAY");
                containsToric = listState.contains("TORIC");
                containsTwoWeeks = listState.contains("TWO_WEEKS");
                containsMultifocal = listState.contains("MULTIFOCAL");
            } else {
                containsBeauty = false;
                containsSpherical = false;
                containsMultifocal = false;
                containsOneDay = false;
                containsToric = false;
                containsTwoWeeks = false;
                size = 0;
            }
            final boolean hasSelection = size > 0;
            if (n2 != 0L) {
                dirtyFlags |= hasSelection ? 128L : 64L;
            }
            labelVisibility = hasSelection ? 0 : 4;
        } else {
            containsBeauty = false;
            containsSpherical = false;
            containsMultifocal = false;
            containsOneDay = false;
            containsToric = false;
            containsTwoWeeks = false;
            // These defaults are never applied, because the views they feed are updated only under
            // mask 0x9.
            labelVisibility = 0;
        }
        final long n6 = dirtyFlags & 0xCL;
        if (n6 != 0L) {
            if (n6 != 0L) {
                dirtyFlags |= flag ? 32L : 16L;
            }
            // A false flag hides titleText and toggle2 with 8 (gone); a true flag leaves them at 0
            // (visible).
            if (!flag) {
                flagVisibility = 8;
            }
        }
        // Bit 0x2 or 0x8 attaches the current handlers. Both buttons and the label share one click
        // handler, and all six toggles share one checked handler.
        if ((dirtyFlags & 0xAL) != 0L) {
            this.confirmButton.setOnClickListener(clickHandler);
            this.closeButton.setOnClickListener(clickHandler);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle1, handler2, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle2, handler2, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle3, handler2, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle4, handler2, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle5, handler2, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle6, handler2, null);
            this.labelText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            this.titleText.setVisibility(flagVisibility);
            this.toggle2.setVisibility(flagVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            // Each toggle's checked state follows whether its type name is in the list, the same
            // name that is written as its tag below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle1, containsToric);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle2, containsBeauty);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle3, containsMultifocal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle4, containsOneDay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle5, containsSpherical);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle6, containsTwoWeeks);
            this.labelText.setVisibility(labelVisibility);
        }
        // Each toggle is tagged with the lens type it filters on
        if ((dirtyFlags & 0x8L) != 0L) {
            // Only bit 0x8 guards these, so the constant tags are written only on a full
            // invalidation.
            this.toggle1.setTag("TORIC");
            this.toggle2.setTag("BEAUTY");
            this.toggle3.setTag("MULTIFOCAL");
            this.toggle4.setTag("ONE_DAY");
            this.toggle5.setTag("SPHERICAL");
            this.toggle6.setTag("TWO_WEEKS");
        }
    }

    @Override
    public void setState(@Nullable final LensesFilterFragment state) {
        // Setting the fragment marks bit 0x2, which makes the next pass reattach all listeners to
        // it.
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Forwards every checked change from any toggle, together with the toggle itself, to the
     * fragment's onFilterChecked.
     */
    public static class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        private LensesFilterFragment setHandler;

        /**
         * Returns null for a null target so the caller can pass the result straight to a view as
         * no listener.
         */
        public CheckedChangeHandler attach(LensesFilterFragment listener) {
            setHandler = listener;
            if (listener == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setHandler.onFilterChecked(buttonView, isChecked);
        }
    }


    /**
     * Forwards clicks on the confirm button, the close button and the label, with the clicked
     * view, to the fragment's onClick.
     */
    public static class ViewClickHandler implements View.OnClickListener{
        private LensesFilterFragment setHandler;

        public ViewClickHandler attach(LensesFilterFragment newValue) {
            setHandler = newValue;
            if (newValue == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            setHandler.onClick(v);
        }
    }
}
