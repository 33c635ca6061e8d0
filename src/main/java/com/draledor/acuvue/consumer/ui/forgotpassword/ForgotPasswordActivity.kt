/*
 * Hosts the forgot-password flow and the captcha web view it relies on. On a fresh start it adds
 * CanNotEnterFragment to the container. It prepares a transparent web view with JavaScript and DOM
 * storage enabled. loadCaptcha links that web view to the newest CaptchaFragment through a
 * WebViewClient and a "NativeClient" JavaScript bridge, then loads a URL built from the site key.
 * The bridge callbacks hand tokens to that fragment, and the button bar's visibility is the state
 * they share with the back button, the close button and hideLoading. A countdown timer is also
 * kept here for screens to read.
 */
package com.draledor.acuvue.consumer.ui.forgotpassword

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.recaptcha.BaseActivity
import com.draledor.acuvue.consumer.ui.login.coverStep
import app.cannotenter.CanNotEnterFragment
import captcha.CaptchaCallbacks
import captcha.CaptchaFragment
import captcha.CaptchaWebViewClient
import captcha.NativeCaptchaBridge
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import common.replaceWithDialog
import app.ui.binding.WebContentBinding2
import app.brand.LazyFactory
import app.ui.widgets.SmsCountDownTimer

class ForgotPasswordActivity : BaseActivity(), CaptchaCallbacks {

    private lateinit var binding: WebContentBinding2

    private val timer by LazyFactory.create { createCountdownTimer() }

    override fun onBackPressed() {
        // Hides the bar before the default back handling pops a fragment or finishes the activity.
        binding.buttonBar.visibility = View.GONE
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        // After recreation the fragment manager restores the fragments itself, so adding the
        // fragment again would create a duplicate.
        if (savedInstanceState == null) {
            replaceWithDialog(binding.container.id, CanNotEnterFragment())
        }
        with(binding.webView) {
            // Cleared on each creation so every captcha page starts without cached content or back
            // history.
            clearCache(true)
            clearHistory()
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            setBackgroundColor(Color.TRANSPARENT)
        }
        // The close button only hides the bar; it does not navigate back.
        binding.closeButton.setOnClickListener(::onBackButtonClick)
    }

    /**
     * Call this after the screen needing the captcha is added. The fragment is looked up once and
     * captured in the callbacks, so a fragment added later gets no token.
     */
    fun loadCaptcha(isVisibleCaptcha: Boolean) {
        // This is null when no screen that takes a captcha is added. The token is then not
        // passed on for validation.
        val captchaFragment = supportFragmentManager.fragments.lastOrNull { it is CaptchaFragment } as? CaptchaFragment
        binding.webView.webViewClient = CaptchaWebViewClient(
            captchaFragment = captchaFragment,
            showCaptcha = { hasError -> updateCaptchaVisibility(isVisibleCaptcha, hasError) },
            logWebViewError = ::onCaptchaError
        )
        // WebView calls JavaScript interface methods off the main thread, which is why each
        // handler below switches to runOnUiThread before touching views.
        binding.webView.addJavascriptInterface(
            NativeCaptchaBridge(
                onTokenReceived = { token ->
                    onCaptchaTokenReceived(
                        captchaFragment = captchaFragment,
                        isVisibleCaptcha = isVisibleCaptcha,
                        token = token
                    )
                },
                onTokenError = { onInvisibleCaptchaFailed() },
                reload = { onHideLoaderRequested() }
            ),
            "NativeClient"
        )
        // URL format resource, filled in with the captcha site key
        val urlFormatRes = if (isVisibleCaptcha) 2131954041 else 2131954040
        val url = AcuvueApplication.instance.getString(
            urlFormatRes,
            AcuvueApplication.instance.getString(R.string.smart_captcha_site_key)
        )
        binding.webView.loadUrl(url)
    }

    val countdownTimer: SmsCountDownTimer
        get() = timer

    /*  Callbacks  */

    private fun onInvisibleCaptchaFailed() {
        // A failed invisible token shows the bar again so the user still has a way forward.
        runOnUiThread {
            binding.buttonBar.visibility = View.VISIBLE
            binding.buttonBar.coverStep()
            logMessage("SmartCaptchaValidateTokenErrorShowVisible")
        }
    }

    override fun hideLoading() {
        binding.buttonBar.visibility = View.GONE
    }

    private fun onHideLoaderRequested() {
        runOnUiThread {
            hideLoading()
        }
    }

    private fun updateCaptchaVisibility(isVisibleCaptcha: Boolean, hasError: Boolean) {
        // Visible captcha without error gives VISIBLE; an error, or an invisible captcha, gives
        // GONE.
        binding.buttonBar.visibility = if (isVisibleCaptcha && !hasError) View.VISIBLE else View.GONE
        binding.buttonBar.coverStep()
    }

    private fun onCaptchaError(errorMessage: String) {
        logEvent("SmartCaptchaWebViewError", errorMessage)
    }

    private fun onCaptchaTokenReceived(captchaFragment: CaptchaFragment?, isVisibleCaptcha: Boolean, token: String) {
        runOnUiThread {
            // With no captcha fragment the token is dropped, yet loading is still hidden and
            // success is logged.
            captchaFragment?.onTokenReceived(token)
            hideLoading()
            if (isVisibleCaptcha) {
                logMessage("SmartCaptchaValidateVisibleTokenSuccess")
            } else {
                logMessage("SmartCaptchaValidateInvisibleTokenSuccess")
            }
        }
    }

    /*  Events  */

    private fun onBackButtonClick(view: View) {
        hideLoading()
    }

    companion object {

        private fun createCountdownTimer(): SmsCountDownTimer {
            return SmsCountDownTimer(60000, 1000)
        }
    }
}
