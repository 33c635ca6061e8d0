// Stand-in for the Galvenor analytics/push SDK, which no registry serves: reports push tokens and received pushes.
package marketing

import android.content.Context
import cloud.galvenor.galvenor_firebase.b_2
import cloud.galvenor.mobile_sdk.GalvenorOperations

object AnalyticsClient {
    fun updatePushToken(context: Context, token: String, provider: b_2) {
        GalvenorOperations.record("pushToken",
            GalvenorOperations.gson.toJsonTree(mapOf("token" to token, "provider" to provider.providerName)))
    }

    fun onPushReceived(context: Context, uniqueKey: String) {
        GalvenorOperations.record("pushReceived", GalvenorOperations.gson.toJsonTree(mapOf("uniqueKey" to uniqueKey)))
    }
}
