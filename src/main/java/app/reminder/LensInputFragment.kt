/*
 * Lets the user enter a lens amount, held as a string in the shared view model's amountOfLenses.
 * The value present when the view is built becomes the baseline, and any later difference counts
 * as pending changes. Pending changes swap the toolbar and send back presses and action events to
 * the discard dialog. A numeric amount redraws the plural quantity label, and save responses from
 * liveData drive the loading indicator, error handling and popping back.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.brand.LocalizedPlurals
import app.common.FragmentNav
import app.phone.Resource
import app.recaptcha.BackPressHandler
import app.ui.binding.InputFormBinding
import app.ui.widgets.ReminderAction
import androidx.core.content.ContextCompat
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.fittedproducts.ReminderActivity

class LensInputFragment : ReminderBaseFragment(), BackPressHandler {

    private var binding: InputFormBinding? = null

    /**
     * Baseline amount captured at the end of onCreateView, after both seeding steps, so the values
     * written there do not count as user edits.
     */
    private var initialQuantity: String? = null

    override fun isActionBarHidden() = false

    override fun hasDefaultToolbar() = !hasPendingChanges()

    override fun handleEvent(action: ReminderAction) {
        showDiscardDialog()
    }

    override fun onBackPressed() {
        // There are three outcomes: unsaved edits ask to discard; with no reminder this is a
        // new-reminder flow, so the whole activity is cancelled; otherwise only this screen is
        // popped.
        if (hasPendingChanges()) {
            showDiscardDialog()
        } else if (reminder == null) {
            (activity as ReminderActivity).cancel()
        } else {
            activity.supportFragmentManager.popBackStack()
        }
    }

    override fun hasPendingChanges(): Boolean {
        // Plain equality against the baseline, so typing a number and then restoring the original
        // text reads as unchanged.
        return initialQuantity != viewModel.amountOfLenses.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)
        val view = InputFormBinding.inflate(inflater, container, false)
        view.setLifecycleOwner(this)
        view.formState = this
        view.validation = viewModel

        view.text = brandName

        if (viewModel.amountOfLenses.value == null) {
            viewModel.amountOfLenses.setValue(brandImageRes.toString())
        } else {
            (viewModel.amountOfLenses.value as String?)?.let {
                it.toIntOrNull()?.let {it1 -> showQuantity(it1) }
            }
        }
        view.quantityInput.filters = arrayOf(IntRangeInputFilter(1, 360))

        // Runs after the seeding above, so for an existing reminder the computed day count
        // replaces whatever amount was there.
        reminder?.let { reminder ->
            val days = viewModel.computeReminderDays(reminder)
            viewModel.amountOfLenses.setValue(days.toString())
        }

        view.busy = viewModel.isLoading
        // The owner label shows only while loading, and the dependent block below hides it
        // regardless.
        view.ownerLabel.visibility = if (viewModel.isLoading) View.VISIBLE else View.GONE
        view.setTitle(ContextCompat.getString(requireContext(), R.string.rem_quant))

        viewModel.consumerLenses?.dependent?.let {
            view.ownerLabel.visibility = View.GONE
            view.avatarImage.setImageResource(it.getChildAvatarId(0))
            view.setTitle(it.firstName)
            view.hint = it.firstNameLetter()
            view.dependentName.text = ContextCompat.getString(requireContext(), R.string.rem_for_another)
        }

        binding = view
        initialQuantity = viewModel.amountOfLenses.value as String?

        viewModel.liveData.observe(viewLifecycleOwner, { a ->
            observeResponse(a as Resource<*>)
        })

        viewModel.amountOfLenses.observe(viewLifecycleOwner, { a ->
            observeQuantity(a as String)
        })

        return view.root
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.save -> saveLens()
            R.id.close -> {
                // Close is only logged here; the event name depends on the create or change flow
                // and on a reusable or daily brand.
                if(viewModel.isReminderMissing==true){
                    logMessage(if(viewModel.isReusableBrand) "RemindCreateReusInputLensClose" else "RemindCreateDailyInputLensClose")
                }else{
                    logMessage(if(viewModel.isReusableBrand) "RemindReusChangeLensClose" else "RemindDailyChangeLensClose")
                }
            }
            R.id.next_button -> goNext()
        }
    }

    private fun goNext() {
        // Reusable brands go on to the start date step, other brands to the wearing frequency
        // step.
        if (viewModel.isReusableBrand) {
            logMessage("RemindCreateReusInputLensNext")
            FragmentNav.replaceWithDialog(activity, fragmentContainerId, StartDateFragment())
        } else {
            logMessage("RemindCreateDailyInputLensNext")
            FragmentNav.replaceWithDialog(activity, fragmentContainerId, ReminderFrequencyFragment())
        }
    }

    private fun saveLens() {
        logMessage(if(viewModel.isReusableBrand) "RemindReusChangeLensSave" else "RemindDailyChangeLensSave")
        saveDate()
    }

    private fun observeResponse(response: Resource<*>) {
        handleResponse(response)
    }

    private fun observeQuantity(quantity: String) {
        // Non-numeric text, such as an empty field, leaves the label as it was.
        quantity.toIntOrNull()?.let { showQuantity(it) }
    }

    private fun handleResponse(response: Resource<*>) {
        // On success the view model is cleared with setEmpty before leaving the screen; any status
        // other than the three handled ones just hides the loading indicator.
        when (response.status) {
            Resource.Status.SUCCESS -> {
                viewModel.setEmpty()
                dismissLoading()
                activity.supportFragmentManager.popBackStack()
            }
            Resource.Status.LOADING -> showLoading()
            Resource.Status.ERROR -> {
                dismissLoading()
                handleError(response.error)
            }
            else -> dismissLoading()
        }
    }

    private fun saveDate() {
        // The start wearing date is overwritten with nextReminderTime before the save request is
        // issued.
        viewModel.startWearingDate.timeInMillis = viewModel.nextReminderTime
        viewModel.saveReminder()
    }

    private fun showQuantity(quantity: Int) {
        // Does nothing while binding is null. The count is passed both to choose the plural form
        // and as the format argument, so 3 selects the form for 3 and prints 3.
        binding?.quantityText?.text = LocalizedPlurals.getRussianQuantity(requireContext(), R.plurals.rem_lens_dayenabled, quantity, quantity)
    }

}
