package app.analytics

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.draledor.acuvue.consumer.AcuvueApplication
import io.appmetrica.analytics.AppMetrica
import tracking.EventTracker

/**
 * Sends each event to AppsFlyer and AppMetrica, with its value under "value" when there is one.
 * Without an application of its own it uses the running AcuvueApplication.
 */
class AppsFlyerTracker(
    private val lib: AppsFlyerLib,
    private val application: Application?,
) : AnalyticsTracker2, EventTracker {

    override fun trackEventWithValue(eventName: String, value: Any?) {
        val values: Map<String, Any?> = if (value == null) emptyMap() else mapOf("value" to value.toString())
        lib.logEvent(application ?: AcuvueApplication.instance, eventName, values)
        AppMetrica.reportEvent(eventName, values)
    }
}
