/*
 * Abstract data-binding class for a layout made of a title, a close button, twelve lettered text
 * views, a linear layout, a scroll view and five divider views. It carries two bindable variables,
 * a PurchaseHistoryViewModel and a PurchaseDetailFragment. The inflate methods build one fixed
 * layout resource through ViewDataBinding.inflateInternal and cast the result to this type. The
 * view references are final and assigned once in the constructor. The two variables sit in
 * protected fields that subclass setters fill and the getters read back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.account.dialogs.PurchaseDetailFragment;
import app.account.dialogs.PurchaseHistoryViewModel;
import com.draledor.acuvue.consumer.R;

public abstract class DetailPanelBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final ImageButton closeButton;
    public final TextView textA;
    public final TextView textB;
    public final TextView textC;
    public final TextView textD;
    public final TextView textE;
    public final LinearLayout contentLayout;
    public final TextView textF;
    public final ScrollView scrollView;
    public final View dividerA;
    public final View dividerB;
    public final View dividerC;
    public final View dividerD;
    public final View dividerE;
    public final TextView textG;
    public final TextView textH;
    public final TextView textI;
    public final TextView textJ;
    public final TextView textK;
    public final TextView textL;
    /**
     * Null by default. getStateA returns it unchanged.
     */
    protected PurchaseHistoryViewModel mStateA;
    protected PurchaseDetailFragment mStateB;

    /**
     * Many parameters share the types TextView and View, so a swapped pair in the calling subclass
     * still compiles but wires the wrong view to a field. The argument order must match the caller
     * exactly.
     */
    protected DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageButton closeButton, TextView textA, TextView textB
        , TextView textC, TextView textD, TextView textE, LinearLayout contentLayout
        , TextView textF, ScrollView scrollView, View dividerA, View dividerB
        , View dividerC, View dividerD, View dividerE, TextView textG, TextView textH
        , TextView textI, TextView textJ, TextView textK, TextView textL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.contentLayout = contentLayout;
        this.textF = textF;
        this.scrollView = scrollView;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.dividerE = dividerE;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.textL = textL;
    }

    /**
     * Abstract. Each concrete subclass decides how storing this variable affects the bound views.
     */
    public abstract void setStateA(PurchaseHistoryViewModel stateA);

    public abstract void setStateB(PurchaseDetailFragment stateB);

    public static DetailPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the fixed layout resource and casts the binding. A ClassCastException results if
     * that layout's binding is not a DetailPanelBinding.
     */
    public static DetailPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((DetailPanelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.purchase_bottom_sheet, root, attachToRoot, component));
    }

    public PurchaseHistoryViewModel getStateA() {
        return mStateA;
    }
    /**
     * Returns mStateB as last stored, null by default.
     */
    public PurchaseDetailFragment getStateB() {
        return mStateB;
    }
}
