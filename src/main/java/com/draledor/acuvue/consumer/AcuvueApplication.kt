/*
 * Android application class that starts third-party SDKs in onCreate and holds process-wide state:
 * flags, a pending deep link and user data from attribution callbacks. onCreate first publishes
 * the running object through the companion. It then sets the map key, activates AppMetrica,
 * registers the AppsFlyer deep-link callback before initializing and starting AppsFlyer, and
 * finally starts the Galvenor analytics client. Links from that callback are kept through
 * setDeepLink until clearDeepLink. The isFeature and timeoutSeconds values are parsed from string
 * resources again on every access.
 */
package com.draledor.acuvue.consumer

import base.OrderDetailViewModel
import app.brand.DeepLinkHandler
import app.brand.DeepLinkPaths
import di.DaggerAppComponent
import injection.Injector

import android.app.Application
import android.util.Pair

import cloud.galvenor.galvenor_firebase.b_2
import cloud.galvenor.mobile_sdk.GalvenorConfiguration

import com.appsflyer.AppsFlyerLib
import com.draledor.acuvue.consumer.data.models.DeepLinkData
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.yandex.mapkit.MapKitFactory

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import v2.AnalyticsClient

@Instrumented
open class AcuvueApplication : OrderDetailViewModel() {

    companion object {
        /**
         * Assigned in onCreate, so reading it or any accessor below before then throws
         * UninitializedPropertyAccessException. The private setter keeps other classes from
         * replacing it.
         */
        lateinit var instance: AcuvueApplication
            @JvmName("getRunningInstance") get
            private set

        @JvmStatic
        fun getInstance(): AcuvueApplication = instance

        // The running application under the other names its callers use.
        val INSTANCE: AcuvueApplication get() = instance

        val currentInstance: AcuvueApplication
            /**
             * Renamed for the same reason: the default getter getCurrentInstance would clash with
             * the function of that name below.
             */
            @JvmName("getRunningApplication") get() = instance

        fun getCurrentInstance(): AcuvueApplication = instance

        /**
         * Unlike the member createConfig override, this one builds nothing and only returns the
         * running application.
         */
        fun createConfig(): AcuvueApplication = instance

        fun appContext(): AcuvueApplication = instance

        @JvmStatic
        fun get(): AcuvueApplication = instance
    }

    // Internal state properties
    var isOnboardingCompleted: Boolean = false
    /**
     * Plain in-memory flags with hard-coded defaults. This class neither loads nor saves them, so
     * each new process starts from these values.
     */
    var isSplashEnabled: Boolean = true
    var isDarkModeEnabled: Boolean = false
    var isSyncEnabled: Boolean = false
    var isAnalyticsEnabled: Boolean = true
    var isBetaEnabled: Boolean = true
    var isPushEnabled: Boolean = false
    var isNotificationsEnabled: Boolean = true
    var isLocationEnabled: Boolean = false
    var isCameraEnabled: Boolean = false
    var privacyAccepted: Boolean = true
    var tutorialShown: Boolean = false
    var isPromoEnabled: Boolean = false
    var isReminderEnabled: Boolean = false
    var isTrackingEnabled: Boolean = false
    var isExtraOptionEnabled: Boolean = false
    var isAdditionalOptionEnabled: Boolean = false
    var isOfflineModeEnabled: Boolean = true
    var isDebugLogging: Boolean = false
    // Read by FragmentNav: help opens the native screen and contact the options dialog.
    var isNativeHelpEnabled: Boolean = true
    var isContactUsWebEnabled: Boolean = false
    private var _deepLink: String? = null
    /**
     * Never set in this class; clearPendingData resets it to null.
     */
    var pendingData: Pair<String, String>? = null
    /**
     * Filled by the deep-link callback as (userId, userName), and only when both are non-empty.
     * Otherwise any earlier value is kept.
     */
    var userData: Pair<String, String>? = null

    val deepLink get() = _deepLink

