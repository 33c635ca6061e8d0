package captcha

import android.webkit.JavascriptInterface

/**
 * The object the captcha page calls as NativeClient. Its calls arrive on a WebView thread, so the
 * callbacks switch threads themselves.
 */
class NativeCaptchaBridge(
    private val onTokenReceived: (token: String) -> Unit,
    private val onTokenError: () -> Unit,
    private val reload: () -> Unit
) {

    @JavascriptInterface
    fun onTokenReceived(token: String) = onTokenReceived.invoke(token)

    @JavascriptInterface
    fun onTokenError() = onTokenError.invoke()

    @JavascriptInterface
    fun reload() = reload.invoke()
}
