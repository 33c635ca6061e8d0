/*
 * Abstract data-binding holder for a card layout. It holds a CardView, its inner ConstraintLayout,
 * two image views and three text views. It also carries three variables: a ContactItem section, an
 * icon resource id and a title string. Instances come from the inflate overloads, which inflate
 * one fixed layout through ViewDataBinding.inflateInternal. A concrete subclass implements the
 * three setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import contacts.ContactSections.ContactItem;

public abstract class ContactCardBinding extends ViewDataBinding {
   public final CardView cardView;
   public final ConstraintLayout cardPanel;
   public final AppCompatImageView endIcon;
   public final AppCompatTextView detailText;
   public final AppCompatTextView nameText;
   public final AppCompatImageView startIcon;
   public final AppCompatTextView roleText;
   protected ContactItem contactSection;
   /**
    * Icon resource id, 0 until assigned. On Android, 0 is not a valid resource id, so 0 means no
    * icon has been chosen yet.
    */
   protected int iconRes;
   protected String title;

   /**
    * Arguments are matched to fields by name, not by position. nameText, roleText and detailText
    * are all AppCompatTextView, and startIcon and endIcon are both AppCompatImageView. Swapping
    * any of them still compiles but binds the wrong view.
    */
   protected ContactCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ConstraintLayout cardPanel, AppCompatTextView nameText, AppCompatTextView roleText, AppCompatImageView startIcon, AppCompatImageView endIcon, AppCompatTextView detailText) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.cardPanel = cardPanel;
      this.nameText = nameText;
      this.roleText = roleText;
      this.startIcon = startIcon;
      this.endIcon = endIcon;
      this.detailText = detailText;
   }

   /**
    * Forwards to the four-argument overload with a null binding component.
    */
   public static ContactCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * Inflates the fixed layout; the cast throws ClassCastException if that layout's binding is not
    * a ContactCardBinding.
    */
   public static ContactCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (ContactCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_lenses_control_visit, parent, attachToParent, bindingComponent);
   }

   public abstract void setContactSection(ContactItem contactSection);

   public abstract void setIconRes(int iconRes);

   public abstract void setTitle(String title);

    /**
     * Returns the stored section, or null before any assignment.
     */
    public ContactItem getContactSection() {
        return contactSection;
    }
    public int getIconRes() {
        return iconRes;
    }
    /**
     * Returns the stored title, or null before any assignment.
     */
    public String getTitle() {
        return title;
    }
}
