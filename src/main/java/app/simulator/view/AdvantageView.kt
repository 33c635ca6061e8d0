/*
 * Builds a white rounded card with two stacked text lines and paints a coloured dot in one of its
 * corners, drawn over the children. bind sets both texts and the corner, then invalidates so that
 * dispatchDraw repaints the dot. The dot's position is worked out again from the current width and
 * height on every draw, so it stays in its corner after a resize.
 */
package app.simulator.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.dot.Anchor

/**
 * A card over the simulator picture with an advantage's title and optional message, and a dot
 * on the corner it points from.
 */
class AdvantageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTypeface(typeface, Typeface.BOLD)
    }
    private val messageView = TextView(context).apply {
        setTextColor(Color.DKGRAY)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }
    private val dotRadius = dp(5f)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var dotSide = Anchor.TOP_LEFT

    init {
        orientation = VERTICAL
        setWillNotDraw(false)
        val padding = dp(10f).toInt()
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(8f)
        }
        addView(titleView)
        addView(messageView)
    }

    fun bind(@StringRes title: Int, @StringRes message: Int?, dotSide: Anchor) {
        titleView.setText(title)
        // A null message hides the second line with GONE, so it takes no space and the card
        // shrinks to the title alone.
        if (message != null) {
            messageView.setText(message)
            messageView.visibility = View.VISIBLE
        } else {
            messageView.visibility = View.GONE
        }
        this.dotSide = dotSide
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The centre sits one radius in from both edges of the chosen corner, so the whole circle
        // stays inside the card. For example, a 100×60 px card with a 15 px radius and
        // BOTTOM_RIGHT gives x 85 and y 45.
        val x = if (dotSide == Anchor.TOP_LEFT || dotSide == Anchor.BOTTOM_LEFT) dotRadius else width - dotRadius
        val y = if (dotSide == Anchor.TOP_LEFT || dotSide == Anchor.TOP_RIGHT) dotRadius else height - dotRadius
        dotPaint.color = Color.rgb(110, 60, 190)
        canvas.drawCircle(x, y, dotRadius, dotPaint)
    }

    /**
     * Converts dp to pixels with the screen density. For example, 5 dp at density 2 is 10 px.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
