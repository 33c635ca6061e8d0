package app.brand

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Extension method for ImageView, which allows to apply color tint to that view.
 * @param colorRes is a reference to the resource defined in /values/color.xml.
 */
fun ImageView.tintFromResource(@ColorRes colorRes: Int) {
	setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
}

/**
 * Extension method for ImageView, which allows to apply color tint to that view.
 * @param colorHEX is a hex color value. Example: #FF999999
 */
fun ImageView.tintFromHex(colorHEX: String) {
	setColorFilter(Color.parseColor(colorHEX), PorterDuff.Mode.SRC_IN)
}

/**
 * Sets text if not null, or hides the view
 *
 * If hidden, the view is set to [View.GONE] and takes no space in the layout.
 * Set null to hide View
 */
fun TextView.setTextOrHide(text: String?) {
    if (text == null) {
        visibility = View.GONE
    } else {
        setText(text)
        visibility = View.VISIBLE
    }
}
