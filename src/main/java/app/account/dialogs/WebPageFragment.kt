/*
 * Shows a single web page in a WebView, taking the URL and the title resource from the arguments
 * that newInstance sets. onCreateView turns on zoom, wide viewport, cache-first loading, DOM
 * storage and JavaScript. It then attaches a client that logs load errors and a
 * FullscreenChromeClient, and either loads the page or shows a toast when the URL is empty.
 * FullscreenChromeClient places the page's custom view, such as full-screen video, over the
 * activity's decor view. It saves the system UI flags and the screen orientation when the view is
 * shown and restores them when it is hidden. Show and hide must happen in pairs, because the saved
 * values are kept in the client's fields.
 */
package app.account.dialogs

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.StringRes
import app.recaptcha.BaseFragment
import app.ui.binding.WebViewBinding
import app.ui.widgets.FragmentCallbacks
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation


class WebPageFragment : BaseFragment(), FragmentCallbacks.ResultListener {
    private lateinit var mBinding: WebViewBinding


    /**
     * The title is set even when the URL is missing, so the toast appears under the right title.
     */
    private fun showPage(pageUrl: String?, title: Int) {
        setTitleResource(title)

        if (!TextUtils.isEmpty(pageUrl)) {
            // pageUrl is not null here, because TextUtils.isEmpty returns true for null.
            mBinding.mWebView.loadUrl(pageUrl!!)
        } else {
            Toast.makeText(activity, getString(R.string.invalid_home_page_url), Toast.LENGTH_SHORT).show()

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = WebViewBinding.inflate(inflater, container, false)
        mBinding.mWebView.webViewClient = webViewClient
        mBinding.mWebView.settings.setSupportZoom(true)
        mBinding.mWebView.settings.builtInZoomControls = true
        mBinding.mWebView.settings.loadWithOverviewMode = true
        mBinding.mWebView.settings.useWideViewPort = true
        // Cached copies are used even when they have expired, and the network is used only when
        // nothing is cached.
        mBinding.mWebView.settings.cacheMode = LOAD_CACHE_ELSE_NETWORK
        mBinding.mWebView.settings.domStorageEnabled = true
        mBinding.mWebView.settings.javaScriptEnabled = true
        mBinding.mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.mWebView.webViewClient = webViewClient
        // This chrome client is what makes onShowCustomView and onHideCustomView below get called.
        mBinding.mWebView.webChromeClient = FullscreenChromeClient()
        arguments?.let {
            // If there are no arguments, no page loads and no title is set. A missing title_key
            // reads as 0.
            showPage(it.getString("url_key"), it.getInt("title_key"))
        }
        return mBinding.root
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Errors are logged only while the fragment is attached, and the user is not told
            // about them.
            if (activity != null && isAdded) {
                LogInstrumentation.e(TAG, "Error loading webpage")
            }
        }
    }

    /**
     * Shows custom views (such as full-screen video) over the activity's decor view.
     */
    inner class FullscreenChromeClient : WebChromeClient() {
        /**
         * Non-null exactly while a custom view is on screen. The other methods use it to tell
         * whether one is showing.
         */
        private var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null
        /**
         * These two fields keep the decor view flags and orientation from before show, so hide can
         * restore them.
         */
        private var originalUiVisibility = 0
        private var originalOrientation = 0

        override fun getDefaultVideoPoster(): Bitmap? {
            // Returns a poster bitmap only while a custom view is shown.
            if (customView == null) {
                return null
            }
            return BitmapFactoryInstrumentation.decodeResource(
                AcuvueApplication.getCurrentInstance().resources,
                R.drawable.logo_20180227
            )
        }

        /**
         * Removes the overlay, restores the saved flags and orientation, and then tells the
         * WebView the custom view has gone.
         */
        override fun onHideCustomView() {
            (activity.window.decorView as FrameLayout).removeView(customView)
            customView = null
            activity.window.decorView.systemUiVisibility = originalUiVisibility
            activity.requestedOrientation = originalOrientation
            // The callback is null if hide runs without a matching show.
            if (customViewCallback != null) {
                customViewCallback!!.onCustomViewHidden()
            }
            customViewCallback = null
        }

        override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
            // A second show while one is on screen hides the current view and ignores the new one,
            // so it is never added.
            if (customView != null) {
                onHideCustomView()
                return
            }
            customView = paramView
            // Saves the current state before changing it, so that hide can put it back.
            originalUiVisibility = activity.window.decorView.systemUiVisibility
            originalOrientation = activity.requestedOrientation
            customViewCallback = paramCustomViewCallback
            (activity.window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1))
            // Hides the status and navigation bars in immersive mode and lets the overlay use the
            // whole screen.
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    companion object {
        /**
         * Creates a new instance of [WebPageFragment] that shows the given page URL with the given title.
         */
        @JvmStatic
        fun newInstance(pageUrl: String?, @StringRes title: Int) = WebPageFragment().apply {
            // The URL and title travel in the arguments, so they are still there after the system
            // recreates the fragment.
            val args = Bundle()
            args.putString("url_key", pageUrl)
            args.putInt("title_key", title)
            arguments = args
        }

    }

    /**
     * Hides the action bar while this page is shown.
     */
    override fun isActionBarHidden(): Boolean = true

}
