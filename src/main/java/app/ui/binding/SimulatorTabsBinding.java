/*
 * Abstract data-binding holder for a screen combining a TabLayout, two ImageViews, a
 * ConstraintLayout container and a SimulatorForLensHoleView, tied to a SimulatorFragment view
 * model. Both inflate overloads reach ViewDataBinding.inflateInternal with one fixed layout, and a
 * concrete subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.tabs.TabLayout;
import com.draledor.acuvue.consumer.ui.simulator.view.SimulatorForLensHoleView;

import app.simulator.SimulatorFragment;

public abstract class SimulatorTabsBinding extends ViewDataBinding {
   public final ConstraintLayout container;
   public final ImageView helpIcon;
   /**
    * Material TabLayout; tabs and selection listeners are not set up by this class.
    */
   public final TabLayout tabLayout;
   public final ImageView tabIcon;
   public final SimulatorForLensHoleView simulatorView;
   protected SimulatorFragment viewModel;

   /**
    * tabIcon and helpIcon are both ImageView and sit first and fourth in the argument list, so
    * swapping them compiles but binds the wrong icon.
    */
   protected SimulatorTabsBinding(Object bindingComponent, View root, int localFieldCount, ImageView tabIcon, ConstraintLayout container, SimulatorForLensHoleView simulatorView, ImageView helpIcon, TabLayout tabLayout) {
      super(bindingComponent, root, localFieldCount);
      this.tabIcon = tabIcon;
      this.container = container;
      this.simulatorView = simulatorView;
      this.helpIcon = helpIcon;
      this.tabLayout = tabLayout;
   }

   /**
    * Forwards with a null binding component.
    */
   public static SimulatorTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * Throws ClassCastException if the fixed layout's binding class does not extend this one.
    */
   public static SimulatorTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (SimulatorTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simulator_for_lens_view, parent, attachToParent, bindingComponent);
   }

   public abstract void setViewModel(SimulatorFragment viewModel);

    /**
     * Returns the stored view model, null until assigned.
     */
    public SimulatorFragment getViewModel() {
        return viewModel;
    }
}
