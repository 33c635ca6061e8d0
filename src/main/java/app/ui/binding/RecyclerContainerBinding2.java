/*
 * Binds a layout whose root is a ConstraintLayout holding one RecyclerView. The public constructor
 * has mapBindings fill a two-slot array, with the root at slot 0 and the RecyclerView at slot 1.
 * The private constructor passes the list to the superclass, then marks everything dirty and
 * schedules a rebind. No variables are declared, so a binding pass only clears one dirty bit,
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerContainerBinding2 extends RecyclerListBinding6 {
   private static final ViewDataBinding.IncludedLayouts bindingOverloads = null;
   private static final SparseIntArray viewIdMap;
   private final ConstraintLayout rootLayout;
   private long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(2131362032, 1);
   }

   public RecyclerContainerBinding2(DataBindingComponent bindingComponent, View root) {
      // 2 is one more than the highest slot (1) used in viewIdMap.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingOverloads, viewIdMap));
   }

   private RecyclerContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
      // -1 sets every bit, so the binding counts as pending before invalidateAll narrows it to bit
      // 1.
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
         // Clearing the flags is the whole pass; it is what makes hasPendingBindings return false.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
