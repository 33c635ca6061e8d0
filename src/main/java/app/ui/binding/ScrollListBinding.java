/*
 * Holds the views of the compliance-details dialog layout and one PurchaseInTimeDialog variable.
 * The views include a close button, title and subtitle texts, time, price and total texts, three
 * icons, four labels, a footer, a RecyclerView and the enclosing ScrollView. A concrete subclass
 * implements setViewModel and writes the protected field, which getViewModel reads. Instances come
 * from the inflate pair, which builds R.layout.fragment_dialog_compliance_details through
 * inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.home.PurchaseInTimeDialog;
import com.draledor.acuvue.consumer.R;

public abstract class ScrollListBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView title;
    public final TextView subtitle;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView totalText;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView footer;
    public final RecyclerView list;
    public final ScrollView scroll;
    /**
     * Null until setViewModel is called, so getViewModel returns null on a new binding.
     */
    @Nullable
    protected PurchaseInTimeDialog viewModel;
    /**
     * Declared ahead of the constructor but behaves like the other getters in this package and
     * only reads the field.
     */
    public PurchaseInTimeDialog getViewModel() {
        return viewModel;
    }
    /**
     * Sixteen views are passed in and assigned in the same order as the parameters, so any
     * reordering here has to match the subclass that calls this constructor.
     */
    protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, TextView title, TextView subtitle, TextView timeText
        , TextView priceText, TextView totalText, ImageView iconFirst, ImageView iconSecond
        , ImageView iconThird, TextView label1, TextView label2, TextView label3, TextView label4
        , TextView footer, RecyclerView list, ScrollView scroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.title = title;
        this.subtitle = subtitle;
        this.timeText = timeText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.footer = footer;
        this.list = list;
        this.scroll = scroll;
    }

    /**
     * The subclass stores the model and decides which views it refreshes.
     */
    public abstract void setViewModel(@Nullable PurchaseInTimeDialog viewModel);

    @NonNull

    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument inflate with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull

    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog layout and casts the result; a null root with attachToRoot false
        // yields a detached view tree.
        return (ScrollListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_compliance_details, root, attachToRoot, component
        );
    }

}
