// Stand-in for Google reCAPTCHA, which no registry serves: a failure with a numeric code and a message.
package com.google.android.recaptcha

class RecaptchaException(val errorCode: Int, val errorMessage: String) : Exception(errorMessage) {
    companion object {
        const val INVALID_SITEKEY = 1
        const val INVALID_TIMEOUT = 2
    }
}