    // Config flags from resources
    val isFeatureOne get() = getString(R.string.featureOneEnabled).toBoolean()
    /**
     * Each read calls getString again. toBoolean gives true only for "true" in any letter case, so
     * "yes", "1" or an empty string mean false.
     */
    val isFeatureTwo get() = getString(R.string.featureTwoEnabled).toBoolean()
    val isFeatureThree get() = getString(R.string.featureThreeEnabled).toBoolean()
    val isFeatureFour get() = getString(R.string.featureFourEnabled).toBoolean()
    val isFeatureFive get() = getString(R.string.featureFiveEnabled).toBoolean()
    val isFeatureSix get() = getString(R.string.featureSixEnabled).toBoolean()
    val isFeatureSeven get() = getString(R.string.featureSevenEnabled).toBoolean()
    val isFeatureEight get() = getString(R.string.featureEightEnabled).toBoolean()
    val isFeatureNine get() = getString(R.string.featureNineEnabled).toBoolean()

    /**
     * toInt throws NumberFormatException on every read if the resource is not a plain integer:
     * "30" gives 30, but "30s" fails.
     */
    val timeoutSeconds: Int get() = getString(R.string.apiTimeoutSeconds).toInt()

    // Stores the link as processed by DeepLinkPaths
    fun setDeepLink(link: String) {
        _deepLink = DeepLinkPaths.removeScreensPrefix(link)
    }

    fun clearDeepLink() {
        _deepLink = null
    }

    fun clearPendingData() {
        pendingData = null
    }

    /**
     * Builds the component from three string resources and injects this object before returning
     * it, so the injected fields are filled once createConfig returns.
     */
    override fun createConfig(): Injector {
        return DaggerAppComponent.builder()
            .setApplication(this)
            .setDevKey(getString(R.string.appsFlyerKey))
            .setUserId(getString(R.string.apiEndpoint))
            .setAppId(getString(R.string.apiAppId))
            .build()
            .also { config ->
                config.inject(this)
            }
    }

    private fun initAppsFlyer() {
        AppsFlyerLib.getInstance().setDebugLog(true)
        // The callback is registered before init and start below, so links resolved during start
        // reach it.
        DeepLinkHandler.subscribeDeepLink(
            { data: DeepLinkData ->
                LogInstrumentation.d("UniversalLinkHandler", "onDeeplinkSuccess: $data")
                // Only non-empty links that DeepLinkPaths accepts as app-scheme links are stored.
                // A rejected link leaves any earlier stored link in place.
                if (data.deeplink.isNotEmpty() && DeepLinkPaths.isAppSchemeLink(data.deeplink)) {
                    setDeepLink(data.deeplink)
                }
                // Keep the user passed along with the link
                if (data.userId.isNotEmpty() && data.userName.isNotEmpty()) {
                    userData = Pair(data.userId, data.userName)
                }
            },
            { error: String ->
                LogInstrumentation.d("UniversalLinkHandler", "onDeepLinkError: $error")
            }
        )
        AppsFlyerLib.getInstance().setAppInviteOneLink("YOUR_ONELINK_ID")
        // Passes no conversion listener; conversion data reaches this class only through the
        // deep-link callback above.
        AppsFlyerLib.getInstance().init(getString(R.string.appsFlyerDevKey), null, this)
        AppsFlyerLib.getInstance().start(this)
    }

    /**
     * The configuration is built from the domain and endpoint resources with m(true) applied, and
     * b_2 is the only entry in the list given to AnalyticsClient.init.
     */
    private fun initGalvenor(context: Application) {
        AnalyticsClient.init(
            context,
            GalvenorConfiguration.Builder(
                context,
                getString(R.string.galvenorDomain),
                getString(R.string.galvenorEndpointId)
            ).m(true).build(),
            listOf(b_2)
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Set right after super.onCreate and before any SDK setup, so code run during that setup
        // can use the companion accessors.
        instance = this
        // The key is set before anything asks MapKitFactory for its instance, as onTerminate does.
        MapKitFactory.setApiKey(getString(R.string.mapKitApiKey))
        val config = AppMetricaConfig.newConfigBuilder(getString(R.string.appMetricaApiKey)).build()
        AppMetrica.activate(this, config)
        // Auto-tracking is turned on only after activate has received the configuration.
        AppMetrica.enableActivityAutoTracking(this)
        initAppsFlyer()
        initGalvenor(this)
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated process environments, not on production
        // devices, so this MapKit shutdown does not run on real devices.
        MapKitFactory.getInstance().onTerminate()
        super.onTerminate()
    }
}
