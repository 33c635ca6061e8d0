/*
 * Static setters that apply a single value to a view: margins, size mode, visibility, listeners,
 * tints and images. The margin setters read the view's layout params, change one field and assign
 * the params back so the change is laid out. The image setters show a fallback drawable first and
 * replace it only when a lookup by resource name succeeds. loadImage and setImageByName both run
 * the same prefixed-name lookup.
 */
package app.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draledor.acuvue.consumer.R;

public abstract class ViewBindings {

    public static void setTopMargin(View view, float topMargin) {
        // The cast requires margin layout params, so params of any other type throw
        // ClassCastException. Math.round turns a float such as 12.5 into 13, and the other three
        // margins keep their values.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, Math.round(topMargin), layoutParams.rightMargin, layoutParams.bottomMargin);
        // Assigning the params back is what makes the view request a new layout with the changed
        // margin.
        view.setLayoutParams(layoutParams);
    }

    public static void setCompoundDrawableTint(TextView view, ColorStateList tint) {
        ViewUtils.tintCompoundDrawables(view, tint);
    }

    public static void setLeftMargin(View view, float leftMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(Math.round(leftMargin), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    public static void setBottomMargin(View view, float bottomMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, Math.round(bottomMargin));
        view.setLayoutParams(layoutParams);
    }

    public static void setMatchHeight(View view, boolean matchParent) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are static constants read through the instance. Passing
        // false gives wrap content, not a fixed size.
        layoutParams.height = matchParent ? layoutParams.MATCH_PARENT : layoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
    }

    public static void setMatchWidth(View view, boolean matchParent) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = matchParent ? layoutParams.MATCH_PARENT : layoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
    }

    public static void setDrawableByPrefixedName(ImageView view, String drawableName, String prefix) {
        // The placeholder is set first so it stays visible when the lookup below finds nothing.
        view.setImageResource(R.drawable.ic_placeholder_brand);
        Context context = view.getContext();
        // Prefix and name are joined and then lowercased, e.g. "ic_" + "Oasys" gives "ic_oasys". A
        // null name looks up the prefix alone, which is not lowercased.
        String prefixedDrawableName = (drawableName != null) ? prefix.concat(drawableName).toLowerCase() : prefix;
        int resId = context.getResources().getIdentifier(prefixedDrawableName, "drawable", context.getPackageName());
        // getIdentifier returns 0 when the app package has no drawable with that name.
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    public static void setImageResourceOrDefault(ImageView view, Integer resId) {
        view.setImageResource(R.drawable.ic_placeholder_brand);
        // resId is unboxed for this check, so it must not be null; a value of 0 keeps the
        // placeholder.
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    public static void setDrawableByName(ImageView view, String drawableName) {
        view.setImageResource(R.drawable.ic_phase_1);
        Context context = view.getContext();
        int resId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    public static void setProductImageByCode(ImageView view, String skuCode) {
        // The comparison ignores case and is called on the constant, so a null code falls through,
        // like any unknown code, to the trifocal image.
        if ("AOM1D".equalsIgnoreCase(skuCode)) {
            view.setImageResource(R.drawable.ic_product_aom1d);
        } else if ("AOMAXMF".equalsIgnoreCase(skuCode)) {
            view.setImageResource(R.drawable.ic_product_aomaxmf);
        } else if ("AA1D".equalsIgnoreCase(skuCode)) {
            view.setImageResource(R.drawable.ic_product_aa1d);
        } else {
            view.setImageResource(R.drawable.ic_product_trifocal);
        }
    }

    public static void setFocusChangeListener(EditText editText, View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    public static void setDateChangeListener(CalendarView calendarView, CalendarView.OnDateChangeListener listener) {
        calendarView.setOnDateChangeListener(listener);
    }

    public static void runViewAction(View view, ViewAction viewAction) {
        viewAction.perform(view);
    }

    public static void loadImage(ImageView view, String drawableName, String prefix) {
        setDrawableByPrefixedName(view, drawableName, prefix);
    }

    public static void setImageByName(ImageView view, String drawableName, String prefix) {
        setDrawableByPrefixedName(view, drawableName, prefix);
    }

    public static void setOnDateChangeListener(CalendarView calendarView, CalendarView.OnDateChangeListener listener) {
        calendarView.setOnDateChangeListener(listener);
    }

    public static void setVisible(View view, boolean visible) {
        // GONE removes the view from layout, so a hidden view takes up no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public interface ViewAction {
        void perform(View view);
    }
}
