@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package window.metrics

import android.content.Context
import androidx.core.view.WindowInsetsCompat
import androidx.window.layout.util.DensityCompatHelper
import androidx.window.layout.util.WindowMetricsCompatHelper

/**
 * When no helper is passed in, the default comes from DensityCompatHelper.getInstance(). That
 * helper is then handed to WindowMetricsCompatHelper on every compute call.
 */
internal class WindowMetricsCalculatorImpl(
    private val densityCompatHelper: DensityCompatHelper = DensityCompatHelper.getInstance()
) : WindowMetricsCalculator {

    // Built here but not read by this class.
    private val supportedFeatures = arrayListOf(
        WindowInsetsCompat.Type.statusBars(), WindowInsetsCompat.Type.navigationBars(), WindowInsetsCompat.Type.captionBar(), WindowInsetsCompat.Type.ime(),
        WindowInsetsCompat.Type.systemGestures(), WindowInsetsCompat.Type.mandatorySystemGestures(), WindowInsetsCompat.Type.tappableElement(), WindowInsetsCompat.Type.displayCutout(),
    )

    override fun computeWindowMetrics(context: Context): WindowMetrics {
        return WindowMetricsCompatHelper.getInstance().currentWindowMetrics(context, densityCompatHelper)
            .let { WindowMetrics(it.bounds, it.density) }
    }
}
