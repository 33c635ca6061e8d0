package window.metrics

import android.content.Context

/**
 * A utility class that computes the metrics for a window.
 */
interface WindowMetricsCalculator {
    fun computeWindowMetrics(context: Context): WindowMetrics

    companion object {
        // Wraps the default calculator before it is handed out; identity by default.
        private var decorator: (WindowMetricsCalculator) -> WindowMetricsCalculator = { it }

        /**
         * One instance, created once and shared by every caller.
         */
        private val defaultCalculator = WindowMetricsCalculatorImpl()

        /**
         * The decorator runs on every read and its result is not cached. With the identity
         * default, every caller gets the shared default instance.
         */
        val calculator: WindowMetricsCalculator
            /**
             * Returns the currently available implementation of the [WindowMetricsCalculator] interface.
             */
            get() = decorator(defaultCalculator)
    }
}
