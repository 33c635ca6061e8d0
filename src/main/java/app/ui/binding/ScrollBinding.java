/*
 * Declares the views of a scrolling details layout: a close button, seven texts, a submit button,
 * a scroll view and three dividers. It also declares two nullable bound variables, a details
 * record and a details fragment. A concrete subclass passes in the views and implements both
 * setters. The getters return the protected fields, null until the subclass stores values.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.LensDetails;
import app.account.dialogs.PointsDetailFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ScrollBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton mCloseButton;
    @NonNull
    public final TextView mFirstText;
    @NonNull
    public final TextView mSecondText;
    @NonNull
    public final TextView mThirdText;
    @NonNull
    public final TextView mFourthText;
    @NonNull
    public final Button mSubmitButton;
    /**
     * The same details type from which ProfileBinding reads the first name, last name and id.
     */
    @Nullable
    protected LensDetails mViewModel;
    @NonNull
    public final ScrollView mScrollView;
    @NonNull
    public final View mFirstDivider;
    @NonNull
    public final View mSecondDivider;
    @NonNull
    public final View mThirdDivider;
    @Nullable
    protected PointsDetailFragment mSecondaryModel;
    @NonNull
    public final TextView mFifthText;
    @NonNull
    public final TextView mSixthText;
    @NonNull
    public final TextView mSeventhText;

    /**
     * Views are assigned by position. Seven TextViews and three plain Views share types, so a
     * swapped argument compiles but binds the wrong widget.
     */
    protected ScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, TextView firstText, TextView secondText, TextView thirdText
        , TextView fourthText, Button submitButton, ScrollView scrollView, View firstDivider
        , View secondDivider, View thirdDivider, TextView fifthText, TextView sixthText
        , TextView seventhText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseButton = closeButton;
        this.mFirstText = firstText;
        this.mSecondText = secondText;
        this.mThirdText = thirdText;
        this.mFourthText = fourthText;
        this.mSubmitButton = submitButton;
        this.mScrollView = scrollView;
        this.mFirstDivider = firstDivider;
        this.mSecondDivider = secondDivider;
        this.mThirdDivider = thirdDivider;
        this.mFifthText = fifthText;
        this.mSixthText = sixthText;
        this.mSeventhText = seventhText;
    }
    /**
     * Left to the subclass; getViewModel reflects a call only if the subclass stores the value in
     * the field.
     */
    public abstract void setViewModel(@Nullable LensDetails ViewModel);

    @Nullable
    public LensDetails getViewModel() {
        return mViewModel;
    }
    public abstract void setSecondaryModel(@Nullable PointsDetailFragment SecondaryModel);

    @Nullable
    public PointsDetailFragment getSecondaryModel() {
        return mSecondaryModel;
    }

    @NonNull
    public static ScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the named layout's binding is this class or a subclass.
        return (ScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_scroll_binding, root, attachToRoot, bindingComponent);
    }
}
