/*
 * Abstract data-binding class for a sheet layout that exposes nine views: buttons, a search field
 * and its layout, a flexbox, a scroll view, a progress bar and a text view. It carries two
 * bindable variables, sortOption and filterState, whose setters a concrete subclass implements.
 * Callers inflate it, assign both variables, and read them back through the getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.valdaria.ActivitiesFragment;
import app.valdaria.ValdaRiaViewModel;

import com.draledor.acuvue.consumer.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

public abstract class FilterSheetBinding extends ViewDataBinding {
   public final ImageButton closeButton;
   public final ImageButton resetButton;
   public final Button applyButton;
   public final TextInputEditText searchInput;
   public final NoChangingBackgroundTextInputLayout searchLayout;
   public final FlexboxLayout chipContainer;
   public final NestedScrollView contentScroll;
   public final ProgressBar loadingBar;
   public final TextView emptyText;
   /**
    * Both variables start as null and stay so until the subclass setters store them; the getters
    * below return these fields without copying.
    */
   protected ValdaRiaViewModel sortOption;
   protected ActivitiesFragment filterState;

   protected FilterSheetBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, ImageButton resetButton, Button applyButton, TextInputEditText searchInput, NoChangingBackgroundTextInputLayout searchLayout, FlexboxLayout chipContainer, NestedScrollView contentScroll, ProgressBar loadingBar, TextView emptyText) {
      super(bindingComponent, root, localFieldCount);
      this.closeButton = closeButton;
      this.resetButton = resetButton;
      this.applyButton = applyButton;
      this.searchInput = searchInput;
      this.searchLayout = searchLayout;
      this.chipContainer = chipContainer;
      this.contentScroll = contentScroll;
      this.loadingBar = loadingBar;
      this.emptyText = emptyText;
   }

   /**
    * The two setters are independent, so they may be called in either order before or after the
    * views are attached.
    */
   public abstract void setSortOption(ValdaRiaViewModel sortOption);

   public abstract void setFilterState(ActivitiesFragment filterState);

   public static FilterSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The default component result is dropped; the four-argument overload receives null.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static FilterSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The returned object is the library's binding for this layout cast to this type; a mismatch
      // throws ClassCastException.
      return (FilterSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_profile_survey_what_do_you_like, root, attachToRoot, component);
   }

    /**
     * Returns the stored field directly, which is null before setSortOption has stored a value.
     */
    public ValdaRiaViewModel getSortOption() {
        return sortOption;
    }
    public ActivitiesFragment getFilterState() {
        return filterState;
    }
}
