// Stand-in for Google reCAPTCHA, which no registry serves: makes a local token from package, site key, action and time.
package com.google.android.recaptcha

import android.util.Base64

class RecaptchaClient internal constructor(private val packageName: String, private val siteKey: String) {
    /** A token for the action, or a failure when the timeout is below the one-second minimum. */
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String> {
        if (timeout < 1_000L) {
            return Result.failure(RecaptchaException(RecaptchaException.INVALID_TIMEOUT, "Timeout must be at least 1000 ms"))
        }
        val claim = "$packageName|$siteKey|${action.action}|${System.currentTimeMillis()}"
        return Result.success(Base64.encodeToString(claim.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
    }
}
