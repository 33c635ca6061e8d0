/*
 * Shows the fitting page in a WebView and reacts to marker strings in the URLs the page navigates
 * to. onCreateView configures the WebView, installs both clients and loads the URL from
 * buildFittingUrl. After that, every navigation passes through shouldOverrideUrlLoading, where
 * handleUrl either acts on a marker or lets processUrl load the URL itself. The refresh marker and
 * onPageFinished share clearHistoryPending, so history is cleared only after the reload finishes.
 * FullscreenChromeClient lays full-screen web video over the activity's decor view and restores
 * the saved window state when it ends.
 */
package app.store

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.common.ExtendedSessionManager
import app.ui.binding.WebViewBinding2
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

class WebViewFragment : AppointmentBaseFragment() {

    private lateinit var binding: WebViewBinding2

    /**
     * Joins the base URL resource, the language resource and a fixed page path. The HTTP auth
     * handler also parses this result to get the only host it sends credentials to.
     */
    private fun buildFittingUrl(): String {
        val app = AcuvueApplication.getInstance()
        return app.getString(R.string.fitting_base_url)+app.getString(R.string.FITTING_LANG)+"ru/pages/how_is_the_fitting"
    }

    /**
     * It is inner so it can reach requireActivity. It keeps the window state captured on entering
     * full screen so that onHideCustomView can put it back.
     */
    inner class FullscreenChromeClient : WebChromeClient() {

        /**
         * Holds the view currently shown full screen, or null when there is none. Both the show
         * logic and the poster logic branch on it.
         */
        private var customView: View? = null

        private var customViewCallback: CustomViewCallback? = null

        /**
         * Holds the systemUiVisibility flags from before full screen. They are saved on every
         * version but written back only below R.
         */
        private var originalUiVisibility = 0

        /**
         * Holds the orientation requested before full screen, which onHideCustomView restores on
         * every version.
         */
        private var originalOrientation = 0

        /**
         * Saved only on R and above when an insets controller exists; otherwise it stays 0.
         */
        private var originalBarsBehavior = 0

        /**
         * Returns the bundled placeholder image only while a custom view is shown.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (customView == null) {
                null
            } else BitmapFactoryInstrumentation.decodeResource(
                    AcuvueApplication.getInstance().getResources(),
                    R.drawable.default_video_screenshot)
        }

        override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
            // A show request that arrives while one is already active hides the current view and
            // returns, so the new view is never added.
            if (customView != null) {
                onHideCustomView()
                return
            }

            customView = paramView;
            // Both originals are read before anything changes, so the restore step gets the values
            // from before full screen.
            originalUiVisibility = requireActivity().window.decorView.systemUiVisibility
            originalOrientation = requireActivity().requestedOrientation
            // The decor view must be a FrameLayout, as the cast below assumes. The video view then
            // covers the whole window through MATCH_PARENT in both directions.
            customViewCallback = paramCustomViewCallback
            (requireActivity().window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT))

            // From R on, the insets controller hides both bars and lets a swipe show them briefly.
            // Older versions set the immersive-sticky flags instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = requireActivity().window.insetsController
                if (controller != null) {
                    controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars());
                    // Read after the hide call but before the behavior is overwritten, which is
                    // all the restore step needs.
                    originalBarsBehavior = controller.systemBarsBehavior;
                    controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE;
                }
            } else {
                requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }

        /**
         * Reverses onShowCustomView: it removes the view, shows the bars, restores the flags or
         * the behavior and the orientation, then notifies the callback.
         */
        override fun onHideCustomView() {
            (requireActivity().window.decorView as FrameLayout).removeView(customView)
            customView = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller: WindowInsetsController? = requireActivity().window.insetsController
                if (controller != null) {
                    controller.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    controller.systemBarsBehavior = originalBarsBehavior
                }
            } else {
                requireActivity().window.decorView.systemUiVisibility = originalUiVisibility
            }

            requireActivity().requestedOrientation = originalOrientation
            // The callback is cleared after one call, so a repeated hide does not notify WebView
            // twice.
            if (customViewCallback != null) {
                customViewCallback!!.onCustomViewHidden()
                customViewCallback = null
            }
        }
    }

    override fun onClick(v: View) {
        // Only the close button is handled, and it reports appointment result 2 through the
        // inherited setAppointmentResult.
        if (v.id == R.id.button_close) {
            setAppointmentResult(2);
        }
    }

    /**
     * Markers are matched with contains, so they count anywhere in the URL. They are checked in
     * order: refresh first, then close or back, then close dialogue.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        private val refreshWindow = "refresh_window"
        private val closeWindow = "close_window"
        private val closeDialogue = "close_dialogue"
        private val backParent = "back_parent"
        private var clearHistoryPending = false
        // Returns true only when no marker matched, which tells the caller to load the URL. Every
        // marker case returns false, so a URL carrying a marker is never loaded.
        private fun handleUrl(view: WebView, url: String): Boolean {
            if (url.contains(refreshWindow)) {
                // With no active session, the refresh marker does nothing and its URL is dropped.
                if (ExtendedSessionManager.isSessionActive(requireContext())) {
                    if (view.canGoBack()) view.goBack()
                    val original = view.originalUrl
                    if (original != null) view.loadUrl(original)
                    // The flag makes the next onPageFinished clear history, so Back cannot return
                    // to pages from before the reload.
                    clearHistoryPending = true
                }
                return false
            }
            if (url.contains(closeWindow) || url.contains(backParent)) {
                // Closing goes through the activity's back dispatcher, so any registered back
                // callbacks receive it.
                requireActivity().onBackPressedDispatcher.onBackPressed()
                return false
            }
            if(url.contains(closeDialogue)) {
                if(view.canGoBack()) view.goBack()
                return false
            }
            return true
        }

        // Always returns true, so WebView never loads a URL on its own. Unmarked URLs are loaded
        // here with loadUrl instead.
        private fun processUrl(view: WebView, uri: String): Boolean {
            if (handleUrl(view, uri)) view.loadUrl(uri)
            return true
        }

        override fun onPageFinished(webView: WebView?, s: String?) {
            if (clearHistoryPending) {
                clearHistoryPending = false
                // The flag is reset first, so only one page finish clears history. The bound
                // WebView is used rather than the callback parameter.
                binding.webView.clearHistory()
            }
            super.onPageFinished(webView, s)
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler,
            host: String?,
            realm: String?
        ) {
            // Credentials go only to the host parsed from the fitting URL, compared
            // case-insensitively. A null host on either side skips them.
            val fittingHost = Uri.parse(buildFittingUrl()).host
            if (host != null && fittingHost != null && host.equals(fittingHost, ignoreCase = true)) {
                // The user name comes from a string resource and the password from
                // sharedPrefsHelper.
                handler.proceed(getString(R.string.HTTP_AUTH_USER), sharedPrefsHelper.password)
            }
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }

        // Every navigation request from the page is routed through processUrl and its marker
        // handling.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val uri = request.url
            return processUrl(view, uri.toString())
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = WebViewBinding2.inflate(inflater, container, false)
        // setContent binds this fragment into the layout, and lifecycleOwner lets bound observable
        // data update the views.
        binding.setContent(this)
        binding.lifecycleOwner = this

        // Zoom with built-in controls, overview mode and a wide viewport let the page scale to the
        // screen width.
        binding.webView.getSettings().setSupportZoom(true)
        binding.webView.getSettings().setBuiltInZoomControls(true)
        binding.webView.getSettings().setLoadWithOverviewMode(true)
        binding.webView.getSettings().setUseWideViewPort(true)
        // Cached copies are used whenever they exist, even stale ones, and the network is used
        // only on a miss.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        binding.webView.getSettings().setDomStorageEnabled(true)
        // JavaScript, DOM storage and windows opened by script are all enabled for the page.
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        // Both clients are set before the first loadUrl, so the initial page already gets marker
        // handling and HTTP auth.
        binding.webView.setWebViewClient(webViewClient)
        binding.webView.setWebChromeClient(FullscreenChromeClient())

        binding.webView.loadUrl(buildFittingUrl())

        return binding.root
    }
}
