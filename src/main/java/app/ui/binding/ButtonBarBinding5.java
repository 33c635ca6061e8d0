/*
 * Binds a footer rooted in a LinearLayout whose confirm and cancel buttons share one click
 * listener, which forwards to a SurveyResultDialogFragment supplied as the view model.
 * setViewModel, or setVariable with id 40, stores the fragment, sets dirty bit 1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock. If bit 1 or the
 * invalidate-all bit 2 is set, it points a reused ClickListener at the fragment and installs it on
 * both buttons. A null view model removes the listener from both buttons instead.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.SurveyResultDialogFragment;

public class ButtonBarBinding5 extends ActionFooterBinding {
   private static final ViewDataBinding.IncludedLayouts bindingOverloads = null;
   private static final SparseIntArray viewIdMap;
   private final LinearLayout rootLayout;
   private ButtonBarBinding5.ClickListener clickListener;
   private long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // Slots 3 to 6 hold views that get no bindings; the two buttons at slots 1 and 2 are not
      // listed here.
      ids.put(2131362654, 3);
      viewIdMap.put(2131363627, 4);
      viewIdMap.put(2131362309, 5);
      viewIdMap.put(2131362573, 6);
   }

   public ButtonBarBinding5(DataBindingComponent bindingComponent, View root) {
      // 7 is one more than the highest slot (6) used in viewIdMap.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, bindingOverloads, viewIdMap));
   }

   private ButtonBarBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Button)bindings[1], (TextView)bindings[5], (Guideline)bindings[6], (ImageView)bindings[3], (Button)bindings[2], (TextView)bindings[4]);
      this.dirtyFlags = -1L;
      // Clears the tags on both buttons and on the root; the buttons are the only child views this
      // class writes to.
      this.confirmButton.setTag(null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.cancelButton.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only id 40 is accepted; a non-fragment value under 40 throws ClassCastException, while
      // null passes and later clears the listeners.
      if (40 == variableId) {
         setViewModel((SurveyResultDialogFragment) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected void executeBindings() {
      long dirty;
      synchronized(this) {
         // Copy-and-clear under the lock: a setViewModel that runs during this pass sets bit 1
         // again and triggers another pass, so its change is not lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SurveyResultDialogFragment fragment = super.viewModel;
      // Mask 3 is bit 1 (setViewModel) plus bit 2 (invalidateAll). After construction dirty is 2,
      // 2 & 3 = 2, so the listeners are installed.
      long viewModelDirty = dirty & 3L;
      ButtonBarBinding5.ClickListener listener;
      if(viewModelDirty != 0L && fragment != null) {
         // One ClickListener is created lazily and reused; later passes only change the fragment
         // it forwards to.
         ButtonBarBinding5.ClickListener cached = this.clickListener;
         if(cached == null) {
            cached = new ButtonBarBinding5.ClickListener();
            this.clickListener = cached;
         }

         listener = cached.withListener(fragment);
      } else {
         // With no fragment, both buttons receive a null listener, which removes any listener
         // installed earlier.
         listener = null;
      }

      // When neither bit is set, the buttons keep whatever listener they already have.
      if(viewModelDirty != 0L) {
         this.confirmButton.setOnClickListener(listener);
         this.cancelButton.setOnClickListener(listener);
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning rather than OR-ing drops a pending bit 1, but mask 3 in executeBindings also
         // accepts bit 2, so the view model is still applied.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setViewModel(SurveyResultDialogFragment viewModel) {
      super.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Notifies observers of property id 40 before scheduling the rebind that applies the new
      // fragment.
      this.notifyPropertyChanged(40);
      super.requestRebind();
   }

   /**
    * Forwards each click to the fragment's onClick. withListener returns null for a null target,
    * so the caller installs nothing; otherwise it returns this same instance.
    */
   public static class ClickListener implements View.OnClickListener {
      private SurveyResultDialogFragment listener;

      @Override
      public void onClick(View view) {
         this.listener.onClick(view);
      }

      public ButtonBarBinding5.ClickListener withListener(SurveyResultDialogFragment listener) {
         this.listener = listener;
         if(listener == null) {
            return null;
         }

         return this;
      }
   }
}
