package app.simulator.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Draws the view without the lens over the whole simulator and cuts a round hole of holeRadius
 * where the lens is, so the picture behind shows through it. While interactive, the helper
 * picture marks the hole until the first touch.
 */
class LensHoleDrawer(
    context: Context,
    @DrawableRes src: Int,
    private val holeRadius: Int,
    @DrawableRes helperImageId: Int,
    interactive: Boolean,
) {
    private val source: Drawable? = ContextCompat.getDrawable(context, src)
    private val helper: Drawable? = if (interactive) ContextCompat.getDrawable(context, helperImageId) else null
    private var isHelperShown = helper != null
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /** True while the helper picture is shown over the hole. */
    val isReady: Boolean
        get() = isHelperShown

    /** Hides the helper picture for good. */
    fun reset() {
        isHelperShown = false
    }

    fun draw(canvas: Canvas, width: Int, height: Int, holeX: Float, holeY: Float) {
        val picture = source ?: return
        if (width <= 0 || height <= 0) return
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        // Scaled to cover the view and centred, like centerCrop.
        val intrinsicWidth = picture.intrinsicWidth.takeIf { it > 0 } ?: width
        val intrinsicHeight = picture.intrinsicHeight.takeIf { it > 0 } ?: height
        val scale = max(width.toFloat() / intrinsicWidth, height.toFloat() / intrinsicHeight)
        val drawnWidth = (intrinsicWidth * scale).roundToInt()
        val drawnHeight = (intrinsicHeight * scale).roundToInt()
        val left = (width - drawnWidth) / 2
        val top = (height - drawnHeight) / 2
        picture.setBounds(left, top, left + drawnWidth, top + drawnHeight)
        picture.draw(canvas)
        canvas.drawCircle(holeX, holeY, holeRadius.toFloat(), holePaint)
        canvas.restoreToCount(layer)

        if (isHelperShown) {
            helper?.let {
                it.setBounds(
                    (holeX - holeRadius).roundToInt(), (holeY - holeRadius).roundToInt(),
                    (holeX + holeRadius).roundToInt(), (holeY + holeRadius).roundToInt()
                )
                it.draw(canvas)
            }
        }
    }
}
