/*
 * Binds a card whose three text views are filled from three String properties through
 * TextBindingAdapter.setText. Each setter stores its value in a superclass field, ORs in its own
 * dirty bit (1, 2 or 4), notifies its property id and requests a rebind; invalidateAll sets bit 8
 * instead. executeBindings takes and clears the flags under the lock and rewrites only the views
 * whose bit, or bit 8, is set. In practice, setTitle's value reaches titleView, setActionText's
 * reaches detailView and setSubtitle's reaches valueView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.draledor.acuvue.consumer.R;

public class CardTextBinding2 extends ItemCardBinding2 {
   private static final ViewDataBinding.IncludedLayouts bindingOverloads = null;
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // Slots 4 to 8 hold views that get no bindings; the three bound text views sit at slots 1 to
      // 3, and the card root at slot 0.
      ids.put(2131362654, 4);
      viewIdMap.put(2131363408, 5);
      viewIdMap.put(R.id.secondIconView, 6);
      viewIdMap.put(R.id.subtitleView, 7);
      viewIdMap.put(R.id.badgeView, 8);
   }

   public CardTextBinding2(DataBindingComponent bindingComponent, View root) {
      // 9 is one more than the highest slot (8) used in viewIdMap.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, bindingOverloads, viewIdMap));
   }

   private CardTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[3], (ImageView)bindings[4], (TextView)bindings[7], (ImageView)bindings[6], (TextView)bindings[2], (TextView)bindings[1], (View)bindings[5], (CardView)bindings[0], (TextView)bindings[8]);
      // -1 sets every bit, so the binding counts as pending before invalidateAll runs.
      this.dirtyFlags = -1L;
      // Clears the tags on the three written text views and the card root.
      this.titleView.setTag(null);
      this.detailView.setTag(null);
      this.valueView.setTag(null);
      this.cardView.setTag(null);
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
      // Ids route as 42 to setActionText, 39 to setSubtitle and 28 to setTitle; a non-String value
      // throws ClassCastException, null passes through.
      if (42 == variableId) {
         setActionText((String) variable);
      }
      else if (39 == variableId) {
         setSubtitle((String) variable);
      }
      else if (28 == variableId) {
         setTitle((String) variable);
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
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Values are read once, after the flags are cleared; a setter that runs later sets its bit
      // again and triggers a new pass.
      String actionText = super.actionText;
      String title = super.title;
      String subtitle = super.subtitle;
      // each mask pairs the property's dirty bit with the invalidate-all bit (8)
      long titleDirty = 10L & dirty;
      long subtitleDirty = dirty & 12L;
      // Mask 9 is bit 1 (setTitle) plus bit 8. After a lone setTitle, dirty is 1: 9 & 1 = 1, so
      // only titleView is written, while 10 & 1 and 12 & 1 are both 0.
      if((9L & dirty) != 0L) {
         TextBindingAdapter.setText(super.titleView, actionText);
      }

      if(titleDirty != 0L) {
         // title is null until setActionText has been called, and it is passed on as is.
         TextBindingAdapter.setText(super.detailView, title);
      }

      if(subtitleDirty != 0L) {
         TextBindingAdapter.setText(super.valueView, subtitle);
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning drops any pending property bits, but each mask includes 8, so all three views
         // are rewritten anyway.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setActionText(String value) {
      // Writes the field read for detailView; bit 2 is the one mask 10 tests.
      super.title = value;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(42);
      super.requestRebind();
   }

   @Override
   public void setSubtitle(String value) {
      // Bit 4 is the one mask 12 tests, so only valueView is refreshed.
      super.subtitle = value;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(39);
      super.requestRebind();
   }

   @Override
   public void setTitle(String value) {
      // Writes the field read for titleView; bit 1 is the one mask 9 tests.
      super.actionText = value;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(28);
      super.requestRebind();
   }
}
