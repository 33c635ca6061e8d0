/*
 * Shows one of a fixed set of policy pages in a WebView. newInstance stores a PolicyType in the
 * fragment's arguments. onCreateView reads it back, sets the title from its titleId and loads the
 * address held in its urlId string resource. Two flags, written by the WebViewClient callbacks,
 * decide whether the first finished page load is followed by a reload.
 */
package app.login

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.recaptcha.BaseFragment
import app.recaptcha.ScreenBackground
import app.ui.binding.WebViewBinding3

class PolicyFragment : BaseFragment() {

    lateinit var binding: WebViewBinding3

    /**
     * Each constant pairs a title string resource with a URL string resource. isPDF decides
     * whether buildUrl wraps the URL in the Google Drive viewer, and no constant currently sets
     * it.
     */
    enum class PolicyType(
        val titleId: Int,
        val urlId: Int,
        val isPDF: Boolean,
    ) {
        COOKIE_POLICY(R.string.fragment_authorization_policy_title_cookie_policy, R.string.fragment_authorization_policy_url_cookie_policy, false),
        PRIVACY_POLICY(R.string.lbl_onboarding_privacy_policy, R.string.fragment_authorization_policy_url_privacy_policy, false),
        PROMO_INFO(R.string.reason_of_personal_data_usage, R.string.reason_of_personal_data_usage_url, false),
        PHONE_CALL_CONSENT(R.string.title_consent_phone_call, R.string.url_consent_phone_call, false),
        TERMS_CONDITIONS_POLICY(R.string.lbl_onboarding_terms_conditions, R.string.fragment_authorization_policy_url_terms_conditions_policy, false),
        TERMS_PERSONAL_DATA_POLICY(R.string.lbl_onboarding_terms_personal_data, R.string.fragment_authorization_policy_url_terms_personal_data_policy, false),
        TERMS_PROGRAM_RULES(R.string.lbl_onboarding_terms_personal_data, R.string.fragment_authorization_policy_url_terms_program_rules, false),
    }

    /**
     * Both flags start true and are only ever cleared by the client callbacks below. So the reload
     * in onPageFinished can fire only until onPageStarted or onPageCommitVisible has run once.
     */
    var initialLoad = true
    var visibleCommitPending = true

    override fun onStart() {
        super.onStart()
        setScreenBackground(ScreenBackground.MAIN)
    }

    override fun isActionBarHidden(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarVisible(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WebViewBinding3.inflate(inflater, container, false)

        with(binding.webView) {
            isClickable = true
            settings.setSupportZoom(true)
            settings.setAllowFileAccess(true)
            settings.setAllowContentAccess(true)
            settings.builtInZoomControls = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.pluginState = WebSettings.PluginState.ON

            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    visibleCommitPending = false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Reloads only when a load finishes before any onPageStarted and before any
                    // visible commit. Once either callback has run, finishing a page changes
                    // nothing.
                    if (initialLoad && visibleCommitPending) {
                        binding.webView.reload()
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    initialLoad = false
                }
            }
        }

        // With no arguments, or no stored type, nothing is titled or loaded and the WebView stays
        // empty.
        getPolicyType()?.let { policyType ->
            setTitleResource(policyType.titleId)
            binding.webView.clearMatches()
            binding.webView.loadUrl(
                buildUrl(
                    policyType.urlId,
                    policyType.isPDF,
                )
            )
        }

        return binding.root
    }

    private fun getPolicyType(): PolicyType? {
        // A stored value that is not a PolicyType makes the cast throw.
        return arguments?.getSerializable(POLICY_TYPE_KEY) as PolicyType?
    }

    private fun buildUrl(resId: Int, isPDF: Boolean): String {
        val url = getString(resId)
        // For a PDF, the resolved URL string is appended after url= in the viewer address;
        // otherwise it is returned unchanged.
        return if (isPDF) {
            "https://drive.google.com/viewerng/viewer?embedded=true&url=$url"
        } else {
            url
        }
    }

    companion object FACTORY {
        private const val POLICY_TYPE_KEY = "POLICY_TYPE_KEY"

        @JvmStatic
        fun newInstance(policyType: PolicyType): PolicyFragment {
            val fragment = PolicyFragment()

            val bundle = Bundle()
            // Stored under the same key getPolicyType reads, so the two must stay in step.
            bundle.putSerializable(POLICY_TYPE_KEY, policyType)
            fragment.setArguments(bundle)

            return fragment
        }
    }
}
