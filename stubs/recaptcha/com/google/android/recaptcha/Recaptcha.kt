// Stand-in for Google reCAPTCHA, which no registry serves: hands out a client bound to the application and site key.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    /** Fails with a [RecaptchaException] when the site key is blank. */
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        if (siteKey.isBlank()) throw RecaptchaException(RecaptchaException.INVALID_SITEKEY, "Site key is blank")
        return RecaptchaClient(application.packageName, siteKey)
    }
}
