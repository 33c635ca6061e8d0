/*
 * Holds the views of the fragment_lenses_description layout, including two WebViews, a
 * RecyclerView, scroll containers, guidelines and a nested ToggleBinding7. It also declares three
 * bound variables: a LensesDialogFragment, a title String and a boolean. The setters are abstract
 * and left to a concrete subclass. getDialog, getTitle and getEnabled read the protected mDialog,
 * mTitle and mFlag fields as they stand. The inflate overloads create the binding for the layout
 * through ViewDataBinding.inflateInternal, with either the default component or one the caller
 * supplies.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment;

public abstract class WebContentBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    /**
     * A binding object rather than a View, so the views inside that part of the layout are reached
     * through toggle's own fields.
     */
    public final ToggleBinding7 toggle;

    public final ImageView headerImage;

    public final TextView headerTitle;

    public final ImageButton closeButton;

    public final LinearLayout buttonRow;

    public final TextView bodyText;

    public final TextView detailText;

    public final TextView footerText;

    public final RecyclerView itemList;

    public final HorizontalScrollView scrollView;

    public final Button actionButton;

    public final FrameLayout frameTop;

    public final Guideline guideline;

    public final TextView captionText;

    public final Button secondaryButton;

    public final FrameLayout frameBottom;

    public final FrameLayout frameEnd;

    public final TextView endText;

    public final LinearLayout endLayout;

    public final View endDivider;

    public final NestedScrollView nestedScroll;

    public final View bottomDivider;

    public final TextView bottomText;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final WebView webViewTop;

    public final WebView webViewBottom;

    protected LensesDialogFragment mDialog;

    protected String mTitle;

    /**
     * Backs getEnabled and stays false until a subclass stores a value.
     */
    protected boolean mFlag;

    /**
     * Twenty-eight references arrive in this order and are copied to the matching fields. Many
     * neighbours share a type: three Guidelines, three FrameLayouts, two WebViews and seven
     * TextViews. A misplaced argument therefore still compiles but binds the wrong view.
     */
    protected WebContentBinding(Object component, View root, int fieldCount,
                                ConstraintLayout contentLayout,
                                ToggleBinding7 toggle,
                                ImageView headerImage,
                                TextView headerTitle,
                                ImageButton closeButton,
                                LinearLayout buttonRow,
                                TextView bodyText,
                                TextView detailText,
                                TextView footerText,
                                RecyclerView itemList,
                                HorizontalScrollView scrollView,
                                Button actionButton,
                                FrameLayout frameTop,
                                Guideline guideline,
                                TextView captionText,
                                Button secondaryButton,
                                FrameLayout frameBottom,
                                FrameLayout frameEnd,
                                TextView endText,
                                LinearLayout endLayout,
                                View endDivider,
                                NestedScrollView nestedScroll,
                                View bottomDivider,
                                TextView bottomText,
                                Guideline startGuideline,
                                Guideline endGuideline,
                                WebView webViewTop,
                                WebView webViewBottom) {
        super(component, root, fieldCount);
        this.contentLayout = contentLayout;
        this.toggle = toggle;
        this.headerImage = headerImage;
        this.headerTitle = headerTitle;
        this.closeButton = closeButton;
        this.buttonRow = buttonRow;
        this.bodyText = bodyText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.frameTop = frameTop;
        this.guideline = guideline;
        this.captionText = captionText;
        this.secondaryButton = secondaryButton;
        this.frameBottom = frameBottom;
        this.frameEnd = frameEnd;
        this.endText = endText;
        this.endLayout = endLayout;
        this.endDivider = endDivider;
        this.nestedScroll = nestedScroll;
        this.bottomDivider = bottomDivider;
        this.bottomText = bottomText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.webViewTop = webViewTop;
        this.webViewBottom = webViewBottom;
    }

    /**
     * setTitle, setDialog and setEnabled are only declared here, and the concrete binding decides
     * how each value reaches the views.
     */
    public abstract void setTitle(String title);

    public abstract void setDialog(LensesDialogFragment dialog);

    @Nullable
    public LensesDialogFragment getDialog() {
        return mDialog;
    }

    public abstract void setEnabled(boolean enabled);

    /**
     * Named after the setter rather than the field, it returns mFlag.
     */
    public boolean getEnabled() {
        return mFlag;
    }

    /**
     * Delegates with DataBindingUtil's default component, which is null unless one was installed.
     */
    public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters and the caller attaches the view.
     */
    public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lenses_description, root, attachToRoot, component);
    }


    public String getTitle() {
        return mTitle;
    }
}
