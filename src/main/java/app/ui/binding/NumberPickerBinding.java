/*
 * Gives typed access to two buttons, two NumberPicker widgets and a Guideline in the
 * fragment_month_year_calendar layout, with inflate overloads that build it. It declares no
 * binding variables, so callers configure the pickers and buttons directly.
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

@SuppressWarnings("unused")
public abstract class NumberPickerBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.Button negativeButton;
    @NonNull
    public final android.widget.Button positiveButton;
    @NonNull
    public final android.widget.NumberPicker firstPicker;
    @NonNull
    public final android.widget.NumberPicker secondPicker;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;


    /**
     * The five views are assigned in argument order, so a caller must pass the buttons and pickers
     * in the same order as the fields.
     */
    protected NumberPickerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button negativeButton, android.widget.Button positiveButton,
                                  android.widget.NumberPicker firstPicker, android.widget.NumberPicker secondPicker, androidx.constraintlayout.widget.Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.guideline = guideline;
    }


    public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component without using it and inflates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding's root joins root only when attachToRoot is true; a layout bound to
        // another class makes the cast throw ClassCastException.
        return (NumberPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_month_year_calendar, root, attachToRoot, bindingComponent);
    }

}
