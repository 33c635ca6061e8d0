package app.galvenor

import analytics.AnalyticsClient
import android.content.Context
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase

/** Sends the app's named operations with their request bodies to the marketing analytics. */
object GalveNorEventManager {
    fun sendOperation(context: Context, operation: String, request: OperationBodyRequestBase) {
        AnalyticsClient.executeOperation(context, operation, request)
    }
}
