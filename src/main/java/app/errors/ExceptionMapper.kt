/*
 * Translates a Retrofit HttpException into an app-specific exception by matching the message or
 * code string in its JSON error body. mapExceptionAsync reads the body off the main thread and
 * pulls message, code and meta from one of two body shapes. It hands them as an ExceptionDto to
 * mapException, which picks the exception type. An unreadable body or an unmatched value yields
 * the original HttpException.
 */
package app.errors

import app.common.ClientHttpException
import app.common.CustomerBanException
import app.common.ForbiddenHttpException
import app.common.LoginAttemptsHttpException
import app.common.NotFoundHttpException
import app.common.NullResponseException
import app.common.RetryableHttpException
import app.common.ServerHttpException
import app.common.UnauthorizedHttpException
import com.google.gson.Gson
import com.draledor.acuvue.consumer.data.models.CustomerBanMeta
import com.draledor.acuvue.consumer.data.models.ExceptionResponse
import com.draledor.acuvue.consumer.data.models.LoginAttemptsMeta
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Messages are tested before codes and the first match wins. A body with message "Invalid
 * Credentials" and code "INVALID_PIN_CODE" therefore becomes an UnauthorizedHttpException. Meta is
 * parsed only in the invalid-password and blocked-account cases.
 */
fun mapException(e: HttpException, gson: Gson, exceptionData: ExceptionDto): Exception {
    val isInvalidPassword = exceptionData.message == ("Invalid Password")
    var loginAttemptsMeta: LoginAttemptsMeta? = null
    var customerBanMeta: CustomerBanMeta? = null
    return if (isInvalidPassword) {
        if (exceptionData.meta != null) {
            // Meta is JSON text; without it the exception is still created, holding null details.
            loginAttemptsMeta = gson.fromJson(exceptionData.meta, LoginAttemptsMeta::class.java)
        }
        LoginAttemptsHttpException(e, loginAttemptsMeta)
    } else if (exceptionData.message == "Account is blocked.") {
        if (exceptionData.meta != null) {
            customerBanMeta = gson.fromJson(exceptionData.meta, CustomerBanMeta::class.java)
        }
        return CustomerBanException(e, customerBanMeta)
    } else if (exceptionData.message == "Invalid Credentials") {
        UnauthorizedHttpException(e)
    } else if (exceptionData.message == "Sending OTP is not available more than once a minute.") {
        NotFoundHttpException(e)
    } else if (exceptionData.message == "This user is not registered") {
        ClientHttpException(e)
    } else if (exceptionData.code == "CONSUMER_NOT_REGISTERED") {
        ClientHttpException(e)
    } else if (exceptionData.code == "INVALID_RECAPTCHA") {
        ForbiddenHttpException(e)
    } else if (exceptionData.code == "RECAPTCHA_REQUEST_DENIED") {
        ServerHttpException(e)
    } else if (exceptionData.code == "EXPIRED_PIN_CODE") {
        NullResponseException(e)
    } else if (exceptionData.code == "INVALID_PIN_CODE") {
        RetryableHttpException(e)
    } else if (exceptionData.code == "PIN_CODE_NOT_EXIST") {
        RetryableHttpException(e)
    } else {
        // With no matching message or code, the HttpException itself is returned unchanged.
        e
    }
}

/**
 * Reading the error body blocks, hence the IO dispatcher. Any failure while parsing returns the
 * original HttpException.
 */
suspend fun mapExceptionAsync(exception: HttpException): Exception = withContext(Dispatchers.IO) {
    return@withContext try {
        val errorBodyString = exception.response()?.errorBody()?.string()
        val gson = Gson()
        // Gson returns null for a null body string, which sends control to the raw JSON branch.
        val exceptionResponse = gson.fromJson(errorBodyString, ExceptionResponse::class.java)
        if (exceptionResponse?.errorMessage != null) {
            // Only the first entry of errors supplies the code, and meta is passed as null. This
            // body shape never yields login-attempt or ban details.
            val e = exceptionResponse.errors.firstOrNull()
            mapException(
                    exception,
                    gson,
                    ExceptionDto(e?.code, exceptionResponse.errorMessage, null),
            )
        } else {
            // A body that is not a JSON object throws, and the caller then gets the HttpException.
            val jsonObject: JsonObject? = JsonParser.parseString(errorBodyString).asJsonObject
            if (jsonObject != null && jsonObject.has("message")) {
                val message = jsonObject["message"].asString
                // toString keeps meta as JSON text so mapException can deserialize it with Gson.
                val meta = if (jsonObject.has("meta")) jsonObject["meta"].toString() else null
                val code = if (jsonObject.has("code")) jsonObject["code"].asString else null
                return@withContext mapException(exception, gson, ExceptionDto(code, message, meta))
            }
            // An object without a message is not mapped.
            exception
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being turned into a
        // returned exception by the catch below.
        throw e
    } catch (e: Exception) {
        exception
    }
}

object ExceptionMapper {
    /**
     * Qualified with the package so the call reaches the top-level function rather than recursing
     * into this member of the same name.
     */
    suspend fun mapExceptionAsync(exception: HttpException): Exception = app.errors.mapExceptionAsync(exception)
}
