/*
 * Declares the views and view model of the vision profile bottom-sheet layout, and the ways to
 * obtain a binding for it. Subclasses pass six views to the protected constructor, which stores
 * them in public final fields, and they implement setViewModel. The inflate overloads create a
 * binding from the layout, with or without a parent and an explicit component. The bind overloads
 * attach a binding to a view already inflated from that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Views and variables of layout/vision_profile_partly_fill_bottom_sheet; ProductActionBinding
 * fills them in.
 */
public abstract class LeftQuestionsDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.TextView questionsText;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    /**
     * Protected so that setViewModel in a subclass can write it. getViewModel returns whatever is
     * held, which is null by default.
     */
    @Nullable
    protected app.valdaria.LeftQuestionsDialogFragment viewModel;

    protected LeftQuestionsDialogBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button firstButton
            , android.widget.Button secondButton
            , android.widget.TextView questionsText
            , android.widget.ImageView imageView
            , android.widget.TextView titleText
            , androidx.constraintlayout.widget.Guideline guideline
            ) {
        // localFieldCount is forwarded unchanged; it tells ViewDataBinding how many observable
        // fields the subclass may track.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.questionsText = questionsText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.guideline = guideline;
    }

    public abstract void setViewModel(@Nullable app.valdaria.LeftQuestionsDialogFragment viewModel);

    @NonNull
    public static LeftQuestionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeftQuestionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LeftQuestionsDialogBinding>inflateInternal(inflater, R.layout.vision_profile_partly_fill_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static LeftQuestionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeftQuestionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view is returned without being
        // attached to any parent.
        return ViewDataBinding.<LeftQuestionsDialogBinding>inflateInternal(inflater, R.layout.vision_profile_partly_fill_bottom_sheet, null, false, component);
    }

    public static LeftQuestionsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LeftQuestionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view; the
        // result is then cast to this type.
        return (LeftQuestionsDialogBinding) bind(component, view, R.layout.vision_profile_partly_fill_bottom_sheet);
    }

    public app.valdaria.LeftQuestionsDialogFragment getViewModel() {
        return viewModel;
    }
}
