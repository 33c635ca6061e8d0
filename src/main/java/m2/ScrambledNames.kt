@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package m2

import android.content.Context
import androidx.window.layout.util.WindowMetricsCompatHelper
import window.metrics.WindowMetrics

// The app's scrambled names for androidx.window's layout helpers, joined to the real library (androidx.window:window).
typealias k_2 = androidx.window.layout.util.DensityCompatHelper

/** WindowMetricsCompatHelper: a.a() = getInstance(); a(context, helper) = currentWindowMetrics, as the app's WindowMetrics. */
class t_2 private constructor(private val helper: WindowMetricsCompatHelper) {
    fun a(context: Context, densityCompatHelper: k_2): WindowMetrics =
        helper.currentWindowMetrics(context, densityCompatHelper).let { WindowMetrics(it.bounds, it.density) }

    companion object a {
        fun a() = t_2(WindowMetricsCompatHelper.getInstance())
    }
}
