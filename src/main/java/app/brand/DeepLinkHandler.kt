/*
 * Registers an AppsFlyer deep-link listener and turns each result into one of two callbacks: a
 * DeepLinkData built from the link's sub-parameters, or an error message. The status drives the
 * branch, and nothing is kept between results.
 */
package app.brand

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.draledor.acuvue.consumer.data.models.DeepLinkData
import com.newrelic.agent.android.instrumentation.LogInstrumentation

object DeepLinkHandler {

	@Suppress("TooGenericExceptionCaught")
	fun subscribeDeepLink(
		onDeeplinkSuccess: (validDeepLinkData: DeepLinkData) -> Unit,
		onDeepLinkError: (error: String) -> Unit
	) {
		AppsFlyerLib.getInstance().apply {
			subscribeForDeepLink(DeepLinkListener { deepLinkResult ->
				when (deepLinkResult.status) {
					DeepLinkResult.Status.FOUND -> {
						LogInstrumentation.d("UniversalLinkHandler", "The DeepLink found")
						val deepLinkData = deepLinkResult.deepLink
						// A FOUND status can still carry no link object, so it is reported as an
						// error and the listener returns instead of dereferencing null.
						if (deepLinkData == null) {
							onDeepLinkError(
								"The DeepLink data came back null"
							)
							return@DeepLinkListener
						}
						try {
							// Missing parameters become empty strings, so DeepLinkData never gets
							// null fields. deep_link_sub1 and deep_link_sub2 are the keys
							// generateInviteLink writes for the id and full name.
							val af_sub1 = deepLinkData.getStringValue("deep_link_sub1") ?: ""
							val af_sub2 = deepLinkData.getStringValue("deep_link_sub2") ?: ""
							val deep_link_value = deepLinkData.deepLinkValue ?: ""
							val validDeepLinkData = DeepLinkData(userId = af_sub1, userName = af_sub2, deeplink = deep_link_value)
							onDeeplinkSuccess(validDeepLinkData)
						} catch (e: Exception) {
							// Any exception while reading or building the data is reported as text
							// instead of escaping the listener.
							onDeepLinkError("There's been an error: $e")
						}
					}
					DeepLinkResult.Status.NOT_FOUND -> {
						onDeepLinkError("The DeepLink not found")
					}
					else -> {
						onDeepLinkError(
							"The DeepLink error: ${deepLinkResult.error}"
						)
					}
				}
			})
		}
	}

	fun setListeners(
		onDeeplinkSuccess: (validDeepLinkData: DeepLinkData) -> Unit,
		onDeepLinkError: (error: String) -> Unit
	) = subscribeDeepLink(onDeeplinkSuccess, onDeepLinkError)
}
