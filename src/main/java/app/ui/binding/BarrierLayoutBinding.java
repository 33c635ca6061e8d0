/*
 * Holds typed references to the views of one inflated layout so callers reach them without
 * lookups. A concrete subclass hands each view to the protected constructor, which stores it once
 * in a final field. Both inflate overloads end in the same inflateInternal call, the shorter one
 * filling in the library's default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class BarrierLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Barrier mBarrier;
    @NonNull
    public final ImageButton mCloseButton;
    @NonNull
    public final ImageView mIconView;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final Guideline mStartGuideline;
    @NonNull
    public final Button mActionButton;
    @NonNull
    public final TextView mFirstText;
    @NonNull
    public final TextView mSecondText;
    @NonNull
    public final TextView mThirdText;
    @NonNull
    public final Guideline mTopGuideline;
    @NonNull
    public final Guideline mBottomGuideline;

    /**
     * Arguments are assigned to fields strictly by position; three TextViews and three Guidelines
     * share types, so swapping two of them still compiles but points a field at the wrong widget.
     * The local field count goes unchanged to the base class.
     */
    protected BarrierLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, ImageButton closeButton, ImageView iconView, TextView titleText
        , Guideline startGuideline, Button actionButton, TextView firstText, TextView secondText
        , TextView thirdText, Guideline topGuideline, Guideline bottomGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBarrier = barrier;
        this.mCloseButton = closeButton;
        this.mIconView = iconView;
        this.mTitleText = titleText;
        this.mStartGuideline = startGuideline;
        this.mActionButton = actionButton;
        this.mFirstText = firstText;
        this.mSecondText = secondText;
        this.mThirdText = thirdText;
        this.mTopGuideline = topGuideline;
        this.mBottomGuideline = bottomGuideline;
    }
    @NonNull
    public static BarrierLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default component was
        // installed, and that null is passed on as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BarrierLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the named layout produces a binding of this class or a
        // subclass; pointing it at another layout makes the cast throw ClassCastException at run
        // time.
        return (BarrierLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_refer_friend_service, root, attachToRoot, bindingComponent);
    }
}
