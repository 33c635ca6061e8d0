/*
 * Concrete binding for a list item: four String setters store a value, mark a dirty bit, notify
 * the property id and request a rebind, and executeBindings later copies only the dirty values
 * into text views. The dirty mask is shared between setter threads and the binding pass, so every
 * read or write of it happens under a lock on this object. On construction the views are located
 * once by mapBindings, tags are cleared, and invalidateAll forces a first full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public class ProductInfoBinding extends ListItemBinding2 {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Maps view ids to slots 5 to 9 of the bindings array; filled by the static block at the end of
    * the class.
    */
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   // Dirty bits: 1 title, 2 description, 4 label, 8 subtitle, 16 everything.
   private long dirtyFlags;

   public ProductInfoBinding(DataBindingComponent bindingComponent, View root) {
      // Ten slots are requested because the array is indexed 0 to 9 in the private constructor
      // below.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
   }

   private ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The bindings array is unpacked into the superclass constructor in the order it declares
      // its views; changing an index points a field at a different view.
      super(bindingComponent, root, 0, (ImageView)bindings[6], (TextView)bindings[3], (ImageView)bindings[5], (TextView)bindings[4], (ImageView)bindings[8], (TextView)bindings[2], (TextView)bindings[1], (View)bindings[7], (CardView)bindings[0], (TextView)bindings[9]);
      // All bits set means everything is pending until invalidateAll narrows the mask to the
      // full-refresh bit.
      this.dirtyFlags = -1L;
      // Clears the tags the library used to find these views during mapBindings, so later tag
      // lookups on them do not see stale values.
      this.titleText.setTag(null);
      this.dateText.setTag(null);
      this.priceText.setTag(null);
      this.subtitleText.setTag(null);
      this.cardContainer.setTag(null);
      // setRootTag must come before invalidateAll, so the root is linked to this binding before a
      // rebind is scheduled.
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void setSubtitle(String subtitle) {
      // The value is stored before the dirty bit is set, so a binding pass that sees the bit
      // always reads the new value.
      this.subtitle = subtitle;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      // The property id sent here must match the id setVariable maps back to setSubtitle; the
      // other setters follow the same pattern with their own ids.
      this.notifyPropertyChanged(39);
      super.requestRebind();
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(42);
      super.requestRebind();
   }

   @Override
   public void setLabel(String label) {
      this.label = label;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(125);
      super.requestRebind();
   }

   @Override
   public void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(28);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         // Snapshot and reset happen under the same lock, so a setter that runs during the pass
         // sets a fresh bit for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      String description = this.description;
      String label = this.label;
      String subtitle = this.subtitle;
      // Each mask pairs one field bit with the full-refresh bit 16. Example: after only setLabel
      // the flags are 4; 4 & 17 is 0 and 4 & 20 is 4, so just the date view is updated.
      long titleDirty = flags & 17L;
      long descriptionDirty = flags & 18L;
      long labelDirty = flags & 20L;
      // The label is formatted into a string resource only when it will be shown; null is never
      // written because the result is used under the same condition.
      String formattedLabel = labelDirty != 0L ? this.dateText.getResources().getString(2131952122, label) : null;
      long subtitleDirty = flags & 24L;
      if (titleDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
      }

      if (labelDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, formattedLabel);
      }

      if (descriptionDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, description);
      }

      if (subtitleDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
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
      boolean variableSet = true;
      // A variable of the wrong type for one of these ids throws ClassCastException from the cast;
      // unknown ids leave state unchanged and return false.
      if (39 == variableId) {
         setSubtitle((String) variable);
      }
      else if (42 == variableId) {
         setDescription((String) variable);
      }
      else if (125 == variableId) {
         setLabel((String) variable);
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
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked here, so field changes never trigger a rebind.
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Replaces the whole mask with the full-refresh bit; each of the four masks in
         // executeBindings includes 16, so every view is rewritten on the next pass.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   static {
      // These entries decide which slot each view id lands in; they must stay in step with the
      // indexes unpacked in the private constructor.
      viewIdMap.put(2131362654, 5);
      viewIdMap.put(2131361955, 6);
      viewIdMap.put(2131363408, 7);
      viewIdMap.put(R.id.secondIconView, 8);
      viewIdMap.put(R.id.badgeView, 9);
   }
}
