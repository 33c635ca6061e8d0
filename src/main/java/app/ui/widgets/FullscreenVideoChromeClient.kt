/*
 * Lets web video go fullscreen by attaching the page's custom view to the dialog window's decor
 * view and hiding the system bars, then undoing both when the page asks to hide it.
 * onShowCustomView saves the window's system UI flags, the activity's requested orientation and,
 * on API 30 and up, the bar behaviour. onHideCustomView restores them and notifies the stored
 * callback. customView doubles as the showing flag, so a second show request closes the current
 * view instead of stacking another.
 */
package app.ui.widgets

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

class FullscreenVideoChromeClient(private val activity: Activity?, private val dialog: Dialog?) : WebChromeClient() {

    /**
     * Non-null only between a show and the matching hide; it also gates the default poster.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var savedOrientation = 0

    //SDK 30 implementation
    private var savedSystemBarsBehavior = 0

    //below SDK 30
    private var savedSystemUiVisibility = 0

    private fun getWindow() : Window? = dialog?.window

    /**
     * Returns no poster while nothing is shown fullscreen, otherwise decodes the brand tile from
     * the application's resources.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        if (customView == null) {
            return null
        }
        return BitmapFactoryInstrumentation.decodeResource(AcuvueApplication.instance.resources, R.drawable.brand_tile)
    }

    override fun onHideCustomView() {

        // hide custom view and reset custom view field to null
        (getWindow()?.decorView as FrameLayout).removeView(customView)
        customView = null

        //system bar management for hide
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsController = getWindow()?.insetsController
            insetsController?.let {
                it.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = savedSystemBarsBehavior
            }
        } else {
            getWindow()?.decorView?.systemUiVisibility = savedSystemUiVisibility
        }

        //set back to normal orientation
        activity?.requestedOrientation = savedOrientation

        // The callback from the show request is signalled once and then dropped, so a repeated
        // hide does not call it again.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (customView != null) {
            onHideCustomView()
            return
        }
        customView = view
        //get current SystemUI and save it for later
        savedSystemUiVisibility = getWindow()?.decorView?.systemUiVisibility ?: 0

        //current orientation
        savedOrientation = activity?.requestedOrientation ?: 0

        customViewCallback = callback

        (getWindow()?.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))


        //handle system bar properly for SDK 30 or up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsController = getWindow()?.insetsController
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                // The behaviour is read before being overwritten so onHideCustomView can put it
                // back.
                savedSystemBarsBehavior = insetsController.systemBarsBehavior
                insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Before API 30 the legacy flags hide both bars, and sticky immersive mode hides them
            // again after a swipe briefly reveals them.
            getWindow()?.decorView?.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
