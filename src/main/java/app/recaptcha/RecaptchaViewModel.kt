/*
 * Runs reCAPTCHA checks for login and signup and reports each outcome to a caller's Listener and
 * to analytics. Each verify call launches a coroutine in viewModelScope, gets a client through
 * initClient, executes the action, and routes the Result to onSuccess or onFailure. Anything
 * thrown on the way, including a client-fetch failure, goes to onError instead. Errors are sent to
 * analyticsTracker and the log through reportError.
 */
package app.recaptcha

import android.app.Application
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import com.google.android.gms.common.api.ApiException
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class RecaptchaViewModel(
    application: Application,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel(application) {

    private companion object {
        /**
         * Builds analytics properties by error type; for example, an ApiException whose status
         * message is null yields statusMessage "unknown".
         */
        private fun Throwable.errorParams(): Map<String, Any> = when (this) {
            is RecaptchaException -> mapOf("errorCode" to errorCode, "errorMessage" to errorMessage)
            is ApiException -> mapOf("statusCode" to statusCode, "statusMessage" to (status.statusMessage ?: "unknown"))
            else -> mapOf("message" to (message ?: "unknown"))
        }

    }

    interface Listener {

        fun onSuccess(token: String)

        fun onFailure(error: Throwable)

        /**
         * Called for exceptions thrown while getting or running the client, whereas onFailure
         * receives a failed execute Result.
         */
        fun onError(error: Throwable)

    }


    /**
     * initClient is called on every verify call, so client fetch is tracked once per check.
     */
    private suspend fun initClient(): RecaptchaClient = try {
        Recaptcha.fetchClient(
            application = AcuvueApplication.getInstance(),
            siteKey = AcuvueApplication.getInstance().getString(R.string.google_recaptcha_secret)
        ).also {
            trackEvent(eventName = "ReCaptchaInitClient_Success")
        }
    } catch (error: RecaptchaException) {
        error.reportError(eventName = "ReCaptchaInitClient_Error")
        // Rethrown after reporting, so the caller's catch still calls onError; other exception
        // types pass through unreported.
        throw error
    }


    private fun trackEvent(eventName: String) {
        analyticsTracker.trackEvent(eventName = eventName)
    }

    fun verifyLogin(listener: Listener) {
        viewModelScope.launch {

            try {
                // The listener is called before tracking, so a listener that throws skips the
                // success event and lands in onError.
                initClient().execute(action = RecaptchaAction.LOGIN).onSuccess {
                    listener.onSuccess(token = it)
                    trackEvent(eventName = "ReCaptchaValidateToken_Success")
                }.onFailure {
                    listener.onFailure(error = it)
                    it.reportError(eventName = "ReCaptchaValidateToken_Error")
                }
            } catch (error: Exception) {
                // Rethrows cancellation so a cleared ViewModel stops the coroutine instead of
                // reporting an error.
                if (error is CancellationException) throw error
                listener.onError(error)
            }
        }
    }

    fun verifySignup(listener: Listener) {
        viewModelScope.launch {
            try {
                initClient().execute(action = RecaptchaAction.SIGNUP).onSuccess {
                    listener.onSuccess(token = it)
                    trackEvent(eventName = "ReCaptchaValidateToken_Success")
                }.onFailure {
                    listener.onFailure(error = it)
                    it.reportError(eventName = "ReCaptchaValidateToken_Error")
                }
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                listener.onError(error)
            }
        }
    }

    fun Throwable.reportError(eventName: String) {
        analyticsTracker.trackError(eventName = eventName, properties = this.errorParams())
        LogInstrumentation.e("RECAPTCHA", "Recaptcha $eventName exception: $this")
    }

    /**
     * Without this name, the extension above and this member would both compile to
     * reportError(Throwable, String) on the JVM and clash.
     */
    @JvmName("reportErrorOf")
    fun reportError(error: Throwable, eventName: String) = error.reportError(eventName)

}
