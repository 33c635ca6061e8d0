/*
 * Hosts the login flow and a captcha overlay shown over it. On first creation it puts a start
 * fragment, chosen from config flags, into the frame, and sets up a transparent WebView with
 * JavaScript and DOM storage turned on. loadCaptcha attaches a page client and a "NativeClient"
 * JavaScript bridge, both tied to the latest CaptchaFragment, and then loads the visible or
 * pass-by captcha page. A received token goes to that fragment and hides the overlay, while a
 * token error shows it. loadCaptcha needs onCreate to have run first, because binding is assigned
 * there.
 */
package com.draledor.acuvue.consumer.ui.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.login.LoginFragment
import app.recaptcha.BaseActivity
import app.recaptcha.BaseFragment
import captcha.CaptchaCallbacks
import captcha.CaptchaFragment
import captcha.CaptchaWebViewClient
import captcha.NativeCaptchaBridge
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import app.common.FragmentNav
import app.ui.binding.LayoutBindingBase
import app.ui.landing.LandingFragment
import app.ui.otp.PhoneEntryFragment

class LoginActivity : BaseActivity(), CaptchaCallbacks {

    private lateinit var binding: LayoutBindingBase


    @SuppressLint("AddJavascriptInterface")
    fun loadCaptcha(isVisibleCaptcha: Boolean) {
        // Picks the most recently added CaptchaFragment. If there is none, the value is null and
        // received tokens reach no fragment.
        val captchaFragment = supportFragmentManager.fragments.lastOrNull { it is CaptchaFragment } as? CaptchaFragment

        // The page client shows the overlay only for a visible captcha whose page is not yet
        // loaded, for example visible=true and isLoaded=false gives VISIBLE. In pass-by mode the
        // overlay is always GONE.
        binding.webView.webViewClient = CaptchaWebViewClient(
            captchaFragment = captchaFragment,
            showCaptcha = { isLoaded ->
                binding.linearLayout.visibility = if (isVisibleCaptcha && !isLoaded) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.linearLayout.coverStep()
            },
            logWebViewError = { errorMessage ->
                logEvent("SmartCaptchaWebViewError", errorMessage)
            }
        )

        // Callbacks invoked from the captcha page's JavaScript
        binding.webView.addJavascriptInterface(
            NativeCaptchaBridge(
                onTokenReceived = { token ->
                    runOnUiThread {
                        // Bridge callbacks may arrive off the main thread, so this block is posted
                        // to the UI thread before views are touched. The logged event name records
                        // which mode succeeded.
                        captchaFragment?.onTokenReceived(token)
                        hideLoading()
                        if (isVisibleCaptcha) {
                            logMessage("SmartCaptchaValidateVisibleTokenSuccess")
                        } else {
                            logMessage("SmartCaptchaValidateInvisibleTokenSuccess")
                        }
                    }
                },
                onTokenError = {
                    runOnUiThread {
                        // A token error shows the overlay even when isVisibleCaptcha is false.
                        binding.linearLayout.visibility = View.VISIBLE
                        binding.linearLayout.coverStep()
                        logMessage("SmartCaptchaValidateTokenErrorShowVisible")
                    }
                },
                reload = { runOnUiThread { hideLoading() } }
            ),
            "NativeClient"
        )

        // The chosen string resource is a format string, filled with the base URL as its argument.
        val captchaRes = if (isVisibleCaptcha) R.string.captcha else R.string.captcha_passby
        val baseUrl = AcuvueApplication.instance.getString(R.string.app_base_url)
        val captchaUrl = AcuvueApplication.instance.getString(captchaRes, baseUrl)
        binding.webView.loadUrl(captchaUrl)
    }

    /**
     * Reads the base activity's config on every access, so each decision uses the current flags.
     */
    private val features get() = config

    private fun createLoginFragment(): BaseFragment {
        // Checks run in order: if both landing and login are enabled, landing wins, and phone
        // entry is used only when neither is enabled.
        return when {
            features.isLandingEnabled() -> LandingFragment.newInstance()
            features.isLoginEnabled() -> LoginFragment()
            else -> PhoneEntryFragment.newInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentNav.replaceWithDialog(this, binding.frameLayout.id, createLoginFragment())
        }

        val webView: WebView = binding.webView
        // Drops cached pages and history on every creation, so the captcha page is fetched anew.
        webView.clearCache(true)
        webView.clearHistory()
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webView.setBackgroundColor(Color.TRANSPARENT)

        binding.closeButton.setOnClickListener {
            hideLoading()
        }
    }

    /**
     * Hiding the overlay is the only effect here. The close button, token success and the bridge's
     * reload callback all use it.
     */
    override fun hideLoading() {
        binding.linearLayout.visibility = View.GONE
    }
}

/** The captcha overlay (login's and recovery's), once shown over a step, takes the focus from the step's field and puts the soft keyboard away. */
internal fun View.coverStep() {
    if (requestFocus()) context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}
