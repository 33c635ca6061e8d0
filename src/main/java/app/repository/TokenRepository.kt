/*
 * Groups token operations: it fetches an in-app OTP using the stored access token as a bearer
 * header, refreshes the access token using the stored refresh token and phone number, and
 * generates a TOTP code locally.
 */
package app.repository

import app.brand.AppPreferences
import app.brand.TotpGenerator
import app.factories.AuthRepository
import com.draledor.acuvue.consumer.data.models.RefreshTokenRequest

class TokenRepository(
    private val webServices: AuthRepository,
    private val sharedPrefsHelper: AppPreferences
)
{
    suspend fun fetchWithBearer(isUpdateUser: Boolean) =
        webServices.getInAppOtp(
            String.format(
            "Bearer %s",
            sharedPrefsHelper.accessToken
            ), isUpdateUser
        )

    fun generateTotpCode(consumerId: String, timeslot: Long): String {
        // The consumer id is encoded as UTF-8 bytes, Kotlin's default for toByteArray.
        val generatedCode = TotpGenerator.instance.generateCode(consumerId.toByteArray(), timeslot)
        return generatedCode
    }

    suspend fun refreshAccessToken() =
        webServices.refreshToken(
            RefreshTokenRequest(
                sharedPrefsHelper.refreshToken,
                sharedPrefsHelper.userPhoneNumber
            )
        )
}
