package push

import analytics.AnalyticsClient
import android.content.Context
import org.json.JSONObject

/** Reports to the push SDK that the user opened the notification with this uniqueKey. */
object PushMessageHelper {
    @JvmStatic
    fun trackOpen(context: Context, messageKey: String, buttonId: String) {
        val body = JSONObject().put("uniqueKey", messageKey).put("buttonId", buttonId)
        AnalyticsClient.executeOperationJson(context, "MobilePush.Click", body.toString())
    }
}
