/*
 * Abstract data-binding class that exposes a close button, a title, six lettered text views, a
 * scroll view and three dividers. It carries two variables: a LensDetails and a
 * PointsDetailFragment2. inflate builds one fixed layout resource through
 * ViewDataBinding.inflateInternal and casts the result. Subclasses implement both setters. The
 * @Nullable getters return the protected fields, which are null by default.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import app.account.dialogs.LensDetails;
import app.account.dialogs.PointsDetailFragment2;
import com.draledor.acuvue.consumer.R;

public abstract class ScrollDialogBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView textA;
    public final TextView textB;
    public final TextView textC;
    public final ScrollView scrollView;
    public final View dividerA;
    public final View dividerB;
    public final View dividerC;
    public final TextView textD;
    public final TextView textE;
    public final TextView textF;
    protected LensDetails mDetailState;
    protected PointsDetailFragment2 mSummaryState;

    /**
     * Arguments after the third are stored in final fields. The mixed run of TextView and View
     * parameters means a misordered call still compiles but binds the wrong view.
     */
    protected ScrollDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, TextView titleText, TextView textA, TextView textB
        , TextView textC, ScrollView scrollView, View dividerA, View dividerB
        , View dividerC, TextView textD, TextView textE, TextView textF) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.scrollView = scrollView;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
    }

    /**
     * Abstract. The concrete subclass chooses how the detail state is shown.
     */
    public abstract void setDetailState(LensDetails detailState);

    @Nullable
    public LensDetails getDetailState() {
        return mDetailState;
    }

    public abstract void setSummaryState(PointsDetailFragment2 summaryState);

    /**
     * Returns mSummaryState as stored, or null by default.
     */
    @Nullable
    public PointsDetailFragment2 getSummaryState() {
        return mSummaryState;
    }

    public static ScrollDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * ClassCastException results if the layout binds to another class.
     */
    public static ScrollDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ScrollDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.goodwill_points_bottom_sheet, root, attachToRoot, component));
    }
}
