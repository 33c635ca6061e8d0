/*
 * A horizontal strip of four toggle-button tabs that act as a single-choice group and can drive a
 * ViewPager. Clicking a tab reads its tag as the page index, checks only that button, and moves
 * the pager to that page. The first tab starts checked. Page changes made in the pager are not
 * reflected back in the buttons.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ToggleButton
import androidx.viewpager.widget.ViewPager
import com.draledor.acuvue.consumer.R

class NotificationCenterTabPanel constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {

    private val toggleButtons = ArrayList<ToggleButton>()
    private var viewPager : ViewPager? = null

    init {
        setupTabs(context)
    }

    private fun setupTabs(context : Context) {
        val inflater = View.inflate(context, R.layout.notification_center_tabs, this)

        toggleButtons.add(inflater.findViewById<ToggleButton>(R.id.tab_all)!!)
        toggleButtons.add(inflater.findViewById<ToggleButton>(R.id.tab_alerts)!!)
        toggleButtons.add(inflater.findViewById<ToggleButton>(R.id.tab_messages)!!)
        toggleButtons.add(inflater.findViewById<ToggleButton>(R.id.tab_info)!!)

        toggleButtons.forEach {
            it.setOnClickListener{
                onClick(it)
            }
        }

        toggleButtons[0].isChecked = true
    }

    private fun onClick(v: View) {
        val currentView = v
        // The tag must be an integer string that matches the button's position in toggleButtons.
        // For example, tag "2" checks tab_messages and shows page 2. A missing or non-numeric tag
        // makes toInt throw.
        val tabIndex = currentView.tag.toString().toInt()
        updateChecked(tabIndex)
        // If setViewPager has not been called, only the checked states change.
        viewPager?.setCurrentItem(tabIndex)
    }

    private fun updateChecked(checkedItem : Int) {
        toggleButtons.forEach {
            it.isChecked = false
        }
        toggleButtons[checkedItem].isChecked = true
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
    }
}
