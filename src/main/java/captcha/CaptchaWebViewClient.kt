package captcha

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Watches the captcha page load. When it has loaded, showCaptcha learns whether it failed and the
 * asking screen hides its progress; a failed load is logged and reported to that screen.
 */
class CaptchaWebViewClient(
    private val captchaFragment: CaptchaFragment?,
    private val showCaptcha: (hasError: Boolean) -> Unit,
    private val logWebViewError: (errorMessage: String) -> Unit
) : WebViewClient() {

    private var hasError = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        hasError = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame != false) {
            hasError = true
            val message = "${error?.errorCode}: ${error?.description}"
            logWebViewError(message)
            captchaFragment?.onRequestError(IllegalStateException(message))
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        showCaptcha(hasError)
        if (!hasError) {
            captchaFragment?.onViewHidden()
        }
    }
}
