/*
 * Exposes the views of fragment_after_fitting_visit_time_negative: back, clear and submit buttons,
 * a Guideline, an edit text, a RecyclerView, a progress bar, a NestedScrollView and an empty-state
 * text. It declares three bound variables: a boolean expanded flag, an IxriLioSurveyViewModel
 * header and an AddVisitTimeFragment list item. inflate passes a null component to inflateWith,
 * which inflates the layout through ViewDataBinding.inflateInternal and casts the result. The
 * three setters are abstract, and the getters return the protected fields a concrete binding
 * stores.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draledor.acuvue.consumer.R;
import ixrilio.AddVisitTimeFragment;
import ixrilio.IxriLioSurveyViewModel;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchScreenBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ImageButton clearButton;
    public final Button submitButton;
    public final Guideline guideline;
    public final AppCompatEditText searchInput;
    public final RecyclerView resultList;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollContainer;
    public final TextView emptyText;
    /**
     * Stays false until a concrete binding's setExpanded stores a value.
     */
    protected boolean expanded;
    /**
     * Stays null until a concrete binding's setHeader stores a value.
     */
    protected IxriLioSurveyViewModel header;
    /**
     * Stays null until a concrete binding's setListItem stores a value.
     */
    protected AddVisitTimeFragment listItem;

    /**
     * The back and clear buttons are both ImageButton parameters. Swapping them in the subclass
     * call compiles but binds each to the wrong field.
     */
    protected SearchScreenBinding(
            java.lang.Object component,
            View root,
            int index,
            ImageButton backButton,
            ImageButton clearButton,
            Button submitButton,
            Guideline guideline,
            AppCompatEditText searchInput,
            RecyclerView resultList,
            ProgressBar progressBar,
            NestedScrollView scrollContainer,
            TextView emptyText) {
        super(component, root, index);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.submitButton = submitButton;
        this.guideline = guideline;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.progressBar = progressBar;
        this.scrollContainer = scrollContainer;
        this.emptyText = emptyText;
    }

    public static SearchScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards null as the component, so the binding is inflated without one.
        return inflateWith(inflater, parent, attachToParent, null);
    }

    public static SearchScreenBinding inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // The cast throws ClassCastException if the layout is registered with another binding
        // class.
        return ((SearchScreenBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_after_fitting_visit_time_negative,
                parent,
                attachToParent,
                component
        ));
    }

    /**
     * Nothing here orders the three setters; each variable can be set independently.
     */
    public abstract void setListItem(AddVisitTimeFragment listItem);

    public abstract void setHeader(IxriLioSurveyViewModel header);

    public abstract void setExpanded(boolean expanded);

    public boolean getExpanded() {
        return expanded;
    }
    public IxriLioSurveyViewModel getHeader() {
        return header;
    }
    public AddVisitTimeFragment getListItem() {
        return listItem;
    }
}
