/*
 * Abstract data-binding holder for a dialog layout. It holds confirm and close buttons, a
 * ScrollView, a header image, three texts and three Guidelines. Its one variable is the
 * ContextualTutorialDialog it belongs to. Inflation runs through the two overloads into
 * ViewDataBinding.inflateInternal with a fixed layout, and a concrete subclass implements
 * setDialog.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.ContextualTutorialDialog;

public abstract class ScrollDialogBinding2 extends ViewDataBinding {
   public final Button confirmButton;
   public final ImageButton closeButton;
   public final ScrollView contentScroll;
   /**
    * The owning dialog, null until assigned; getDialog returns it exactly as stored.
    */
   protected ContextualTutorialDialog dialog;
   public final Guideline endGuideline;
   public final TextView bodyText;
   public final ImageView headerImage;
   public final TextView footerText;
   /**
    * Guidelines are invisible ConstraintLayout helpers that fix positions for other views and draw
    * nothing. They are kept here so code can move them.
    */
   public final Guideline startGuideline;
   public final TextView titleText;
   public final Guideline topGuideline;

   /**
    * topGuideline, startGuideline and endGuideline share a type, as do titleText, bodyText and
    * footerText. They arrive interleaved, not grouped, so match this order exactly; a swap
    * compiles but binds the wrong view.
    */
   protected ScrollDialogBinding2(Object bindingComponent, View root, int localFieldCount, Button confirmButton, ImageButton closeButton, ScrollView contentScroll, ImageView headerImage, TextView titleText, Guideline topGuideline, TextView bodyText, TextView footerText, Guideline startGuideline, Guideline endGuideline) {
      super(bindingComponent, root, localFieldCount);
      this.confirmButton = confirmButton;
      this.closeButton = closeButton;
      this.contentScroll = contentScroll;
      this.headerImage = headerImage;
      this.titleText = titleText;
      this.topGuideline = topGuideline;
      this.bodyText = bodyText;
      this.footerText = footerText;
      this.startGuideline = startGuideline;
      this.endGuideline = endGuideline;
   }

   /**
    * Forwards with a null binding component.
    */
   public static ScrollDialogBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, parent, attachToParent, null);
   }

   /**
    * Casts the inflated binding, which throws ClassCastException if the fixed layout maps to
    * another binding class.
    */
   public static ScrollDialogBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (ScrollDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_contextual_tutorial_my_lenses, parent, attachToParent, bindingComponent);
   }

   public abstract void setDialog(ContextualTutorialDialog dialog);

    public ContextualTutorialDialog getDialog() {
        return dialog;
    }
}
