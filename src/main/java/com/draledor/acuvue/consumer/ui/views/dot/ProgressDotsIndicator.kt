/*
 * Shows a horizontal row of dots for a paged view, replacing the current page's dot with a linear
 * progress bar. The dots live both as children of a LinearLayout container and in a parallel list
 * of ProgressDotItemViews, and the two are added and removed together so their indices match.
 * scheduleUpdate runs on attach, on state restore and on adapter changes. It posts a pass that
 * matches the dot count to pager.count, sets the progress widths and re-attaches a page listener
 * that swaps each dot's image and progress visibility. setProgress then drives the bar of
 * whichever dot that listener last marked current.
 */
package com.draledor.acuvue.consumer.ui.views.dot

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.draledor.acuvue.consumer.R
import views.PageChangeHelper
import views.ProgressDotItemViews
import views.setViewWidth

class ProgressDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dots = ArrayList<ProgressDotItemViews>()
    private val container = LinearLayout(context)

    var pager: DotsPager? = null

    /**
     * Converts 74 dp to pixels using the screen density; a density of 2.0 gives 148 px, which
     * later becomes each bar's width.
     */
    private var progressWidth: Float = getValueInPx(74.0f)

    /**
     * Stays null until the first onDotsChanged call, so setProgress does nothing before a pager is
     * attached and ready.
     */
    private var currentDot: ProgressDotItemViews? = null

    init {
        container.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container.orientation = LinearLayout.HORIZONTAL

        addView(container)
    }

    fun attachToViewPager(viewPager: ViewPager) {
        DotsAttacher().apply {
            attachTo(this@ProgressDotsIndicator, viewPager)
        }
    }

    interface DotsPager {
        val currentPage: Int
        val count: Int
        fun isReady(): Boolean
        fun setCurrentPage(page: Int, smooth: Boolean)
        fun addPageChangeListener(onPageChangeListenerHelper: PageChangeHelper)
        fun removePageChangeListener()
    }

    private fun createPageListener(): PageChangeHelper {
        return object : PageChangeHelper() {
            override fun getDotCount(): Int {
                return dots.size
            }

            /**
             * Only these three dots are touched; every other dot keeps the visibility it had
             * before.
             */
            override fun onDotsChanged(previous: Int, current: Int, next: Int) {
                dots[previous].progress.visibility = View.GONE
                dots[previous].image.visibility = View.VISIBLE
                dots[current].progress.visibility = View.VISIBLE
                dots[current].image.visibility = View.GONE
                dots[next].progress.visibility = View.GONE
                dots[next].image.visibility = View.VISIBLE
                currentDot = dots[current]
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so the update runs after attachment finishes; scheduleUpdate defers its own work
        // once more.
        post { scheduleUpdate() }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Keeps the dots laid out left to right and mirrors the whole view for RTL
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            rotation = 180f
            requestLayout()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        post { scheduleUpdate() }
    }

    fun scheduleUpdate() {
        // Without a pager nothing is posted, so calls made before attachToViewPager do nothing.
        pager ?: return
        // The order matters: dots must exist before widths are applied and before the listener
        // indexes into them.
        post {
            syncDotCount()
            applyProgressWidths()
            attachPager()
        }
    }

    private fun syncDotCount() {
        pager?.apply {
            val itemCount = count
            // With 3 dots and a count of 5, two dots are added; with a count of 1, two are removed
            // from the end.
            if (dots.size < itemCount) {
                addDots(itemCount - dots.size)
            } else if (dots.size > itemCount) {
                removeDots(dots.size - itemCount)
            }
        }
    }

    private fun applyProgressWidths() {
        dots.forEach { dot ->
            dot.progress.setViewWidth(progressWidth.toInt())
        }
    }

    private fun attachPager() {
        val safePager = pager ?: return
        // If the pager is not ready, no listener is attached until a later update finds it ready.
        if (safePager.isReady()) {
            // Removing the previous listener first keeps repeated updates from stacking forwarders
            // on the ViewPager.
            safePager.removePageChangeListener()
            val listener = createPageListener()
            safePager.addPageChangeListener(listener)
            // Marks the current dot straight away instead of waiting for the first scroll.
            listener.onPageChanged(safePager.currentPage)
        }
    }


    private fun addDots(count: Int) {
        for (i in 0 until count) {
            // Each dot captures dots.size as its position, which is its index, and this stays
            // correct because dots are only ever removed from the end.
            addDot(dots.size)
        }
    }

    private fun removeDots(count: Int) {
        for (i in 0 until count) {
            removeLastDot()
        }
    }


    private fun addDot(position: Int) {
        val dot = inflateDot()
        dot.setOnClickListener {
            // Ignores taps on a dot whose page index is no longer below the pager's count.
            if (position < (pager?.count ?: 0)) {
                pager?.apply {
                    setCurrentPage(position, true)
                }
            }
        }
        dots.add(
            ProgressDotItemViews(
                dot.findViewById<com.google.android.material.progressindicator.LinearProgressIndicator>(R.id.progress)!!,
                dot.findViewById<android.widget.ImageView>(R.id.image)!!
            )
        )
        container.addView(dot)
    }

    private fun removeLastDot() {
        // Removes the last view and the last list entry together so the container and the list
        // stay index-aligned.
        container.removeViewAt(container.childCount - 1)
        dots.removeAt(dots.size - 1)
    }

    private fun inflateDot(): ViewGroup {
        return LayoutInflater
            .from(context)
            .inflate(R.layout.view_progress_dot, this, false)
            .apply { layoutDirection = View.LAYOUT_DIRECTION_LTR } as ViewGroup
    }

    private fun getValueInPx(value: Float): Float {
        return context.resources.displayMetrics.density * value
    }

    fun setProgress(progress: Float) {
        // The float is truncated to an Int, and the bar's own max decides what counts as full.
        currentDot?.progress?.progress = progress.toInt()
    }
}
