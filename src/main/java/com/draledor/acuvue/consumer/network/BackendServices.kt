package com.draledor.acuvue.consumer.network

import com.google.gson.JsonObject
import com.draledor.acuvue.consumer.data.models.AuthToken
import com.draledor.acuvue.consumer.data.models.CallBackRequest
import com.draledor.acuvue.consumer.data.models.ECPRequest
import com.draledor.acuvue.consumer.data.models.ForgotPasswordRequest
import com.draledor.acuvue.consumer.data.models.InternetStore
import com.draledor.acuvue.consumer.data.models.OtpCode
import com.draledor.acuvue.consumer.data.models.OtpResponse
import com.draledor.acuvue.consumer.data.models.PhoneCode
import com.draledor.acuvue.consumer.data.models.PhoneNumber
import com.draledor.acuvue.consumer.data.models.PhoneOtp
import com.draledor.acuvue.consumer.data.models.RefreshTokenRequest
import com.draledor.acuvue.consumer.data.models.RegRequest
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.data.models.UpdatePhoneRequest
import com.draledor.acuvue.consumer.data.models.User

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service; each path is resolved against the client's base URL. A suspend call with no
 * return type completes once a successful response arrives and ignores its body. An unsuccessful
 * status is thrown as an HttpException.
 */
interface BackendServices {

    /**
     * Posts the user's phone number and returns an auth token.
     * @param user User data body
     * @param recaptchaToken reCAPTCHA token header
     */
    @POST("oauth/mobile")
    suspend fun postPhoneNumber(@Body user: User, @Header("x-recaptcha-token") recaptchaToken: String): AuthToken


    /**
     * Posted without an Authorization header, unlike the consumer/update and registration calls.
     */
    @POST("consumer/callback-request")
    suspend fun sendCallBackRequest(@Body callBackRequest: CallBackRequest)

    /**
     * The same request type is posted to pin-code/send, pin-code/confirm and update-password. The
     * calls differ only by path.
     */
    @POST("consumer/pin-code/confirm")
    suspend fun forgotPasswordSmsCode(@Body forgotPasswordRequest: ForgotPasswordRequest)

    @POST("consumer/update-password")
    suspend fun forgotPasswordUpdate(@Body forgotPasswordRequest: ForgotPasswordRequest)

    /**
     * The three pin-code/send variants share path and body. They differ only in which captcha
     * token header is attached, and forgotPasswordPhone sends none.
     */
    @POST("consumer/pin-code/send")
    suspend fun forgotPasswordPhoneUsingReCaptcha(@Body forgotPasswordRequest: ForgotPasswordRequest, @Header("x-recaptcha-token") recaptchaToken: String)

    @POST("consumer/pin-code/send")
    suspend fun forgotPasswordPhoneUsingSmartCaptcha(@Body forgotPasswordRequest: ForgotPasswordRequest, @Header("x-smartcaptcha-token") smartCaptchaToken: String)

    @POST("consumer/pin-code/send")
    suspend fun forgotPasswordPhone(@Body forgotPasswordRequest: ForgotPasswordRequest)


    /**
     * Same pattern as pin-code/send: one path, three variants that attach no captcha header, a
     * reCAPTCHA header or a SmartCaptcha header.
     */
    @POST("oauth/mobile/login")
    suspend fun getLoginCode(@Body phone: PhoneNumber): AuthToken

    @POST("oauth/mobile/login")
    suspend fun getLoginCodeByReCaptcha(@Body phone: PhoneNumber, @Header("x-recaptcha-token") recaptchaToken: String): AuthToken

    @POST("oauth/mobile/login")
    suspend fun getLoginCodeBySmartCaptcha(@Body phone: PhoneNumber, @Header("x-smartcaptcha-token") smartCaptchaToken: String): AuthToken


    /**
     * Shares its path with confirmPhoneNumber, but posts a PhoneOtp and reads an OtpResponse. The
     * Authorization value is sent exactly as given, so any scheme prefix must already be part of
     * the string.
     */
    @POST("oauth/mobile/confirm")
    suspend fun confirmOtp(@Body phoneOtp: PhoneOtp, @Header("Authorization") accessToken: String): OtpResponse

