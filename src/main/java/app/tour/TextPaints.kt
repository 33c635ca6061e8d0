package app.tour

import android.os.Build
import android.text.TextPaint

/** Sets the colour a span draws its text in. */
object TextPaintColor {
    fun update(tp: TextPaint, color: Int) {
        tp.color = color
    }
}

/** Sets the thickness of a span's underline, where the platform allows it (API 29+). */
object TextPaintSize {
    fun update(tp: TextPaint, size: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) tp.underlineThickness = size
    }
}
