/*
 * Turns a promo-code check response into one of a fixed set of outcomes. A present PromoCode
 * becomes Valid. Otherwise the response string is compared with the fixed code held by each
 * singleton subclass, and anything left unmatched becomes UnknownResponse.
 */
package com.draledor.acuvue.consumer.data.models

import android.util.Pair
import androidx.annotation.Keep
import java.util.Locale
import java.util.Optional

@Keep
sealed class PromoCodeCheckResult(val desiredResponseValue: String) {

    @Keep
    data class Valid(
        val data: PromoCode
    ) : PromoCodeCheckResult("Accepted")

    @Keep
    object NotExist : PromoCodeCheckResult("PCE_002")

    @Keep
    object OnlyNewUsersCanEnterPromo : PromoCodeCheckResult("PCE_003")

    @Keep
    object OnlyOneActivePromo : PromoCodeCheckResult("PCE_004")

    @Keep
    object YourOwnPromo : PromoCodeCheckResult("PCE_005")

    @Keep
    object CodeIsExpired : PromoCodeCheckResult("PCE_006")

    @Keep
    object UsageLimitIsReached : PromoCodeCheckResult("PCE_007")

    @Keep
    object UndefinedError : PromoCodeCheckResult("PCE_001")

    @Keep
    object UnknownResponse : PromoCodeCheckResult("unknown")

    @Keep
    object NaN : PromoCodeCheckResult("null")

    companion object {

        const val NODATA = "nodata"

        /**
         * Example: (empty, "pce_006") returns CodeIsExpired through the exact match, because both
         * sides are lowercased with Locale.ROOT.
         */
        fun checkResponse(responseStr: Pair<Optional<PromoCode>, String>): PromoCodeCheckResult {
            if (responseStr.first.isPresent) {
                return Valid(responseStr.first.get())
            }

            for (field in PromoCodeCheckResult::class.sealedSubclasses) {
                // Valid has no object instance, so only the singleton outcomes are tried.
                val value = field.objectInstance as? PromoCodeCheckResult ?: continue

                if (responseStr.second.lowercase(Locale.ROOT) == value.desiredResponseValue.lowercase(Locale.ROOT)) {
                    return value
                }

                // Strings shorter than 30 characters cannot supply substring(17, 30), so they get
                // only the exact comparison.
                if (responseStr.second.length < 30) continue

                if (responseStr.second
                        .substring(17, 30)
                        .lowercase(Locale.ROOT)
                        .contains(value.desiredResponseValue.lowercase(Locale.ROOT))
                ) {
                    return value
                }
            }
            return UnknownResponse
        }
    }
}
