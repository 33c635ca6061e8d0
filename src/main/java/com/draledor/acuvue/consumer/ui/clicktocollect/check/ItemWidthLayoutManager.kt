/*
 * Lays each horizontal list item out at 120/123 of the list width. For example, a 369 px list
 * gives 360 px items, slightly narrower than the list.
 */
package com.draledor.acuvue.consumer.ui.clicktocollect.check

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemWidthLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = (width * 120) / 123
        return true
    }
}
