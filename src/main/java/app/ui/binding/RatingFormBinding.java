/*
 * Holds the views of R.layout.fragment_after_fitting_rate and declares four bound variables:
 * review, title, subtitle and enabled. The views include close, back and submit buttons, an
 * AppCompatRatingBar, a ProgressBar and a message text. Creation goes through inflate, then
 * inflateWithComponent with a null component, then a cast of the binding inflateInternal returns.
 * Each setter is abstract, and each getter reads its own protected field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import cards.CardModel;
import com.draledor.acuvue.consumer.R;

public abstract class RatingFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * ratingBar is exposed directly, so code outside the binding reads it; nothing in this class
     * ties the bar to the review variable.
     */
    protected RatingFormBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton
        , ImageButton backButton
        , Button submitButton
        , ImageView imageView
        , AppCompatRatingBar ratingBar
        , ProgressBar progressBar
        , TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
    public static RatingFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    public static RatingFormBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes inflateInternal builds a RatingFormBinding for this layout; any other
        // type throws ClassCastException.
        return (RatingFormBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_fitting_rate, root, attachToRoot, bindingComponent);
    }
    /**
     * There is one separate setter per variable. This class applies none of them to a view; that
     * is left to the implementing subclass.
     */
    public abstract void setReview(CardModel review);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setEnabled(boolean enabled);

    protected CardModel review;
    protected String title;
    protected String subtitle;
    /**
     * A primitive boolean, so getEnabled returns false until setEnabled has run, while review,
     * title and subtitle start as null.
     */
    protected boolean enabled;
    public final ImageButton closeButton;
    public final ImageButton backButton;
    public final Button submitButton;
    public final ImageView imageView;
    public final AppCompatRatingBar ratingBar;
    public final ProgressBar progressBar;
    public final TextView messageText;

    public CardModel getReview() {
        return review;
    }
    public String getTitle() {
        return title;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public boolean getEnabled() {
        return enabled;
    }
}
