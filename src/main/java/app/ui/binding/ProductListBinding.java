/*
 * Abstract data binding for the fragment_vision_profile_survey_wear_frequency layout. It holds
 * non-null references to back and next buttons, a done button, a progress bar, an empty-state text
 * and a RecyclerView, plus one WearFrequencyFragment variable. The registered subclass implements
 * setListState and the binding pass. Instances come from the static inflate overloads.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.valdaria.WearFrequencyFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ProductListBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView emptyText;
    /**
     * List of choices for the screen; this class sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView recyclerList;
    /**
     * Fragment variable for the layout's expressions. It is stored by the subclass setter and is
     * null until then.
     */
    protected WearFrequencyFragment listState;

    protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton, ImageButton nextButton, Button doneButton
            , ProgressBar progressBar, TextView emptyText, RecyclerView recyclerList) {
        // The local field count is passed on unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.doneButton = doneButton;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.recyclerList = recyclerList;
    }

    public abstract void setListState(@Nullable WearFrequencyFragment listState);

    public static ProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the wear frequency layout. The cast throws ClassCastException if the binding
        // registered for it does not extend this class.
        return (ProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_profile_survey_wear_frequency, root, attachToRoot, component);
    }

    public WearFrequencyFragment getListState() {
        return listState;
    }
}
