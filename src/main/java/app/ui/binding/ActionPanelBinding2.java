/*
 * Binds a list state, a title, a message, a visible flag and a loading flag onto a list screen's
 * views. Each setter stores its value in an inherited field, raises one bit in dirtyFlags under
 * the instance lock and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the view groups whose bits are set, while the full-rebind bit runs every group.
 * Both buttons share one reused ClickHandler that forwards clicks to the current state.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.LayoutAdapters;
import adapters.TextBindingAdapter;
import app.valdaria.ListState;
import com.draledor.acuvue.consumer.R;

/**
 * Slot 0 of the seven mapped slots is the root ConstraintLayout kept here; the other six views go
 * to the superclass.
 */
public class ActionPanelBinding2 extends ListScreenBinding {

    /**
     * Both lookup tables stay null: the layout has no included bindings and no views located by
     * id, so mapBindings finds all seven views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray idToViewMap;

    static {
        includedLayouts = null;
        idToViewMap = null;
    }
    // 0x1: state, 0x2: title, 0x4: message, 0x8: visible, 0x10: loading, 0x20: full rebind
    private long dirtyFlags = -1;
    /**
     * Created on the first bind that has a non-null state and reused for every later one.
     */
    @Nullable
    private ClickHandler clickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActionPanelBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, idToViewMap));
    }
    private ActionPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once mapBindings has used it to find the view.
        this.list.setTag(null);
        this.container.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass, which
        // writes every view group once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by numeric variable id to one setter. Any other id returns false and changes
        // nothing, and a null value for either boolean id throws on unboxing.
        if (46 == variableId) {
            setLoading((boolean) variable);
        }
        else if (112 == variableId) {
            setVisible((boolean) variable);
        }
        else if (12 == variableId) {
            setTitle((String) variable);
        }
        else if (14 == variableId) {
            setMessage((String) variable);
        }
        else if (40 == variableId) {
            setState((ListState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops any single bits already set; none are lost
            // because every update group in executeBindings also tests 0x20.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no observed object can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs during this pass
        // raises a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.valdaria.ListState appointmentModalKt$ActionPanel1 = mState;
        java.lang.String appointmentModalKt$ActionPanel$message1 = mTitle;
        java.lang.String appointmentModalKt$ActionPanel$message2 = mMessage;
        boolean boolVisible = mVisible;
        boolean boolLoading = mLoading;
        app.ui.binding.ActionPanelBinding2.ClickHandler appointmentModalKt$ActionPanel1AppNowAppNow$AndroidViewViewOnClickListener = null;
        // Example: setState(s) with s non-null sets 0x1, so the shared handler is pointed at s and
        // returned; with a null state the local stays null and the 0x21 block below clears both
        // buttons' listeners.
        if ((((dirtyFlags &  0x21) != 0) && (appointmentModalKt$ActionPanel1 != null))) {
            appointmentModalKt$ActionPanel1AppNowAppNow$AndroidViewViewOnClickListener = (((this.clickListener == null) ? (this.clickListener = new app.ui.binding.ActionPanelBinding2.ClickHandler()) : this.clickListener).setItem(appointmentModalKt$ActionPanel1));
        }
        int containerAndroidViewVisibleVisibleLoadingGoneMessage2Length$GONE = 8;
        float containerAppNow$AndroidViewViewDimensionOrZero = 0;
        float rootLayoutAndroidViewViewDimensionOrZero;
        int rootLayoutAndroidViewVisibleGoneMessage2Length$VISIBLEGONE;

        // visible drives the root dimension and the primary button
        if ((dirtyFlags &  0x28) != 0) {
            if ((dirtyFlags &  0x28) != 0) {
                if (boolVisible) {
                    dirtyFlags |= 0x280;
                }
                else {
                    dirtyFlags |= 0x140;
                }
            }
            android.content.res.Resources rootLayoutAndroidColorInt$ResourcesGetTarget = rootLayout.getResources();
            // visible true picks the card_padding dimension for the root and false picks
            // corner_radius_small; the list margin below uses the same pair the other way round,
            // keyed on loading.
            rootLayoutAndroidViewViewDimensionOrZero = boolVisible ? rootLayoutAndroidColorInt$ResourcesGetTarget.getDimension(R.dimen.card_padding) : rootLayoutAndroidColorInt$ResourcesGetTarget.getDimension(R.dimen.corner_radius_small);
            if (!boolVisible) {
                rootLayoutAndroidViewVisibleGoneMessage2Length$VISIBLEGONE = View.GONE;
            }
            else {
                rootLayoutAndroidViewVisibleGoneMessage2Length$VISIBLEGONE = View.VISIBLE;
            }
        }
        else {
            rootLayoutAndroidViewViewDimensionOrZero = 0;
            rootLayoutAndroidViewVisibleGoneMessage2Length$VISIBLEGONE = 0;
        }
        // loading drives the list margin and hides the container
        if ((dirtyFlags &  0x30) != 0) {
            if ((dirtyFlags &  0x30) != 0) {
                if (boolLoading) {
                    dirtyFlags |= 0x2800;
                }
                else {
                    dirtyFlags |= 0x1400;
                }
            }
            // The container visibility starts at 8, View.GONE, and becomes VISIBLE only when
            // loading is false. So loading true gives a hidden container and a list top margin of
            // corner_radius_small, and loading false gives a visible container with card_padding.
            if (!boolLoading) {
                containerAndroidViewVisibleVisibleLoadingGoneMessage2Length$GONE = View.VISIBLE;
            }
            containerAppNow$AndroidViewViewDimensionOrZero = boolLoading ? this.list.getResources().getDimension(R.dimen.corner_radius_small) : this.list.getResources().getDimension(R.dimen.card_padding);
        }
        else {
            containerAndroidViewVisibleVisibleLoadingGoneMessage2Length$GONE = 0;
        }
        if ((dirtyFlags &  0x30) != 0) {

            app.common.ViewSizeAdapters.setTopMargin(this.list, containerAppNow$AndroidViewViewDimensionOrZero);
            this.container.setVisibility(containerAndroidViewVisibleVisibleLoadingGoneMessage2Length$GONE);
        }
        if ((dirtyFlags &  0x21) != 0) {

            this.primaryButton.setOnClickListener(appointmentModalKt$ActionPanel1AppNowAppNow$AndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(appointmentModalKt$ActionPanel1AppNowAppNow$AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags &  0x28) != 0) {

            // Example: setVisible(false) sets 0x8, so this block hides the primary button and
            // passes corner_radius_small to LayoutAdapters.setDimension for the root.
            this.primaryButton.setVisibility(rootLayoutAndroidViewVisibleGoneMessage2Length$VISIBLEGONE);
            LayoutAdapters.setDimension(this.rootLayout, rootLayoutAndroidViewViewDimensionOrZero);
        }
        // Title goes to the header text and message to the footer text, each only when its own bit
        // or the full-rebind bit is set.
        if ((dirtyFlags &  0x22) != 0) {

            TextBindingAdapter.setText(headerText, appointmentModalKt$ActionPanel$message1);
        }
        if ((dirtyFlags &  0x24) != 0) {

            TextBindingAdapter.setText(footerText, appointmentModalKt$ActionPanel$message2);
        }
    }

    /**
     * Each setter stores its value, raises its bit under the lock, announces the variable id to
     * observers, then requests a rebind; the field is written before the bit so the pass it
     * triggers reads the new value.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setState(ListState State) {
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }


    /**
     * Forwards a click to the ListState it holds. setItem returns the handler for a non-null state
     * and null otherwise, so one call both retargets it and yields the listener to install;
     * onClick needs the last setItem value to have been non-null.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private ListState item;
        public app.ui.binding.ActionPanelBinding2.ClickHandler setItem(ListState value) {
            this.item = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onClick(arg0); 
        }
    }
}
