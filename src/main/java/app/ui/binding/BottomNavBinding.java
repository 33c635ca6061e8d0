/*
 * Binds a layout whose root is a ConstraintLayout holding a BottomNavigationView and one more
 * ConstraintLayout. It declares no variables, so a binding pass only clears one dirty bit. The
 * public constructor has ViewDataBinding.mapBindings fill a three-slot array, with the root at
 * slot 0 and the views listed in viewIdMap at slots 1 and 2. The private constructor passes those
 * views to the superclass, marks everything dirty and schedules a rebind. After construction,
 * dirtyFlags is read and written under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavBinding extends BottomNavBaseBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Maps view ids to slots in the array that mapBindings returns; slot 0 holds the root view, so
    * the listed views start at slot 1.
    */
   private static final SparseIntArray viewIdMap;
   private final ConstraintLayout rootLayout;
   private long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(R.id.bottomNavigationView, 1);
      viewIdMap.put(2131362595, 2);
   }

   public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
      // 3 is the array length: one more than the highest slot (2) in viewIdMap.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
   }

   private BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (BottomNavigationView)bindings[1]);
      // -1 sets every bit, so hasPendingBindings reports true even before invalidateAll narrows
      // the flags to bit 1.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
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
      // No variables are declared, so every id is rejected with false.
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Nothing is written to views; clearing the flags is what makes hasPendingBindings return
         // false afterwards.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag this binding uses.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
