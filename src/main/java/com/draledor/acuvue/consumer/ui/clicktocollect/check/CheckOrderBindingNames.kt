/*
 * Gives CheckOrderBinding's views new names through extension getters that hold no state and read
 * the binding property on every call, so renaming a layout id means editing only the right-hand
 * sides here.
 */
package com.draledor.acuvue.consumer.ui.clicktocollect.check

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckOrderBinding
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar

/** The check-order layout's views under the names the check-order screen uses. */
val CheckOrderBinding.pellaNoList: RecyclerView get() = itemsRecyclerView

val CheckOrderBinding.vouchersList: RecyclerView get() = discountRecyclerView

/**
 * Typed as SegmentedProgressBar, so the binding's progressBar must be that class or a subclass for
 * this to compile.
 */
val CheckOrderBinding.orderSteps: SegmentedProgressBar get() = progressBar

val CheckOrderBinding.useVoucherBlock: View get() = footerButton

val CheckOrderBinding.appliedVoucherHeader: TextView get() = totalLabel

val CheckOrderBinding.appliedVoucherBody: TextView get() = subtotalText

val CheckOrderBinding.appliedVoucherText: TextView get() = taxText

val CheckOrderBinding.positionsCount: TextView get() = quantityText

val CheckOrderBinding.basketPoints: TextView get() = timeText

val CheckOrderBinding.pointsMessage: TextView get() = statusText

/**
 * Typed as plain View, so callers can change visibility or listeners but need a cast for anything
 * more specific.
 */
val CheckOrderBinding.emptyOrder: View get() = summaryLayout

val CheckOrderBinding.pellaNoHeader: View get() = headerLayout

val CheckOrderBinding.pellaNoFooter: View get() = footerLayout
