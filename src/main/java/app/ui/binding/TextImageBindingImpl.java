package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding with no bound expressions. It only maps the root and two views.
 */
public class TextImageBindingImpl extends FittingsHeaderBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts;

   @Nullable
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;

   static {
      ViewDataBinding.IncludedLayouts includes = null;
      // Maps view ids to slots in the bindings array: the first id to slot 1 and the second to
      // slot 2. Slot 0 is the root.
      includedLayouts = includes;
      (viewIdMap = new SparseIntArray()).put(2131362654, 1);
      TextImageBindingImpl.viewIdMap.put(2131363627, 2);
   }
   
   @NonNull
   private final ConstraintLayout root;

   public TextImageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
      // Three slots: the root in slot 0 plus the two id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, TextImageBindingImpl.includedLayouts, TextImageBindingImpl.viewIdMap));
   }

   
   private TextImageBindingImpl(@Nullable final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // Casts must follow viewIdMap: slot 1 is the ImageView and slot 2 the TextView.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
      // -1 marks every bit dirty until invalidateAll narrows it to the single invalidate bit.
      this.dirtyFlags = -1L;
      this.root = (ConstraintLayout)bindings[0];
      // Clears the tag that was only needed to locate the root while mapping.
      this.root.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }
   
   /**
    * This method checks if there are any pending bindings that need to be processed.
    *
    * @return boolean indicates whether there are pending bindings
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   /**
    * Invalidates all bindings, setting the {@code dirty Flags} to 1 and
    * requesting a rebind of the view.
    */
   @Override
   public void invalidateAll() {

      // Locks the synchronization object to ensure atomicity.
      synchronized (this) {

         // Sets dirtyFlags to 1, which marks the view as needing to be updated.
         this.dirtyFlags = 1L;
      }

      // Calls the requestRebind method to apply the changes to the view.
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
      // Nothing is observed, so a field change never requests a rebind.
      return false;
   }
   
   /**
    * This layout has no bound expressions, so executing the bindings only
    * clears the {@code dirty Flags}.
    */
   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
