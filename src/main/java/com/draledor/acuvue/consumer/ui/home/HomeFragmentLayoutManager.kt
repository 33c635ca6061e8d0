/*
 * Horizontal list layout that forces each child's width to a share of the list's own width,
 * whatever width the child declared.
 */
package com.draledor.acuvue.consumer.ui.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeFragmentLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {


    /**
     * Always accepts the params; for example, a 396px-wide list gives 396 * 151 / 198 = 302px
     * items.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = width * 151 / 198 // each item takes 151/198 of the layout width
        return true
    }

}
