/*
 * Declares the two buttons, label, icon and title of the after-fitting survey exit warning sheet,
 * together with three variables: a count, a ButtonBarHandler and a title. mCount, mViewModel and
 * mTitle are protected so the concrete subclass's setters can store into them, while the getters
 * here only read them back. inflate creates the sheet from its layout and bind wraps a view
 * already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Views and variables of layout/after_fitting_survey_exit_warning_bottom_sheet; ButtonBarBinding3
 * fills them in.
 */
public abstract class BaseButtonBarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * mCount is 0 until something stores a count; mViewModel and mTitle start as null.
     */
    protected int mCount;
    @Nullable
    protected ixrilio.ButtonBarHandler mViewModel;
    @Nullable
    protected String mTitle;

    /**
     * The five views must be passed in the order the subclass maps them: first button, second
     * button, label, icon, then title.
     */
    protected BaseButtonBarBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button firstButton
            , android.widget.Button secondButton
            , android.widget.TextView labelText
            , android.widget.ImageView iconView
            , android.widget.TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.labelText = labelText;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    /**
     * The setters are left to the subclass, which decides which dirty bit each one sets and how
     * its value reaches the views.
     */
    public abstract void setCount(int Count);

    public abstract void setViewModel(@Nullable ixrilio.ButtonBarHandler ViewModel);

    public abstract void setTitle(@Nullable String Title);

    @NonNull
    public static BaseButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, if given, supplies layout params, and attachToRoot decides whether the inflated
        // sheet is also added to it.
        return ViewDataBinding.<BaseButtonBarBinding>inflateInternal(inflater, R.layout.after_fitting_survey_exit_warning_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static BaseButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller places the returned root view.
        return ViewDataBinding.<BaseButtonBarBinding>inflateInternal(inflater, R.layout.after_fitting_survey_exit_warning_bottom_sheet, null, false, component);
    }

    public static BaseButtonBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseButtonBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class, so this only works for a view inflated from
        // after_fitting_survey_exit_warning_bottom_sheet.
        return (BaseButtonBarBinding) bind(component, view, R.layout.after_fitting_survey_exit_warning_bottom_sheet);
    }

    public int getCount() {
        return mCount;
    }
    /**
     * Reads mViewModel, which is null unless a subclass has stored a handler in it.
     */
    public ixrilio.ButtonBarHandler getViewModel() {
        return mViewModel;
    }
    public String getTitle() {
        return mTitle;
    }
}
