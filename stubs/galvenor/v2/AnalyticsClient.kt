// Stand-in for the Galvenor analytics/push SDK, which no registry serves: starts the SDK with its configuration (push providers are named per token).
package v2

import android.content.Context
import cloud.galvenor.galvenor_firebase.b_2
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.GalvenorOperations

object AnalyticsClient {
    fun init(context: Context, configuration: GalvenorConfiguration, pushProviders: List<b_2>) {
        GalvenorOperations.configure(configuration)
    }
}
