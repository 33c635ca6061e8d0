/*
 * Connects a ProgressDotsIndicator to a ViewPager that already has an adapter, and throws if it
 * has none. It registers an adapter observer that reschedules the indicator's update whenever the
 * data set changes. It also gives the indicator a DotsPager wrapper that reads the pager's current
 * item and count and forwards scroll callbacks to a PageChangeHelper.
 */
package com.draledor.acuvue.consumer.ui.views.dot

import android.database.DataSetObserver
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import views.PageChangeHelper
import views.hasAdapterItems

class DotsAttacher {

    fun attachTo(
        baseDotsIndicator: ProgressDotsIndicator,
        attachable: ViewPager
    ) {
        val adapter = getAdapter(attachable)
            ?: throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")

        registerDataObserver(adapter) {
            // Posting defers the call to the view's message queue, and scheduleUpdate posts its
            // work once more, so the dots catch up a little after the adapter change.
            baseDotsIndicator.post { baseDotsIndicator.scheduleUpdate() }
        }

        baseDotsIndicator.pager = createPager(attachable)

        baseDotsIndicator.scheduleUpdate()
    }

    private fun registerDataObserver(adapter: PagerAdapter, function: () -> Unit) {
        adapter.registerDataSetObserver(AdapterDataObserver(function))
    }

    private fun getAdapter(viewPager: ViewPager): PagerAdapter? {
        return viewPager.adapter
    }

    private fun createPager(viewPager: ViewPager): ProgressDotsIndicator.DotsPager {
        return ViewPagerPager(viewPager)
    }

    private class ViewPagerPager(
        private val viewPager: ViewPager
    ) : ProgressDotsIndicator.DotsPager {

        /**
         * Remembers the most recently added forwarder so that removePageChangeListener can detach
         * it from the ViewPager.
         */
        private var pageListener: ViewPager.OnPageChangeListener? = null

        override val currentPage: Int
            get() = viewPager.currentItem

        override val count: Int
            get() = viewPager.adapter?.count ?: 0

        override fun isReady(): Boolean {
            return viewPager.hasAdapterItems()
        }

        override fun setCurrentPage(page: Int, smooth: Boolean) {
            viewPager.setCurrentItem(page, smooth)
        }

        override fun addPageChangeListener(onPageChangeListenerHelper: PageChangeHelper) {
            PageChangeForwarder(onPageChangeListenerHelper).apply {
                pageListener = this
                viewPager.addOnPageChangeListener(this)
            }
        }

        override fun removePageChangeListener() {
            pageListener?.apply {
                viewPager.removeOnPageChangeListener(this)
            }
        }

        class PageChangeForwarder(private val listener: PageChangeHelper) : ViewPager.OnPageChangeListener {

            /**
             * Forwards every scroll callback, not only settled selections, so the indicator
             * follows the drag; the other two callbacks are ignored.
             */
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                listener.onPageChanged(position)
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
    }

    /**
     * Turns a lambda into a DataSetObserver; only onChanged triggers it, and onInvalidated keeps
     * the default behaviour.
     */
    private class AdapterDataObserver(
        private val function: () -> Unit
    ) : DataSetObserver() {

        override fun onChanged() {
            super.onChanged()
            function()
        }
    }
}
