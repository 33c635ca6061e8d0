/*
 * Drives the registration consent form: it inflates the layout, shows the form's errors, and keeps
 * the submit button in step with the form's checkboxes and text input. On submit the typed text is
 * checked as an email, stored in the view model and passed to requestPasswordReset. The reply
 * comes back through the view model's events flow, which onCreateView collects while the view is
 * STARTED. A LOADING event shows progress, SUCCESS opens CreatePasswordFragment and ERROR shows
 * the email-taken message. The perform callback from ViewAction turns fixed character ranges of
 * the consent texts into coloured links that open PolicyFragment dialogs.
 */
package app.registration

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import app.brand.BooleanText
import common.replaceWithDialog
import app.common.Validators
import app.common.ViewBindings.ViewAction
import app.login.PolicyFragment
import app.login.PolicyFragment.PolicyType
import app.login.RegistrationConsentViewModel
import app.phone.Resource
import app.ui.binding.RegistrationFormBinding
import kotlinx.coroutines.launch

class RegistrationConsentFragment : BaseInputFragment(),
    ViewAction {
    /**
     * Set in onCreateView. Most helpers use safe calls, but isFormValid, onTextChanged and
     * onCreateView use !!, so these need the binding to exist.
     */
    private var binding: RegistrationFormBinding? = null
    /**
     * Read once, on first access, from the application's isDebugLogging, then kept for the life of
     * this fragment.
     */
    private val featureFlag: Boolean by lazy { readFeatureFlag() }
    /**
     * The order matters: linkAllPolicies pairs the span for policyTypes[i] with spanStartIds[i]
     * and spanEndIds[i].
     */
    private val policyTypes = arrayOf(
        PolicyType.PRIVACY_POLICY,
        PolicyType.COOKIE_POLICY
    )

    // [R.integer.span_start, R.integer.span_tc_b_start, R.integer.span_notifications_start]
    private val spanStartIds = intArrayOf(
        R.integer.span_start,
        R.integer.span_tc_b_start,
        R.integer.span_notifications_start
    )

    // [R.integer.span_end, R.integer.span_tc_b_end, R.integer.span_notifications_end]
    private val spanEndIds = intArrayOf(
        R.integer.span_end,
        R.integer.span_tc_b_end,
        R.integer.span_notifications_end
    )

    /**
     * Calls postEmpty before pausing, as the SUCCESS and ERROR branches also do once they have
     * handled an event.
     */
    override fun onPause()  {
        viewModel?.postEmpty()
        super.onPause()
        hideKeyboard()
    }
    /**
     * Called from onTextChanged once the input holds a valid email, so the error clears as soon as
     * the user corrects it.
     */
    private fun clearError() {
        binding?.errorText?.text = ""
        binding?.errorText?.visibility = View.GONE
    }

    private fun showError(errorMessageId: Int) {
        binding?.errorText?.setText(errorMessageId)
        binding?.errorText?.visibility = View.VISIBLE
    }

    /**
     * Makes one ClickableSpan per policyTypes entry, in the same order, each holding its own type.
     * For example, index 0 logs "Registration_3_PrivacyLink" and opens the PRIVACY_POLICY dialog.
     */
    private fun createPolicySpans(): List<ClickableSpan> =
        policyTypes.map { type ->
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    when (type) {
                        PolicyType.TERMS_PERSONAL_DATA_POLICY -> {
                            logMessage("Registration_3_TCLink")
                        }
                        PolicyType.PRIVACY_POLICY -> {
                            logMessage("Registration_3_PrivacyLink")
                        }
                        PolicyType.COOKIE_POLICY -> {
                            logMessage("Registration_3_CookiesLink")
                        }

                        else -> {
                            Unit
                        }
                    }
                    // Cancels deferred high-level input events, such as a queued click or
                    // long-press, already posted for the view before the dialog replaces the
                    // content.
                    view.cancelPendingInputEvents()
                    replaceWithDialog(
                        activity = activity,
                        container = R.id.content,
                        fragment = PolicyFragment.FACTORY.newInstance(type)
                    )
                }
            }
        }.toList()
    /**
     * Valid only when passwordInput is not empty and both emailCheckbox and termsCheckbox are
     * ticked. The != true test counts a missing binding or checkbox as unticked. rulesCheckBox
     * plays no part in this check.
     */
    private fun isFormValid(): Boolean {
        if (TextUtils.isEmpty(binding!!.passwordInput.text) ||
            binding?.emailCheckbox?.isChecked != true ||
            binding?.termsCheckbox?.isChecked != true
        ) {
            return false
        }
        return true
    }

    private fun isFeatureEnabled(): Boolean{
        return featureFlag
    }
    /**
     * Only reached through the lazy featureFlag initialiser.
     */
    private fun readFeatureFlag(): Boolean{
        return AcuvueApplication.getInstance().isDebugLogging
    }

    /**
     * Pops the top entry of the activity's fragment back stack.
     */
    private fun goBack() {
        activity.supportFragmentManager.popBackStack()
    }

    /**
     * Invalid input shows the email error and returns before the view model is touched. Valid
     * input is first stored in emailLiveData and then sent to requestPasswordReset. If the text is
     * null, an empty string is sent.
     */
    private fun submitForm() {
        if (!Validators.isValidEmail(binding?.passwordInput?.text)) {
            showError(R.string.field_error_registration_email)
            return
        }
        viewModel?.emailLiveData?.value = binding?.passwordInput?.text?.toString()
        viewModel?.requestPasswordReset(binding?.passwordInput?.text?.toString() ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)
        // The binding is created first, because every later step in this method reads it.
        binding = RegistrationFormBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout as formModel and the view model as countryModel.
        // Setting the lifecycle owner lets the layout's LiveData bindings update.
        binding?.formModel = this
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.countryModel = viewModel
        binding?.passwordInput?.requestFocus()
        // The flag shows or hides smsCheckbox and passwordHint together.
        if (isFeatureEnabled()) {
            binding?.smsCheckbox?.visibility = View.VISIBLE
            binding?.passwordHint?.visibility = View.VISIBLE
        } else {
            binding?.smsCheckbox?.visibility = View.GONE
            binding?.passwordHint?.visibility = View.GONE
        }

        showKeyboard()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view lifecycle reaches STARTED and is cancelled when
            // it drops below that state. Events are therefore not handled while the view is
            // stopped, and collection ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.events?.collect { response ->
                    handleRegistrationState(response)
                }
            }
        }
        return binding!!.root
    }

    /**
     * Statuses other than the three handled here are ignored.
     */
    private fun handleRegistrationState(response: Resource<*>) {
        when (response.status) {
            Resource.ResourceStatus.LOADING -> {
                showLoading2()
            }
            // The view model is reset and the loading indicator closed before fragmentContainerId
            // is replaced with CreatePasswordFragment.
            Resource.ResourceStatus.SUCCESS -> {
                viewModel?.postEmpty()
                dismissLoading()
                replaceWithDialog(
                    activity=activity,
                    container= fragmentContainerId,
                    fragment= CreatePasswordFragment()
                )
            }
            // Every error shows the same reg_form_email_taken message. The specific API error only
            // goes into the logged event.
            Resource.ResourceStatus.ERROR -> {
                viewModel?.postEmpty()
                dismissLoading()
                logEvent("Registration_3_ErrorEmailTaken", errorMessage(response, getApiError(response.error)))
                showError(R.string.reg_form_email_taken)
            }
            else -> {

            }
        }
    }

    /**
     * Maps each checkbox id to its consent field in the view model and logs the new tick state. An
     * unknown or null id changes no field but still re-checks the form.
     */
    fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.emailCheckbox -> {
                viewModel?.marketingConsent = isChecked
                logEvent( "Registration_3_MarketingConsent", BooleanText.tickLabel(isChecked))
            }
            R.id.termsCheckbox -> {
                viewModel?.tncAccepted = isChecked
                logEvent( "Registration_3_TCConsent", BooleanText.tickLabel(isChecked))
            }
            R.id.rulesCheckBox -> {
                viewModel?.authoriseJnjAccepted = isChecked
                logEvent( "Registration_3_ProgramRulesConsent", BooleanText.tickLabel(isChecked))
            }
        }
        binding?.submitButton?.isEnabled = isFormValid()
    }

    /**
     * The next-click is logged after submitForm, so it is logged even when email validation fails.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.submitButton -> {
                submitForm()
                logMessage("Registration_3_NextButtonClick")
            }

            R.id.backButton -> {
                goBack()
                logMessage("Registration_3_BackButtonClick")
            }

        }
    }

    /**
     * Only clears the error. Typing invalid text leaves any shown error in place and adds no new
     * one. The submit button is re-evaluated on every change.
     */
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (Validators.isValidEmail(binding!!.passwordInput.text)) {
            clearError()
        }
        binding?.submitButton?.isEnabled = isFormValid()
    }

    /**
     * Each view is cast to TextView outside the try blocks, so a non-TextView with one of these
     * ids would throw here.
     */
    override fun perform(view: View) {
        when (view.id) {
            R.id.phone_consent -> linkPhoneConsent(view as TextView)
            R.id.promo_info -> linkPromoInfo(view as TextView)
            R.id.termsConditionsCheckBox -> linkTermsConditions(view as TextView)
            R.id.policies_all -> linkAllPolicies(view as TextView)
        }
    }

    /**
     * Copies the current text into a SpannableString and puts a clickable span and a colour span
     * on the same range, read from integer resources. The range must fit the text. For example, a
     * 40-character text with end 50 makes setSpan throw; the catch prints the stack trace and the
     * text is left unlinked.
     */
    private fun linkPhoneConsent(linkedText: TextView) {
        try {
            val spannable = SpannableString(linkedText.text)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    view.cancelPendingInputEvents()
                    replaceWithDialog(
                        activity = activity,
                        container = R.id.content,
                        fragment = PolicyFragment.FACTORY.newInstance(PolicyType.PHONE_CALL_CONSENT)
                    )
                }
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary outside the span.
            spannable.setSpan(
                clickableSpan, resources.getInteger(R.integer.span_phone_consent_start),
                resources.getInteger(R.integer.span_phone_consent_end), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.accentPrimary)
                ),
                resources.getInteger(R.integer.span_phone_consent_start),
                resources.getInteger(R.integer.span_phone_consent_end),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan's
            // onClick.
            linkedText.movementMethod = LinkMovementMethod.getInstance()
            linkedText.text = spannable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as linkPhoneConsent, but it uses the span_notifications range, opens PROMO_INFO
     * and logs nothing.
     */
    private fun linkPromoInfo(linkedText: TextView) {
        try {
            val promoInfoSpan = SpannableString(linkedText.text)
            val clickspan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    view.cancelPendingInputEvents()
                    replaceWithDialog(
                        activity = activity,
                        container = R.id.content,
                        fragment = PolicyFragment.FACTORY.newInstance(PolicyType.PROMO_INFO)
                    )
                }
            }
            promoInfoSpan.setSpan(
                clickspan,
                resources.getInteger(R.integer.span_notifications_start),
                resources.getInteger(R.integer.span_notifications_end),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            promoInfoSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.accentPrimary)
                ),
                resources.getInteger(R.integer.span_notifications_start),
                resources.getInteger(R.integer.span_notifications_end),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            linkedText.movementMethod = LinkMovementMethod.getInstance()
            linkedText.text = promoInfoSpan
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps again, with the span_termsconditions_required range. A tap logs
     * "Registration_3_ProgramRulesLink" and opens TERMS_CONDITIONS_POLICY.
     */
    private fun linkTermsConditions(linkedText: TextView) {
        try {
            val termsTextSpan = SpannableString(linkedText.text)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    logMessage("Registration_3_ProgramRulesLink")
                    view.cancelPendingInputEvents()
                    replaceWithDialog(
                        activity = activity,
                        container = R.id.content,
                        fragment = PolicyFragment.FACTORY.newInstance(PolicyType.TERMS_CONDITIONS_POLICY)
                    )
                }
            }

            termsTextSpan.setSpan(
                clickableSpan,
                resources.getInteger(R.integer.span_termsconditions_required_start),
                resources.getInteger(R.integer.span_termsconditions_required_end),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            termsTextSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.accentPrimary)
                ),
                resources.getInteger(R.integer.span_termsconditions_required_start),
                resources.getInteger(R.integer.span_termsconditions_required_end),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            linkedText.movementMethod = LinkMovementMethod.getInstance()
            linkedText.text = termsTextSpan
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun linkAllPolicies(linkedText: TextView) {
        try {
            val spannable = SpannableString(linkedText.text)
            val spans = createPolicySpans()
            // The loop runs over the span list, so with two policy types i is 0 and 1. Privacy
            // takes the span_start to span_end range, and cookies take span_tc_b_start to
            // span_tc_b_end.
            for (i in spans.indices) {
                // If any range throws, the remaining spans are skipped and the text is never set,
                // because the assignment below sits inside the same try.
                spannable.setSpan(
                    spans[i],
                    resources.getInteger(spanStartIds[i]),
                    resources.getInteger(spanEndIds[i]),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.accentPrimary)
                    ),
                    resources.getInteger(spanStartIds[i]),
                    resources.getInteger(spanEndIds[i]),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            linkedText.movementMethod = LinkMovementMethod.getInstance()
            linkedText.text = spannable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
