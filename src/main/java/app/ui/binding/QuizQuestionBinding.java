/*
 * Abstract data-binding class for a question screen that exposes fifteen views: a back button, a
 * divider, a main image, a title, four option images with four option texts, a hint, a next button
 * and a progress text. Two bindable variables, a question object and an int selectedIndex, are set
 * through abstract setters that a concrete subclass implements. Callers inflate it, assign both
 * variables, and read them back through the getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.InviteFriendsFragment;
import com.draledor.acuvue.consumer.R;

public abstract class QuizQuestionBinding extends ViewDataBinding {
   public final ImageButton backButton;
   public final View divider;
   public final ImageView imageMain;
   public final TextView titleText;
   public final ImageView optionImage1;
   public final ImageView optionImage2;
   public final ImageView optionImage3;
   public final ImageView optionImage4;
   public final TextView hintText;
   public final Button nextButton;
   public final TextView optionText1;
   public final TextView optionText2;
   public final TextView optionText3;
   public final TextView optionText4;
   public final TextView progressText;
   /**
    * question is null and selectedIndex is 0 until the subclass setters store values; 0 is
    * therefore indistinguishable from an explicit first choice.
    */
   protected InviteFriendsFragment question;
   protected int selectedIndex;

   protected QuizQuestionBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, View divider, ImageView imageMain, TextView titleText, ImageView optionImage1, ImageView optionImage2, ImageView optionImage3, ImageView optionImage4, TextView hintText, Button nextButton, TextView optionText1, TextView optionText2, TextView optionText3, TextView optionText4, TextView progressText) {
      super(bindingComponent, root, localFieldCount);
      this.backButton = backButton;
      this.divider = divider;
      this.imageMain = imageMain;
      this.titleText = titleText;
      this.optionImage1 = optionImage1;
      this.optionImage2 = optionImage2;
      this.optionImage3 = optionImage3;
      this.optionImage4 = optionImage4;
      this.hintText = hintText;
      this.nextButton = nextButton;
      this.optionText1 = optionText1;
      this.optionText2 = optionText2;
      this.optionText3 = optionText3;
      this.optionText4 = optionText4;
      this.progressText = progressText;
   }

   /**
    * Nothing here checks the index against the four options; any int can be passed to the
    * subclass.
    */
   public abstract void setSelectedIndex(int selectedIndex);

   public abstract void setQuestion(InviteFriendsFragment question);

   public static QuizQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The default component is retrieved but unused; null is forwarded as the component.
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static QuizQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Returns the library's binding for this layout cast to this type; a different binding class
      // would throw ClassCastException.
      return (QuizQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quiz_question_binding, root, attachToRoot, component);
   }

    /**
     * Returns the stored reference without copying; null before setQuestion.
     */
    public InviteFriendsFragment getQuestion() {
        return question;
    }
    /**
     * Reports the stored primitive, 0 before any setter call.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }
}
