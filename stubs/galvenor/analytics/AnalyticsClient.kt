// Stand-in for the Galvenor analytics/push SDK, which no registry serves: sends named operations with an object or JSON-text body.
package analytics

import android.content.Context
import cloud.galvenor.mobile_sdk.GalvenorOperations
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase

object AnalyticsClient {
    fun executeOperation(context: Context, operation: String, body: OperationBodyRequestBase) {
        GalvenorOperations.record(operation, GalvenorOperations.gson.toJsonTree(body))
    }

    fun executeOperationJson(context: Context, operation: String, json: String) {
        GalvenorOperations.recordJson(operation, json)
    }
}
