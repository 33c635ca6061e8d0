/*
 * Concrete binding for a layout built around a web view that has no bindable variables. It locates
 * its views once with mapBindings, hands five of them to the superclass and keeps the root frame
 * itself. Its binding pass only clears the dirty mask, since there are no values to copy into
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public class TermsWebViewBinding extends WebContentBinding2 {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Slot 0 of the bindings array; kept here because the superclass receives only slots 1 to 5.
    */
   private final FrameLayout rootFrame;
   private long dirtyFlags;

   public TermsWebViewBinding(DataBindingComponent bindingComponent, View root) {
      // Six slots cover index 0 for the root frame and 1 to 5 filled through viewIdMap.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
   }

   private TermsWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Indexes here must match the slots assigned in the static block; a change in one needs the
      // same change in the other.
      super(bindingComponent, root, 0, (FrameLayout)bindings[1], (LinearLayout)bindings[2], (TextView)bindings[4], (ImageButton)bindings[3], (WebView)bindings[5]);
      this.dirtyFlags = -1L;
      this.rootFrame = (FrameLayout)bindings[0];
      // Clears the tag the library used to find the root during mapBindings.
      this.rootFrame.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      // Only the mask is reset under the lock, so hasPendingBindings reports false after any pass.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Every variable id is rejected, matching a layout with nothing to bind.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // A single bit marks the one full refresh; the pass it triggers just clears it again.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   static {
      // Each view id is mapped to the slot the private constructor reads it from.
      viewIdMap.put(R.id.container, 1);
      viewIdMap.put(R.id.buttonBar, 2);
      viewIdMap.put(2131362188, 3);
      viewIdMap.put(2131362123, 4);
      viewIdMap.put(R.id.webView, 5);
   }
}
