// Stand-in for the Galvenor analytics/push SDK, which no registry serves: where operations go (domain, endpoint id) and whether each one is logged.
package cloud.galvenor.mobile_sdk

import android.content.Context

class GalvenorConfiguration private constructor(
    val domain: String,
    val endpointId: String,
    val isLoggingEnabled: Boolean
) {
    class Builder(context: Context, private val domain: String, private val endpointId: String) {
        private var loggingEnabled = false

        /** Turns logging of every recorded operation on or off. */
        fun m(enabled: Boolean): Builder {
            loggingEnabled = enabled
            return this
        }

        fun build(): GalvenorConfiguration = GalvenorConfiguration(domain.trimEnd('/'), endpointId, loggingEnabled)
    }
}
