package app.account.dialogs

import android.content.Context
import com.draledor.acuvue.consumer.AcuvueApplication

/**
 * Switches of the account screens kept on the device. The friends promo banner of the activity
 * log stays on until the user closes it.
 */
object FeatureToggles {

    private const val PREFERENCES = "account_feature_toggles"
    private const val FRIEND_PROMO_ENABLED = "FRIEND_PROMO_ENABLED"

    private fun preferences() =
        AcuvueApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun isFriendPromoEnabled(): Boolean = preferences().getBoolean(FRIEND_PROMO_ENABLED, true)

    fun setFriendPromoEnabled(enabled: Boolean) {
        preferences().edit().putBoolean(FRIEND_PROMO_ENABLED, enabled).apply()
    }

    /** Text shown before the id code on the promo code screen; empty unless stored. */
    fun idCodePrefix(): String = preferences().getString("ID_CODE_PREFIX", "").orEmpty()

    /** Id code shown while the user has none; empty unless stored. */
    fun defaultIdCode(): String = preferences().getString("DEFAULT_ID_CODE", "").orEmpty()
}
