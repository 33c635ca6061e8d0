/*
 * Abstract binding for the bottom-sheet layout R.layout.invite_friend_link_bottom_sheet. It
 * exposes close, copy and share controls and two text views, plus one ReferralLinkDialog variable
 * named timer. Subclasses implement setTimer, and getTimer only reads the protected field. Both
 * static methods inflate through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.CopyTimerImageButton;

import app.account.dialogs.ReferralLinkDialog;

public abstract class CopyTimerBinding extends ViewDataBinding {
   public final ImageButton closeButton;
   public final CopyTimerImageButton copyButton;
   public final TextView codeText;
   public final Button shareButton;
   public final TextView hintText;
   /**
    * Null until an implementation of setTimer assigns it.
    */
   protected ReferralLinkDialog timer;

   protected CopyTimerBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, CopyTimerImageButton copyButton, TextView codeText, Button shareButton, TextView hintText) {
      super(bindingComponent, root, localFieldCount);
      this.closeButton = closeButton;
      this.copyButton = copyButton;
      this.codeText = codeText;
      this.shareButton = shareButton;
      this.hintText = hintText;
   }

   public static CopyTimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflateWithComponent(inflater, root, attachToRoot, null);
   }

   public static CopyTimerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (CopyTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.invite_friend_link_bottom_sheet, root, attachToRoot, component);
   }

   /**
    * getTimer returns only what an implementation of this method stores in timer.
    */
   public abstract void setTimer(ReferralLinkDialog timer);

    public ReferralLinkDialog getTimer() {
        return timer;
    }
}
