@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package window.metrics

import android.content.Context
import androidx.core.view.WindowInsetsCompat
import m2.k_2
import m2.t_2

/**
 * When no helper is passed in, the default comes from k_2.a.a(). That helper is then handed to t_2
 * on every compute call.
 */
internal class WindowMetricsCalculatorImpl(
    private val densityCompatHelper: k_2 = k_2.getInstance()
) : WindowMetricsCalculator {

    // Built here but not read by this class.
    private val supportedFeatures = arrayListOf(
        WindowInsetsCompat.Type.statusBars(), WindowInsetsCompat.Type.navigationBars(), WindowInsetsCompat.Type.captionBar(), WindowInsetsCompat.Type.ime(),
        WindowInsetsCompat.Type.systemGestures(), WindowInsetsCompat.Type.mandatorySystemGestures(), WindowInsetsCompat.Type.tappableElement(), WindowInsetsCompat.Type.displayCutout(),
    )

    override fun computeWindowMetrics(context: Context): WindowMetrics {
        return t_2.a.a().a(context, densityCompatHelper)
    }
}
