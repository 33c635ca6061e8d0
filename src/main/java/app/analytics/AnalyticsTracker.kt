package app.analytics

import com.appsflyer.AppsFlyerLib

/**
 * The app's analytics events. Every call ends in trackEventWithValue, which the tracker bound in
 * the component sends on; INSTANCE serves callers that are not injected.
 */
interface AnalyticsTracker {

    fun trackEventWithValue(eventName: String, value: Any?)

    fun trackEvent(eventName: String) = trackEventWithValue(eventName, null)

    fun track(eventName: String) = trackEvent(eventName)

    fun trackError(eventName: String, properties: Map<String, Any?>) = trackEventWithValue(eventName, properties)

    fun logEvent(eventName: String) = trackEvent(eventName)

    fun logEvent(eventName: String, model: Any?) = trackEventWithValue(eventName, model)

    fun logEventWithValue(eventName: String, value: Any?) = trackEventWithValue(eventName, value)

    fun logMessage(message: String) = trackEvent(message)

    companion object {
        @JvmField
        val INSTANCE: AnalyticsTracker = AppsFlyerTracker(AppsFlyerLib.getInstance(), null)

        fun trackEvent(eventName: String) = INSTANCE.trackEvent(eventName)

        fun trackEventWithValue(eventName: String, value: Any?) = INSTANCE.trackEventWithValue(eventName, value)
    }
}
