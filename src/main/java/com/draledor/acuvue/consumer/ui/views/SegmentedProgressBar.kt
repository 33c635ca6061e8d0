/*
 * Draws a row of step markers joined by bars, showing how far a user has come through a set number
 * of steps. XML attributes are read once at construction to pick a blue or orange drawable set,
 * the step count and the current step. The layout is then inflated and buildSteps fills its
 * container. updateProgress clears the container and rebuilds it. setBlueStyle, setCurrentStep and
 * setSteps only change stored fields, which the next rebuild uses.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.draledor.acuvue.consumer.R
import app.ui.binding.LinearBinding
import androidx.core.content.res.ResourcesCompat

class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Kept at 2 or more by both readAttributes and setSteps.
     */
    private var stepCount = 2
    /**
     * 1-based index of the step that shows the end icon.
     */
    private var currentStep = 1
    /**
     * These drawable ids stay -1 until applyStyle runs, and readAttributes always calls it before
     * any view is built.
     */
    private var activeBarRes = -1
    private var inactiveBarRes = -1
    private var activeIconRes = -1
    private var inactiveIconRes = -1
    private var endIconRes = -1
    var binding: LinearBinding? = null

    init {
        // Must run before buildSteps so the drawable ids and counts are already set.
        readAttributes(context, attrs)
        binding = LinearBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.container?.let {
            buildSteps(it)
        }
    }

    // Passed steps get an active icon and bar, the current step the end icon, later steps inactive ones.
    private fun buildSteps(layout: LinearLayout) {
        // With 3 steps at step 2 this yields active icon, active bar, end icon, inactive bar,
        // inactive icon. Every step adds an icon and all but the last add a bar, so n steps give
        // 2n-1 views.
        for (step in 1..stepCount) {
            if (step < currentStep) {
                layout.addView(createIcon(true))
                layout.addView(createBar(true))
            }
            if (step == currentStep) {
                if (currentStep < stepCount) {
                    layout.addView(createEndIcon())
                    layout.addView(createBar(false))
                } else {
                    layout.addView(createEndIcon())
                }
            }
            if (step > currentStep) {
                if (step == stepCount) {
                    layout.addView(createIcon(false))
                } else {
                    layout.addView(createIcon(false))
                    layout.addView(createBar(false))
                }
            }
        }
        layout.invalidate()
    }

    private fun createIcon(isActive: Boolean): View =
        ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val iconRes = if (isActive) activeIconRes else inactiveIconRes
            setImageDrawable(
                ResourcesCompat.getDrawable(context.resources, iconRes, null)
            )
        }

    private fun createBar(isActive: Boolean): View =
        View(context).apply {
            // Weight 1 lets the bars share the container's spare space equally, and the height is
            // 2dp.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(2, context), 1f)
            val barRes = if (isActive) activeBarRes else inactiveBarRes

            background = ResourcesCompat.getDrawable(context.resources, barRes, null)
        }

    private fun createEndIcon(): View =
        ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            setImageDrawable(ResourcesCompat.getDrawable(context.resources, endIconRes, null))
        }

    /**
     * Truncates, so 2dp at density 2.75 gives 5.5, which becomes 5px.
     */
    private fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()

    private fun applyStyle(blueStyle: Boolean) {
        activeBarRes = if (blueStyle) R.drawable.progress_bar_active_blue else R.drawable.progress_bar_active_orange
        inactiveBarRes = if (blueStyle) R.drawable.progress_bar_inactive_blue else R.drawable.progress_bar_inactive_orange
        activeIconRes = if (blueStyle) R.drawable.ic_icon_progress_bar_active_blue else R.drawable.ic_icon_progress_bar_active_orange
        inactiveIconRes = if (blueStyle) R.drawable.ic_icon_progress_bar_inactive_blue else R.drawable.ic_icon_progress_bar_inactive_orange
        endIconRes = if (blueStyle) R.drawable.ic_icon_progress_bar_end_blue else R.drawable.ic_icon_progress_bar_end_orange
    }

    // Attribute indexes: 0 = blue style, 1 = current step, 2 = number of steps.
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SegmentedProgressBar,
            0,
            0
        ).apply {
            try {
                applyStyle(getBoolean(0, true))
                // A count below 2 is ignored and the default of 2 is kept. It is read before the
                // current step so the clamp below uses the final count.
                val steps = getInt(2, 2)
                if (steps >= 2) stepCount = steps
                val step = getInt(1, 1)
                currentStep = step.coerceIn(1, stepCount)
            } finally {
                // Runs even if reading throws.
                recycle()
            }
        }
    }

    fun updateProgress(step: Int) {
        // A value above stepCount becomes stepCount, so step 5 of 3 puts the end icon on the last
        // step.
        currentStep = if (step > stepCount) stepCount else step
        // Clears the old views first, or the new row would be appended after them.
        binding?.container?.removeAllViews()
        binding?.container?.let {
            buildSteps(it)
        }
    }

    fun setBlueStyle(blueStyle: Boolean) {
        applyStyle(blueStyle)
    }

    /**
     * Clamps to 1..stepCount, so with 4 steps 0 becomes 1 and 9 becomes 4.
     */
    fun setCurrentStep(currentStep: Int) {
        this.currentStep = when {
            currentStep > stepCount -> stepCount
            currentStep < 1 -> 1
            else -> currentStep
        }
    }

    fun setSteps(steps: Int) {
        stepCount = if (steps < 2) 2 else steps
    }
}
