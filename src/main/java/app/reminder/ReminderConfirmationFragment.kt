/*
 * Shows a closing screen for a reminder flow and lets the user leave it. When the view is built,
 * the header shows either a loading icon with a default subtitle, or the avatar, first name and
 * initial of the dependent on the view model's consumer lenses. Both button paths log an event
 * whose name depends on the reusable flag that newInstance puts into the arguments, then finish
 * the hosting ReminderActivity.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.recaptcha.BaseFragment
import app.ui.binding.ProductDetailBinding3
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.fittedproducts.ReminderActivity
import androidx.core.content.ContextCompat

class ReminderConfirmationFragment : ReminderBaseFragment() {

    private lateinit var binding: ProductDetailBinding3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)

        binding = ProductDetailBinding3.inflate(inflater, container, false).apply {
            setProductState(this@ReminderConfirmationFragment)
            lifecycleOwner = this@ReminderConfirmationFragment

            setLoading(viewModel.isLoading)
            // The icon shows only while the view model reports loading, but the dependent block
            // below hides it again whenever a dependent is present.
            rightIcon.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
            setSubtitle(ContextCompat.getString(requireContext(), R.string.date_invoice_not_yet))
            quantityText.visibility = View.GONE

            // When there is no dependent, the default subtitle and the hidden quantityText set
            // above stay as they are.
            viewModel.consumerLenses?.dependent?.let {
                rightIcon.visibility = View.GONE
                iconView.setImageResource(it.getChildAvatarId(0))
                setSubtitle(it.firstName)
                setTitle(it.firstNameLetter())
                quantityText.visibility = View.VISIBLE
            }
        }

        setupToolbar()

        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeButton -> {
                // A missing arguments bundle and a false flag both lead to the daily event name.
                if (arguments != null && arguments!!.getBoolean(REUSABLE_KEY)) {
                    logMessage("RemindCreateReusSetedClose")
                } else {
                    logMessage("RemindCreateDailySetedClose")
                }

                (activity as ReminderActivity).finish()
            }
            R.id.doneButton -> {
                if (arguments != null && arguments!!.getBoolean(REUSABLE_KEY)) {
                    logMessage("RemindCreateReusSetedOk")
                } else {
                    logMessage("RemindCreateDailySetedOk")
                }

                (activity as ReminderActivity).finish()
            }
        }
    }

    /** The screen's own close and done buttons report to onClick. */
    private fun setupToolbar() {
        binding.closeButton.setOnClickListener { onClick(it) }
        binding.actionButton.setOnClickListener { onClick(it) }
    }

    /**
     * The screen holds no editable state, so it never reports pending changes.
     */
    override fun hasPendingChanges() = false

    companion object {
        private const val REUSABLE_KEY = "REUSABLE_KEY"

        /**
         * The flag stored here is the only input onClick uses to choose between the reusable and
         * daily event names.
         */
        fun newInstance(reusable: Boolean): BaseFragment {
            return ReminderConfirmationFragment().apply {
                arguments = Bundle().also { it.putBoolean(REUSABLE_KEY, reusable) }
            }
        }
    }
}
