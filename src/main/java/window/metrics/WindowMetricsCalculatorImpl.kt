package window.metrics

import android.content.Context
import androidx.core.view.D0_2
import m2.k_2
import m2.t_2

/**
 * When no helper is passed in, the default comes from k_2.a.a(). That helper is then handed to t_2
 * on every compute call.
 */
internal class WindowMetricsCalculatorImpl(
    private val densityCompatHelper: k_2 = k_2.a.a()
) : WindowMetricsCalculator {

    // Built here but not read by this class.
    private val supportedFeatures = arrayListOf(
        D0_2.n_2.g(), D0_2.n_2.f(), D0_2.n_2.a(), D0_2.n_2.c(),
        D0_2.n_2.i(), D0_2.n_2.e(), D0_2.n_2.j(), D0_2.n_2.b(),
    )

    override fun computeWindowMetrics(context: Context): WindowMetrics {
        return t_2.a.a().a(context, densityCompatHelper)
    }
}
