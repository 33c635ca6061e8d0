/*
 * Adds a bearer access token from shared preferences to each request and, when the server answers
 * 401, refreshes the token once and retries the request. intercept reads the stored token, and on
 * a 401 takes a lock on the interceptor. It then calls refreshAccessToken, whose integer code
 * picks one of three outcomes: a logout-style error response, a non-logout error response, or a
 * retry with the new token. parseAccessToken writes both new tokens back to the same preferences
 * that intercept reads, so other threads see the refreshed token.
 */
package app.factories

import app.brand.SharedPrefs
import android.util.Pair
import com.google.gson.Gson
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AuthToken
import com.draledor.acuvue.consumer.data.models.RefreshTokenRequest
import com.draledor.acuvue.consumer.data.models.TokenRefreshErrorResponse
import com.draledor.acuvue.consumer.data.models.TokenRefreshNonLogoutErrorResponse
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody

class AuthInterceptor(
    private val sharedPrefsHelper: SharedPrefs,
    private val baseUrl: String
) : Interceptor {

    /**
     * Sent as X-APP-Version on refresh and retried calls, for example "ANDROID 4.3.1".
     */
    private val userAgent: String = "ANDROID ${getVersionName()}"
    private val jsonMediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    private val gson: Gson = Gson()
    /**
     * This is a separate client with no interceptors, so the refresh call never passes back
     * through intercept and cannot recurse on its own 401.
     */
    private val client: OkHttpClient = OkHttpClient()

    /**
     * On success, first is the HTTP status (for example 200), which intercept treats as a token to
     * retry with. The codes 10001 and 11001 are internal markers, not HTTP statuses.
     */
    private fun refreshAccessToken(): Pair<Int, String> {
        val request = Request.Builder()
            .addHeader("Accept", "application/json")
            .addHeader("x-api-key", AcuvueApplication.getCurrentInstance().getString(R.string.app_api_key))
            .addHeader("X-APP-Version", userAgent)
            .url("${baseUrl}oauth/refresh")
            .post(
                gson.toJson(RefreshTokenRequest(sharedPrefsHelper.refreshToken, sharedPrefsHelper.userPhoneNumber)).toRequestBody(jsonMediaType)
            )
            .build()
        return try {
            // This is a synchronous call, run on the caller's thread while intercept still holds
            // its lock.
            val response = client.newCall(request).execute()
            response.use {
                when {
                    response.isSuccessful -> {
                        // use closes the body after parseAccessToken has read it once with
                        // string().
                        response.body.use { tokenResponse ->
                            Pair(response.code, parseAccessToken(tokenResponse))
                        }
                    }
                    // 400/404 and any thrown non-I/O error become 10001; I/O errors are rethrown.
                    // Other non-2xx codes become 11001
                    // with the code as text, which intercept parses back with toInt.
                    response.code == 400 || response.code == 404 -> Pair(10001, "")
                    else -> Pair(11001, response.code.toString())
                }
            }
        } catch (e: IOException) {
            throw e
        } catch (t: Throwable) {
            Pair(10001, "")
        }
    }

    /**
     * When the body is null or parsing throws, nothing is stored and the access token already in
     * preferences is returned.
     */
    private fun parseAccessToken(body: ResponseBody?): String {
        var authToken: AuthToken? = null
        if (body != null) {
            try {
                authToken = gson.fromJson(body.string(), AuthToken::class.java)
                sharedPrefsHelper.accessToken = authToken.accessToken
                sharedPrefsHelper.refreshToken = authToken.refreshToken
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return authToken?.accessToken ?: sharedPrefsHelper.accessToken
    }

    // Version name without any suffix after a hyphen
    private fun getVersionName(): String {
        val versionName = "4.3.1"
        // With a value such as "4.3.1-beta", the hyphen sits at index 5 and "4.3.1" is kept. The
        // value here has no hyphen, so it comes back unchanged.
        val hyphenPosition = versionName.indexOf('-')
        return if (hyphenPosition == -1) versionName
        else versionName.substring(0, versionName.indexOf('-'))
    }

    /**
     * header() replaces any existing value, so a retried request never carries two Authorization
     * headers.
     */
    private fun withAuthorization(token: String, request: Request): Request {
        return request.newBuilder()
            .header("Authorization", "Bearer $token")
            .header("X-APP-Version", userAgent)
            .build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val token = sharedPrefsHelper.accessToken
        // This requires a stored access token; if it is null, the !! throws before any call is
        // made.
        val response = chain.proceed(withAuthorization(token!!, originalRequest))
        return if (response.code == 401) {
            // OkHttp requires the earlier response to be closed before proceed is called again on
            // the same chain.
            response.close()
            // This makes concurrent 401s wait in turn. If requests A and B both fail with token
            // T1, A refreshes to T2, and B then sees T2 differ from T1 and just retries.
            synchronized(this) {
                val newToken = sharedPrefsHelper.accessToken
                // Check if token has already been refreshed
                if (newToken != token) {
                    // Retry a call with a new token
                    chain.proceed(
                        withAuthorization(newToken!!, originalRequest)
                    )
                } else {
                    // The refresh runs inside the lock, so only one refresh is sent per stale
                    // token.
                    val refreshTokenResponse = refreshAccessToken()
                    when (refreshTokenResponse.first) {
                        10001 -> {
                            // Token refresh failed or was rejected
                            TokenRefreshErrorResponse.getResponse(originalRequest)
                        }
                        11001 -> {
                            // Token refresh led to a non 2xx response. Do not trigger logout.
                            TokenRefreshNonLogoutErrorResponse.getResponse(
                                originalRequest,
                                refreshTokenResponse.second.toInt()
                            )
                        }
                        else -> {
                            // The retried response is returned as it is; a second 401 here does
                            // not trigger another refresh.
                            chain.proceed(
                                withAuthorization(refreshTokenResponse.second, originalRequest)
                            )
                        }
                    }
                }
            }
        } else {
            // Any status other than 401 passes through untouched, and the original response stays
            // open for the caller.
            response
        }
    }
}
