/*
 * Abstract binding that only holds view references: two guidelines, a ConstraintLayout, six
 * TextViews and a divider, all final and set once in the constructor. It declares no variables and
 * no inflate helper, so a subclass must supply every view through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class OverviewBinding extends ViewDataBinding {
   public final View divider;
   public final TextView detailText;
   public final Guideline guidelineEnd;
   public final Guideline guidelineStart;
   public final TextView footerText;
   public final TextView priceText;
   public final ConstraintLayout root;
   public final TextView statusText;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * TextViews bind in the order title, subtitle, price, detail, status, footer, and the
    * guidelines start before end. Passing views in another order compiles silently and mismatches
    * them.
    */
   protected OverviewBinding(Object paramObject, View paramView, int paramInt, Guideline paramGuideline1, Guideline paramGuideline2, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, View paramView1) {
      super(paramObject, paramView, paramInt);
      this.guidelineStart = paramGuideline1;
      this.guidelineEnd = paramGuideline2;
      this.root = paramConstraintLayout;
      this.titleText = paramTextView1;
      this.subtitleText = paramTextView2;
      this.priceText = paramTextView3;
      this.detailText = paramTextView4;
      this.statusText = paramTextView5;
      this.footerText = paramTextView6;
      this.divider = paramView1;
   }
}
