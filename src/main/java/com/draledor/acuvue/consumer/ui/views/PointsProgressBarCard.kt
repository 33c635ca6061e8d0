/*
 * A card that shows a point count through the data-bound count and offers buttons that ask the
 * listener for a progress value instead of changing it directly. setProgress stores the value, and
 * bindProgress rebinds the count, the name view's icon and click, and both buttons' handlers. With
 * zero points, tapping the name requests -1. The add button always requests 1000. The remove
 * button requests the level floor of the current points.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.draledor.acuvue.consumer.R
import app.ui.binding.ProductCardBinding
import app.ui.widgets.OnProgressClickListener

class PointsProgressBarCard
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: ProductCardBinding
    private var progress: Int = 0

    // Null until setOnProgressItemClickListener is called, so clicks before then do nothing.
    private var listener: OnProgressClickListener? = null

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = ProductCardBinding.inflate(inflater, this, true)

        readAttributes(context, attrs)
        setProgress(progress)
    }

    // Handlers are attached again on every call, so the remove button always uses the latest value
    // rather than the one it was first bound with.
    private fun bindProgress(progressValue: Int) {
        binding.count = progressValue

        // Only exactly 0 shows the info icon and makes the name clickable. Negative values get
        // neither.
        if (progressValue == 0) {
            binding.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.info_icon, 0)
            binding.nameView.setOnClickListener { onRedeemClick() }
        } else {
            binding.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.nameView.setOnClickListener(null)
        }

        binding.addButton.setOnClickListener { onFullClick() }
        binding.removeButton.setOnClickListener { onLevelClick(progressValue) }
    }

    private fun onRedeemClick() {
        listener?.onProgressRequested(-1)
    }

    private fun onFullClick() {
        listener?.onProgressRequested(1000)
    }

    // Rounds down to a level: below 300 requests 0, then 300, 500 and 1000. For example, 750
    // requests 500, 1200 requests 1000, and -5 requests 0.
    private fun onLevelClick(points: Int) {
        if ( points < 300 ) {
            listener?.onProgressRequested(0)
            return
        }

        if ( 300 <= points && points < 500 ) {
            listener?.onProgressRequested(300)
            return
        }

        if ( 500 <= points && points < 1000 ) {
            listener?.onProgressRequested(500)
            return
        }

        listener?.onProgressRequested(1000)
    }

    // Uses the PointsProgressBar styleable, index 0 with default 0, so one XML attribute sets the
    // starting count for both views.
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PointsProgressBar,
                0, 0)

        try {
            progress = a.getInt(0, 0)
        } finally {
            a.recycle()
        }
    }

    fun setOnProgressItemClickListener(listener: OnProgressClickListener) {
        this.listener = listener
    }

    // Any value, including a negative one, is stored and bound as it is, with no clamping.
    fun setProgress(points: Int) {
        progress = points
        bindProgress(progress)
    }
}
