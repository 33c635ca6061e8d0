/*
 * Bottom sheet that collects a name and a 10-digit phone number for a call-back request. It shows
 * a consent checkbox only when the activity-scoped AccountViewModel reports a missing email. Every
 * text or checkbox change re-runs isFormValid to enable or disable the submit button. Submitting,
 * closing or tapping a policy link first reports to the target fragment, which onAttach requires
 * to implement OnClickCallBackListener; submit and close then dismiss the sheet, while a policy
 * link dismisses before reporting. The agreement text gets one clickable span per policy, with its
 * range read from integer resources matched by index.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.common.ViewBindings
import app.di.FragmentInjector
import app.login.PolicyFragment.PolicyType
import app.phone.ViewModelFactory
import app.ui.binding.DialogFormBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

class CallBackBottomSheet : BaseBottomSheetDialog(), ViewBindings.ViewAction {
    interface OnClickCallBackListener {
        fun onCloseClicked()
        fun onCallBackRequested(name: String, phoneNumber: String)
        fun onPolicyClicked(policyType: PolicyType)
    }

    private lateinit var binding: DialogFormBinding
    /**
     * The order must match spanStartIds and spanEndIds, because index i pairs a policy with its
     * start and end resource.
     */
    private val policyTypes = arrayOf(
        PolicyType.TERMS_PERSONAL_DATA_POLICY,
        PolicyType.PRIVACY_POLICY,
        PolicyType.COOKIE_POLICY
    )

    private fun buildPolicySpans(): List<ClickableSpan> {
        val policySpans: MutableList<ClickableSpan> = ArrayList()
        for (policyType in policyTypes) {
            // Each span captures its own policyType, so a tap dismisses the sheet and reports
            // exactly the policy whose text range was hit.
            policySpans.add(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Drops clicks already queued on the text view, so a fast second tap does not
                    // fire again after dismiss.
                    widget.cancelPendingInputEvents()
                    dismiss()
                    onClickCallBackListener.onPolicyClicked(policyType)
                }
            })
        }
        return policySpans
    }

    /**
     * The name is read from emailInput; null text becomes "", which isFormValid treats as not
     * filled.
     */
    private fun getNameText(): String = binding.emailInput.text?.toString() ?: ""

    private fun isFormValid(): Boolean {
        // The raw digit count must be exactly 10; for example, 9 digits keeps the submit button
        // disabled.
        val phoneNumberValid = binding.phoneInput.getRawText().length == 10
        val nameFilled = !TextUtils.isEmpty(getNameText())
        // Consent is required only while formLayout is visible; when it is GONE the checkbox is
        // ignored.
        val isChecked = binding.formLayout.visibility == View.GONE || binding.checkBox.isChecked

        return phoneNumberValid && nameFilled && isChecked
    }

    private fun onNotNowClicked(view: View) {
        onClickCallBackListener.onCloseClicked()
        dismiss()
    }

    private fun onSubmitClicked(view: View) {
        val name = getNameText()
        // The country prefix is added to the 10 raw digits, e.g. "1234567890" becomes
        // "+71234567890".
        val phone = "+7" + binding.phoneInput.getRawText()
        onClickCallBackListener.onCallBackRequested(name, phone)
        dismiss()
    }

    /**
     * Assigned in onAttach; any click handler that runs before attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickCallBackListener: OnClickCallBackListener

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var callBackDialogViewModel: AccountViewModel

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the
        // ViewModelProvider call below uses it.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        callBackDialogViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(AccountViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFormBinding.inflate(inflater, container, false)
        binding.setListener(this)
        binding.formLayout.visibility =
            if (callBackDialogViewModel.isEmailMissing) View.VISIBLE else View.GONE
        binding.emailInput.setText(callBackDialogViewModel.email)
        binding.phoneInput.setText(callBackDialogViewModel.customerName)
        // Computed after prefilling, so prefilled values that already pass validation enable the
        // button straight away.
        binding.confirmButton.isEnabled = isFormValid()
        binding.closeButton.setOnClickListener { view -> onNotNowClicked(view) }
        binding.confirmButton.setOnClickListener { view -> onSubmitClicked(view) }
        return binding.root
    }

    fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.confirmButton.isEnabled = isFormValid()
    }

    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.confirmButton.isEnabled = isFormValid()
    }

    override fun perform(view: View) {
        // Only the agreement view gets spans; perform ignores every other view it is called for.
        if (view.id == R.id.agreement) {
            val agreement = view as TextView
            val agreementConfirmation = SpannableString(agreement.text)
            val policySpans = buildPolicySpans()
            val spanCount = policySpans.size
            for (i in 0 until spanCount) {
                // Each start and end must lie inside the agreement text, since setSpan rejects
                // out-of-range bounds.
                agreementConfirmation.setSpan(
                    policySpans[i], resources.getInteger(
                        spanStartIds[i]
                    ), resources.getInteger(
                        spanEndIds[i]
                    ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // enable link clicks.
            agreement.movementMethod = LinkMovementMethod.getInstance()
            agreement.text = agreementConfirmation
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener comes from the target fragment that the caller set, not from the host
        // activity or context.
        val fragment = targetFragment
        try {
            // A target that does not implement the interface is turned into an
            // IllegalStateException.
            onClickCallBackListener = fragment as OnClickCallBackListener
        } catch (e: ClassCastException) {
            throw IllegalStateException(
                "$context must implement OnClickCallBackListener.",
                e
            )
        }
    }

    companion object {
        private val spanStartIds = intArrayOf(
            R.integer.personal_data_start,
            R.integer.privacy_policy_start,
            R.integer.cookie_start
        )

        private val spanEndIds = intArrayOf(
            R.integer.personal_data_end,
            R.integer.privacy_policy_end,
            R.integer.cookie_end
        )
    }
}
