package com.draledor.acuvue.consumer.ui.dialogs

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base for bottom sheet modal dialogs
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Height of the sheet: the screen height is divided by the ratio,
     * NORMAL_SCREEN keeps the default height
     */
    enum class ScreenSize(val ratio: Float) {
        /**
         * NORMAL_SCREEN's 0 is never used as a divisor, because the height code skips it. Any
         * other ratio divides the screen height, so 1 gives the whole height and 1.5 gives two
         * thirds.
         */
        NORMAL_SCREEN(0f),
        FULL_SCREEN(1f),
        TWO_THIRDS_SCREEN(1.5f)
    }

    /** Configure the bottom sheet */
    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // The cast holds because onCreateDialog below always creates a BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        val bottomSheetContainer =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

        // If the sheet container is not found, nothing is configured and the sheet keeps its
        // library defaults.
        bottomSheetContainer?.also {
            val behavior = BottomSheetBehavior.from(it)

            // show the fully expanded sheet
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setSkipCollapsed(true)
            behavior.setHideable(true)

            // Non-draggable sheets are also made non-cancelable, so that back and outside taps
            // cannot close them either. HideCallback then handles drag states instead.
            if (!isDismissibleByDrag()) {
                // for dialogs where close by drag is disabled
                bottomSheetDialog.setCancelable(false)
                behavior.addBottomSheetCallback(HideCallback(behavior, this))
            } else {
                behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                onSheetHidden()
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // unused/ignored
                    }
                })
            }
            // inset the sheet from the screen sides when a margin is given
            (bottomSheetContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.leftMargin = getHorizontalMargin()
                params.rightMargin = getHorizontalMargin()
            }
            // configure the height of the sheet
            val screenSize = getScreenSize()
            // The NORMAL_SCREEN ratio of 0 would divide by zero, so that size keeps the default
            // height.
            if (screenSize != ScreenSize.NORMAL_SCREEN) {
                activity?.also { activity ->
                    val displayMetrics = DisplayMetrics()
                    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val height = displayMetrics.heightPixels
                    val params = bottomSheetContainer.layoutParams
                    // Example: heightPixels 1920 with TWO_THIRDS_SCREEN gives 1920 / 1.5 = 1280.
                    // An extra height of 80 leaves 1200.
                    params.height = (height / screenSize.ratio).toInt() - getExtraHeight()
                    bottomSheetContainer.layoutParams = params
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }



    /** Implement this to specify the size of the window */
    abstract fun getScreenSize(): ScreenSize

    /** Override this if the dialog can't be closed by dragging */
    open fun isDismissibleByDrag() = true

    /** Override this to inset the sheet from the screen sides, in pixels */
    open fun getHorizontalMargin() = 0

    /** The sheet opens expanded; dialogs state it by overriding this */
    open fun isExpandedByDefault() = true

    /** Override this & return a non-zero value to subtract it from the height of the dialog */
    open fun getExtraHeight() = 0

    /** Override this if the dialog closed via dragging has actions to perform */
    open fun onSheetHidden() {}

    /** configure the bottom sheet when shown */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Configuration runs only once the dialog is shown. Replacing this show listener elsewhere
        // would skip all of it.
        bottomSheetDialog.setOnShowListener {
            configureBottomSheet(it)
        }
        return bottomSheetDialog
    }

    /** log event using analytics */
    fun logEvent(eventName: String) {
        AnalyticsTracker.trackEvent(eventName)
    }

    /** log event using analytics */
    fun trackEvent(eventName: String) = logEvent(eventName)

    /** log event using analytics */
    fun logEventWithValue(eventName: String, value: Any?) {
        AnalyticsTracker.trackEventWithValue(eventName, value)
    }

    /** keeps the sheet expanded while dragging and reports when it is hidden */
    class HideCallback(
        private val behavior: BottomSheetBehavior<*>,
        private val owner: BaseBottomSheetDialog
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
                // Hidden is still reported through onSheetHidden, so subclasses react the same way
                // as draggable dialogs do.
                BottomSheetBehavior.STATE_HIDDEN -> owner.onSheetHidden()
                else -> {
                    // unused / ignored
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // unused/ignored
        }
    }
}
