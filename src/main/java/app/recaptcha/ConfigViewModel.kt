/*
 * Applies remote configuration lists to flags on AcuvueApplication.instance and publishes a
 * FeatureFlags snapshot through a StateFlow. observeConfigurations launches a collector on its own
 * dispatcher-backed scope. Each emitted list is applied entry by entry, then the snapshot is
 * rebuilt from the application's current values, so screens reading features see the merged result
 * of every list applied so far.
 */
package app.recaptcha

import android.app.Application
import app.brand.CollectionUtils
import app.repository.ContentSource
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.data.models.Configuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Manages remote config + feature flags
class ConfigViewModel(
    application: Application,
    private val configRepository: ContentSource,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel(application) {

    /**
     * The initial snapshot has isCataractSurgeryEnabled true and every other flag false until the
     * first non-empty list is applied.
     */
    private val mutableFeatures = MutableStateFlow(FeatureFlags())
    val features: StateFlow<FeatureFlags> = mutableFeatures
    /**
     * SupervisorJob keeps one failed collector from cancelling other coroutines launched here;
     * each observeConfigurations call starts a separate collection and returns its Job.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    fun observeConfigurations() = scope.launch {
        // An upstream error is printed and, since catch ends the flow, this collector applies no
        // later lists.
        configRepository.getContentSource()
            .catch { it.printStackTrace() }
            .collect { @Suppress("UNCHECKED_CAST") applyConfigurations(it as List<Configuration>) }
    }

    private fun applyConfigurations(configurations: List<Configuration>) {
        // An empty list leaves both the application flags and features unchanged.
        if (configurations.isEmpty()) return
        // Entries are applied in list order, so when two entries match the same check, the later
        // one's value wins.
        CollectionUtils.orEmpty(configurations).forEach {
            if (it.isFreepacks) {
                AcuvueApplication.instance.isOnboardingCompleted = it.isConfigurationEnabled
            }
            if (it.isCaptcha) {
                // A missing captcha block falls back to true, false, false and true for these four
                // fields respectively.
                AcuvueApplication.instance.isSplashEnabled = it.captcha?.isEnabled ?: true
                AcuvueApplication.instance.isAnalyticsEnabled = it.captcha?.isVisibleSmartCaptcha ?: false
                AcuvueApplication.instance.isNotificationsEnabled = it.captcha?.isGoogleCaptcha ?: false
                AcuvueApplication.instance.tutorialShown = it.captcha?.isYandexCaptcha ?: true
            }
            if (it.isBannerAOM1D) {
                AcuvueApplication.instance.privacyAccepted = it.isConfigurationEnabled
            }
            if (it.isVoucherTotalCount) {
                AcuvueApplication.instance.isDarkModeEnabled = it.isConfigurationEnabled
            }
            if (it.isNotificationCenter) {
                AcuvueApplication.instance.isLocationEnabled = it.isConfigurationEnabled
            }
            if (it.isVideoCall) {
                AcuvueApplication.instance.isPromoEnabled = it.isConfigurationEnabled
            }
            if (it.isMyopiaControl) {
                AcuvueApplication.instance.isReminderEnabled = it.isConfigurationEnabled
            }
            if (it.isCataractSurgery) {
                AcuvueApplication.instance.isOfflineModeEnabled = it.isConfigurationEnabled
            }
            if (it.isKidsProfile) {
                AcuvueApplication.instance.isCameraEnabled = it.isConfigurationEnabled
            }
            if (it.isInviteFriends) {
                AcuvueApplication.instance.isPushEnabled = it.isConfigurationEnabled
            }
            if (it.isNewYearGame) {
                AcuvueApplication.instance.isTrackingEnabled = it.isConfigurationEnabled
            }
            if (it.isMMS) {
                AcuvueApplication.instance.isBetaEnabled = it.isConfigurationEnabled
            }
            if (it.isPromoCodes) {
                AcuvueApplication.instance.isSyncEnabled = it.isConfigurationEnabled
            }
            if (it.isPhoneCallEnabled) {
                AcuvueApplication.instance.isDebugLogging = it.isConfigurationEnabled
            }
        }

        // The snapshot reads back from the application instance, so a flag not touched by this
        // list keeps its earlier value: a list holding only an enabled isVideoCall entry yields
        // isVideoCallEnabled true with the other six unchanged from before.
        mutableFeatures.update {
            FeatureFlags(
                isVideoCallEnabled = AcuvueApplication.instance.isPromoEnabled,
                isMyopiaControlEnabled = AcuvueApplication.instance.isReminderEnabled,
                isCataractSurgeryEnabled = AcuvueApplication.instance.isOfflineModeEnabled,
                isKidsProfileEnabled = AcuvueApplication.instance.isCameraEnabled,
                isNewYearGameEnabled = AcuvueApplication.instance.isTrackingEnabled,
                isInviteFriendsEnabled = AcuvueApplication.instance.isPushEnabled,
                isPromoCodesEnabled = AcuvueApplication.instance.isSyncEnabled
            )
        }
    }

    // Feature snapshot
    data class FeatureFlags(
        val isVideoCallEnabled: Boolean = false,
        val isMyopiaControlEnabled: Boolean = false,
        val isCataractSurgeryEnabled: Boolean = true,
        val isKidsProfileEnabled: Boolean = false,
        val isNewYearGameEnabled: Boolean = false,
        val isInviteFriendsEnabled: Boolean = false,
        val isPromoCodesEnabled: Boolean = false,
    )
}