    /*
     * Returns new refresh token.
     * @param refreshTokenRequest Refresh token body
     */
    @POST("oauth/refresh")
    suspend fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest): AuthToken

    /**
     * Confirm phone number with received confirmation (SMS) code from phone.
     * @param user User data body
     * @header @receiver:Header("Authorization") "accessToken"
     */
    @POST("oauth/mobile/confirm")
    suspend fun confirmPhoneNumber(@Header("Authorization") accessToken: String, @Body user: User): AuthToken

    /**
     * Update user PIN.
     * @param user User data body
     * @header @receiver:Header("Authorization") "accessToken"
     */
    @POST("consumer/update/pin")
    suspend fun updatePin(@Header("Authorization") accessToken: String, @Body user: User)

    /**
     * Register new user with personal information like first name, last name and so on.
     * @param regRequest Registration request data body
     * @header @receiver:Header("Authorization") "accessToken"
     */
    @POST("consumer/registration")
    suspend fun register(@Header("Authorization") accessToken: String, @Body regRequest: RegRequest)

    /**
     * The body goes through the configured converter as is, and nothing is read back.
     */
    @POST("consumer/verify-email")
    suspend fun verifyEmail(@Header("Authorization") accessToken: String, @Body body: JsonObject)

    /**
     * Same Authorization rule as confirmOtp; the response is parsed into OtpCode.
     */
    @POST("consumer/in-app-otp")
    suspend fun getInAppOtp(@Header("Authorization") accessToken: String, @Body body: JsonObject): OtpCode

    /**
     * Update user phone number.
     * @param updatePhoneRequest Update phone request body
     * @header @receiver:Header("Authorization") "accessToken"
     */
    @POST("consumer/update/phone")
    suspend fun updatePhoneNumber(@Header("Authorization") accessToken: String, @Body updatePhoneRequest: UpdatePhoneRequest)

    /**
     * Confirm updating phone number with received confirmation (SMS) code from phone.
     * @param updatePhoneRequest Update phone request body
     * @header @receiver:Header("Authorization") "accessToken"
     */
    @POST("consumer/update/phone/confirm")
    suspend fun confirmUpdatePhoneNumber(@Header("Authorization") accessToken: String, @Body updatePhoneRequest: UpdatePhoneRequest)

    /**
     * Login and retrieve new access token (oauth token).
     * @param userData user credentials (login, password, etc) body
     */
    @Headers("X-Channel-Id: consumer")
    @POST("oauth/token")
    suspend fun login(
        @Body userData: PhoneCode,
        @Header("User-Agent") userAgent: String,
        @Header("X-Device-Id") deviceId: String
    ): AuthToken

    /**
     * Login and retrieve new access token (oauth token).
     * @param phoneCode user credentials body
     */
    @Headers("X-Channel-Id: consumer")
    @POST("oauth/token/otp")
    suspend fun loginOtp(
        @Body phoneCode: PhoneCode,
        @Header("X-Device-Id") deviceId: String
    ): AuthToken

    /**
     * Returns ECP store list
     * @param ecpRequest ECP locator request body
     */
    @POST("ecplocator")
    suspend fun ecpStores(@Body ecpRequest: ECPRequest): List<Store>


    /**
     * Returns internet store list
     */
    @GET("internet-shops")
    suspend fun internetStores(): List<InternetStore>

    /**
     * Disable account.
     */
    @HTTP(method = "DELETE", path = "consumer/disable", hasBody = true)
    suspend fun disableAccount(@Header("Authorization") accessToken: String, @Body body: JsonObject)

    /**
     * Returns image string.
     * @param url Url to download the image from.
     * @header @receiver:Header("Authorization") "accessToken"
     */
    @GET
    suspend fun getImage(@Url url: String, @Header("Authorization") accessToken: String,
                         @Header("Content-Type") type: String): String
}
