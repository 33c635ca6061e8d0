/*
 * Passes authentication and account requests on to BackendServices and adds a few request details
 * along the way. A device id is worked out once, when the repository is built, and both login
 * calls send it. A few calls put a single value into a JsonObject body before sending. Methods
 * with an expression body return whatever BackendServices returns, while methods with a block body
 * discard it; none of them catch errors, so failures reach the caller.
 */
package app.factories

import android.provider.Settings
import com.google.gson.JsonObject
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.data.models.CallBackRequest
import com.draledor.acuvue.consumer.data.models.ECPRequest
import com.draledor.acuvue.consumer.data.models.ForgotPasswordRequest
import com.draledor.acuvue.consumer.data.models.PhoneCode
import com.draledor.acuvue.consumer.data.models.PhoneNumber
import com.draledor.acuvue.consumer.data.models.PhoneOtp
import com.draledor.acuvue.consumer.data.models.RefreshTokenRequest
import com.draledor.acuvue.consumer.data.models.RegRequest
import com.draledor.acuvue.consumer.data.models.UpdatePhoneRequest
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.network.BackendServices
import java.util.UUID

class AuthRepository(private val backendServices: BackendServices) {
    // Falls back to a random UUID when ANDROID_ID is unavailable
    private val deviceId: String = try {
        // The lookup runs once for each AuthRepository instance, during construction. A random
        // fallback is new for each instance and each process start, so in that case logins from
        // the same device can carry different ids. The catch also covers failures when reaching
        // AcuvueApplication.instance or its contentResolver.
        Settings.Secure.getString(
            AcuvueApplication.instance.contentResolver,
            Settings.Secure.ANDROID_ID
        )
            ?: generateDeviceId()
    } catch (e: Exception) {
        generateDeviceId()
    }

    /**
     * UUID.randomUUID gives a version 4 random UUID, and its string form is 36 characters
     * including hyphens.
     */
    private fun generateDeviceId() = UUID.randomUUID().toString()

    suspend fun disableAccount(accountId: String, phone: String) {
        // The body has the form {"phoneNumber": phone} and is sent along with accountId.
        backendServices.disableAccount(accountId, JsonObject().apply {
            addProperty("phoneNumber", phone)
        })
    }

    suspend fun confirmOtp(phoneCode: PhoneOtp, action: String) =
        backendServices.confirmOtp(phoneCode, action)

    suspend fun confirmUpdatePhoneNumber(accountId: String, updatePhoneRequest: UpdatePhoneRequest) {
        backendServices.confirmUpdatePhoneNumber(accountId, updatePhoneRequest)
    }

    suspend fun requestEcpStores(ecpRequest: ECPRequest) =
        backendServices.ecpStores(ecpRequest)

    suspend fun forgotPasswordPhone(passwordRequest: ForgotPasswordRequest) {
        backendServices.forgotPasswordPhone(passwordRequest)
    }

    suspend fun forgotPasswordPhoneReCaptcha(passwordRequest: ForgotPasswordRequest, token: String) {
        backendServices.forgotPasswordPhoneUsingReCaptcha(passwordRequest, token)
    }

    suspend fun forgotPasswordPhoneSmartCaptcha(
        passwordRequest: ForgotPasswordRequest,
        token: String
    ) {
        backendServices.forgotPasswordPhoneUsingSmartCaptcha(passwordRequest, token)
    }

    suspend fun forgotPasswordSmsCode(passwordRequest: ForgotPasswordRequest) {
        backendServices.forgotPasswordSmsCode(passwordRequest)
    }

    suspend fun forgotPasswordUpdate(passwordRequest: ForgotPasswordRequest) {
        backendServices.forgotPasswordUpdate(passwordRequest)
    }

    suspend fun getInAppOtp(phone: String, force: Boolean) =
        backendServices.getInAppOtp(phone, JsonObject().apply {
            addProperty("force", force)
        })

    suspend fun getLoginCode(phoneNumber: PhoneNumber) =
        backendServices.getLoginCode(phoneNumber)

    suspend fun getLoginCodeByReCaptcha(phoneNumber: PhoneNumber, token: String) =
        backendServices.getLoginCodeByReCaptcha(phoneNumber, token)

    suspend fun getLoginCodeBySmartCaptcha(phoneNumber: PhoneNumber, token: String) =
        backendServices.getLoginCodeBySmartCaptcha(phoneNumber, token)

    suspend fun fetchInternetStores() =
        backendServices.internetStores()

    /**
     * loginWithOtp and login send the same deviceId, so every login from one instance carries one
     * id.
     */
    suspend fun loginWithOtp(phoneCode: PhoneCode) =
        backendServices.loginOtp(phoneCode, deviceId)

    suspend fun login(phoneCode: PhoneCode, token: String) =
        backendServices.login(phoneCode, token, deviceId)

    suspend fun refreshToken(refreshTokenRequest: RefreshTokenRequest) =
        backendServices.refreshToken(refreshTokenRequest)

    /**
     * The block body returns Unit and drops any value from BackendServices, so only a thrown
     * exception tells the caller that the call failed.
     */
    suspend fun register(login: String, regRequest: RegRequest) {
        backendServices.register(login, regRequest)
    }

    suspend fun sendCallBackRequest(callBackRequest: CallBackRequest) {
        backendServices.sendCallBackRequest(callBackRequest)
    }

    suspend fun updatePhoneNumber(accountId: String, updatePhoneRequest: UpdatePhoneRequest) {
        backendServices.updatePhoneNumber(accountId, updatePhoneRequest)
    }

    suspend fun updatePin(accountId: String, pinUpdate: User) {
        backendServices.updatePin(accountId, pinUpdate)
    }

    suspend fun verifyEmail(userId: String, email: String) {
        // Sends {"email": email} as the body for userId.
        backendServices.verifyEmail(userId, JsonObject().apply {
            addProperty("email", email)
        })
    }
}
