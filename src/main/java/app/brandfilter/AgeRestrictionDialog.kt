package app.brandfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.R

/**
 * The in-app contact page, shown when the web contact form is switched off and from the points
 * screen. It loads the personal contact page in a web view; whether the user is logged in is
 * kept in the arguments under IS_LOGGED_IN.
 */
class AgeRestrictionDialog : BaseFragment() {

    override fun isActionBarHidden(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.loadUrl(getString(R.string.v2_person_contact_us_url))
        return webView
    }

    companion object {
        private const val IS_LOGGED_IN = "IS_LOGGED_IN"

        @JvmStatic
        fun newInstance(isLoggedIn: Boolean): AgeRestrictionDialog = AgeRestrictionDialog().apply {
            arguments = Bundle().apply { putBoolean(IS_LOGGED_IN, isLoggedIn) }
        }
    }
}
