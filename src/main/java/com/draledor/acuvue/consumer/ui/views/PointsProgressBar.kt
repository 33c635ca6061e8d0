/*
 * A points bar with three stars. setProgress stores the value, feeds it to the bar, and picks how
 * many stars are gold. At construction, the starting value is read from the view's XML attributes
 * and applied immediately, so a value set in a layout shows on creation.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.draledor.acuvue.consumer.R
import app.ui.binding.PointsProgressBarBinding

class PointsProgressBar
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var progress: Int = 0
    // Assigned in init before readAttributes and setProgress, which both rely on it.
    private val binding: PointsProgressBarBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = PointsProgressBarBinding.inflate(inflater, this, true)

        readAttributes(context, attrs)
        setProgress(progress)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PointsProgressBar,
                0, 0)

        try {
            // Index 0 is the first attribute of the PointsProgressBar styleable, and the default
            // is 0. The styled attributes are recycled in finally, even if reading throws.
            progress = a.getInt(0, 0)
        } finally {
            a.recycle()
        }
    }

    // Thresholds: below 300 no stars, 300 to 499 one, 500 to 999 two, 1000 and up three. For
    // example, 650 gives two gold stars and one grey.
    private fun updateStars(points: Int) {

        if (points == 0 || points < 300) {
            binding.star1.setImageResource(R.drawable.star_grey)
            binding.star2.setImageResource(R.drawable.star_grey)
            binding.star3.setImageResource(R.drawable.star_grey)
            return
        }

        if (300 <= points && points < 500) {
            binding.star1.setImageResource(R.drawable.star_gold)
            binding.star2.setImageResource(R.drawable.star_grey)
            binding.star3.setImageResource(R.drawable.star_grey)
            return
        }

        if (500 <= points && points < 1000) {
            binding.star1.setImageResource(R.drawable.star_gold)
            binding.star2.setImageResource(R.drawable.star_gold)
            binding.star3.setImageResource(R.drawable.star_grey)
            return
        }

        binding.star1.setImageResource(R.drawable.star_gold)
        binding.star2.setImageResource(R.drawable.star_gold)
        binding.star3.setImageResource(R.drawable.star_gold)
    }

    fun setProgress(points: Int) {
        progress = points

        // Negative values draw as zero. Above 1000 the bar (max 1000) stays full: for example,
        // 1200 shows a full bar and three gold stars, while the progress field still stores 1200.
        if (points < 0) {
            binding.progressBar.progress = 0
            updateStars(0)
        } else {
            binding.progressBar.progress = points
            updateStars(points)
        }
    }


}
