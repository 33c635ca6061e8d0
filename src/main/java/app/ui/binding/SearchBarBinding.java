/*
 * Declares the views of the help_feedback_bottom_sheet layout, namely a search input with clear
 * and search buttons plus result and hint texts, along with one bindable model. A subclass
 * implements setSearchModel, and getSearchModel returns the stored field. The inflate methods
 * create the layout through inflateInternal and return it as this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.faq.HelpFeedbackFragment;
import com.draledor.acuvue.consumer.R;

public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull public final ImageButton clearButton;
    @NonNull public final TextView resultsText;
    @NonNull public final EditText searchInput;
    @NonNull public final Button searchButton;
    @NonNull public final TextView hintText;
    /**
     * Read back by getSearchModel.
     */
    @Bindable protected HelpFeedbackFragment searchModel;

    /**
     * Arguments map in order: button to clearButton, text to resultsText, text1 to searchInput,
     * button1 to searchButton and text2 to hintText; the two TextViews could be swapped without a
     * compile error.
     */
    protected SearchBarBinding(Object bindingComponent, View view, int localFieldCount
            , ImageButton button
            , TextView text
            , EditText text1
            , Button button1
            , TextView text2
    ) {
        super(bindingComponent, view, localFieldCount);

        this.clearButton = button;
        this.resultsText = text;
        this.searchInput = text1;
        this.searchButton = button1;
        this.hintText = text2;
    }

    public abstract void setSearchModel(@Nullable HelpFeedbackFragment search);


    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {

        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Returns the inflated help_feedback_bottom_sheet layout typed as SearchBarBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.help_feedback_bottom_sheet, root, attachToRoot, component);
    }


    public HelpFeedbackFragment getSearchModel() {
        return searchModel;
    }
}
