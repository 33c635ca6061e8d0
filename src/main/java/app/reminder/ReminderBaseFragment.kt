/*
 * Shared base for the reminder editing screens. Each subclass gets a ReminderViewModel scoped to
 * the host activity, so every screen in the flow reads and writes the same reminder state. Back
 * and close clicks arrive through onClick. Close opens the discard sheet when the reminder is
 * missing or the subclass reports pending changes, and otherwise pops one screen. Confirming the
 * sheet either cancels ReminderActivity or pops. onPause posts an empty value to the view model
 * whenever a screen leaves the foreground.
 */
package app.reminder

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.brand.BrandCatalog
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Reminder
import com.draledor.acuvue.consumer.ui.dialogs.TrackedDialog
import com.draledor.acuvue.consumer.ui.fittedproducts.ReminderActivity

abstract class ReminderBaseFragment : BaseFragment() {

    lateinit var viewModel: ReminderViewModel

    val brandName: String
        get() = BrandCatalog.getBrandName(viewModel.consumerLenses?.brandId)

    val brandImageRes: Int
        get() = BrandCatalog.getPrimaryWearDays(viewModel.consumerLenses?.brandId)

    val reminder: Reminder?
        get() = viewModel.consumerLenses?.reminder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the owner here rather than the fragment, so all fragments of the same
        // activity get the same instance.
        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(ReminderViewModel::class.java)
    }

    fun navigateBack() {
        // With one back stack entry left, the whole flow is left by cancelling ReminderActivity;
        // with more, only the top screen is popped. The cast throws if the host is any other
        // activity.
        if (mActivity.supportFragmentManager.backStackEntryCount == 1) {
            val reminderActivity = mActivity as ReminderActivity
            reminderActivity.cancel()
        } else {
            mActivity.supportFragmentManager.popBackStack()
        }
    }

    private fun handleClose() {
        // A missing reminder asks before leaving even when hasPendingChanges returns false.
        if (viewModel.isReminderMissing) {
            showDiscardDialog()
        } else if (hasPendingChanges()) {
            showDiscardDialog()
        } else {
            mActivity.supportFragmentManager.popBackStack()
        }
    }

    /** OK of the delete question; a question recreated without its callback reaches this through its parent. */
    val deleteConfirmed: () -> Unit = { viewModel.deleteReminderById(viewModel.consumerLenses?.id) }

    fun showDiscardDialog() {
        TrackedDialog.show(this, hasUnsavedChanges(), leaveConfirmed)
    }

    /** Leave of the discard sheet; a sheet recreated without its action reaches this through its target. */
    val leaveConfirmed = {
        if (reminder == null) {
            val reminderActivity = mActivity as ReminderActivity
            reminderActivity.cancel()
        } else {
            mActivity.supportFragmentManager.popBackStack()
        }
    }

    /**
     * Supplies the flag passed to the discard sheet, which is the view model's isReusableBrand. It
     * returns false if onCreate has not yet set the view model.
     */
    private fun hasUnsavedChanges(): Boolean {
        return if (this::viewModel.isInitialized) {
            return viewModel.isReusableBrand
        } else false
    }

    abstract fun hasPendingChanges(): Boolean;

    override fun onPause() {
        viewModel.postEmpty()
        super.onPause()
    }

    /**
     * Keeps an edit only if the field's text plus the typed characters parses to an int within the
     * bounds. Returning null keeps the edit; returning an empty string drops it.
     */
    inner class IntRangeInputFilter : InputFilter {
        private var min: Int = 0
        private var max: Int = 0

        constructor(minValue: Int, maxValue: Int) {
            this.min = minValue
            this.max = maxValue
        }

        constructor() {}

        private fun isInRange(a: Int, b: Int, c: Int): Boolean {
            // The bounds may come in either order. With min 1 and max 30, 15 passes and 35 fails,
            // and with min 30 and max 1 the results are the same.
            return if (b > a) c in a..b else c >= b && c <= a
        }

        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // add condition that handles input "0" (with no leading 0)
            if (source.toString() == "0" && dend == 0) {
                return ""
            }
            try {
                // The source is appended after the whole of dest, so dest "1" plus source "5" is
                // checked as 15. Any non-digit input makes parseInt throw, and the edit is
                // dropped.
                val input = Integer.parseInt(dest.toString() + source.toString())
                if (isInRange(min, max, input))
                    return null
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }

            return ""
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> handleClose()
            R.id.back -> navigateBack()
        }
    }
}
