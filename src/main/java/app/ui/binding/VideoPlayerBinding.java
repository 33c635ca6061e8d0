/*
 * Abstract binding for the 3D tour animation layout. It exposes buttons, cards, guidelines,
 * panels, dividers, text views and three FrameVideoView players as public final fields, plus one
 * Tour3dFragment handler variable. The protected constructor takes every view in field order and
 * assigns each once. A subclass implements setPlayerHandler to fill the protected field that
 * getPlayerHandler returns. The inflate overloads build it from
 * R.layout.fragment_tour_3d_animation, and the shorter one passes a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.utils.FrameVideoView;

import app.tour.Tour3dFragment;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned only in the constructor, so the references stay fixed
     * for the binding's life.
     */
    public final Button playButton;

    public final ImageView thumbnail;

    public final ImageButton backButton;

    public final ImageButton nextButton;

    public final ImageButton prevButton;

    public final ImageButton closeButton;

    public final ImageButton zoomInButton;

    public final ImageButton zoomOutButton;

    /**
     * Three CardViews here plus videoCard further down; the players are videoOne, videoTwo and
     * videoThree.
     */
    public final CardView cardOne;

    public final CardView cardTwo;

    public final CardView cardThree;

    public final ConstraintLayout controls;

    public final ImageButton rotateLeftButton;

    public final ImageButton rotateRightButton;

    public final TextView titleText;

    public final Button actionButton;

    /**
     * Six Guideline fields in all, namely start, top, end, bottom, middle and inner, exposed like
     * any other view.
     */
    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final Guideline guidelineEnd;

    public final Guideline guidelineBottom;

    public final LinearLayout dotsLayout;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final Button skipButton;

    public final ConstraintLayout rootLayout;

    /**
     * Five dividers, typed only as View.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final Guideline guidelineMiddle;

    public final Guideline guidelineInner;

    public final FrameVideoView videoOne;

    public final FrameVideoView videoTwo;

    public final CardView videoCard;

    public final FrameVideoView videoThree;

    /**
     * Starts as null; getPlayerHandler returns whatever the subclass setter stored.
     */
    protected Tour3dFragment playerHandler;

    /**
     * The 38 view parameters follow the field order exactly; swapping two arguments of the same
     * type, such as two ImageButtons, would still compile but bind the wrong view.
     */
    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button playButton, ImageView thumbnail, ImageButton backButton, ImageButton nextButton,
        ImageButton prevButton, ImageButton closeButton, ImageButton zoomInButton,
        ImageButton zoomOutButton, CardView cardOne, CardView cardTwo, CardView cardThree,
        ConstraintLayout controls, ImageButton rotateLeftButton, ImageButton rotateRightButton,
        TextView titleText, Button actionButton, Guideline guidelineStart, Guideline guidelineTop,
        Guideline guidelineEnd, Guideline guidelineBottom, LinearLayout dotsLayout,
        LinearLayout leftPanel, LinearLayout rightPanel, Button skipButton,
        ConstraintLayout rootLayout, View divider1, View divider2, View divider3, View divider4,
        View divider5, TextView subtitleText, TextView descriptionText, Guideline guidelineMiddle,
        Guideline guidelineInner, FrameVideoView videoOne, FrameVideoView videoTwo,
        CardView videoCard, FrameVideoView videoThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.thumbnail = thumbnail;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.closeButton = closeButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.controls = controls;
        this.rotateLeftButton = rotateLeftButton;
        this.rotateRightButton = rotateRightButton;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.dotsLayout = dotsLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.skipButton = skipButton;
        this.rootLayout = rootLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineInner = guidelineInner;
        this.videoOne = videoOne;
        this.videoTwo = videoTwo;
        this.videoCard = videoCard;
        this.videoThree = videoThree;
    }

    /**
     * The subclass decides how storing the handler affects pending bindings.
     */
    public abstract void setPlayerHandler(Tour3dFragment PlayerHandler);

    public static VideoPlayerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is handed on
        DataBindingUtil.getDefaultComponent();
        // Passes on a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the view is returned unattached, and root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tour_3d_animation, root, attachToRoot, component);
    }

    public Tour3dFragment getPlayerHandler() {
        return playerHandler;
    }
}
