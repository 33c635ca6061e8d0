/*
 * Shows the user's promo codes on a two-tab pager, active and inactive, and lets the user enter
 * and check a new code. onCreate gets two view models from the shared factory, asks the wallet
 * model to refresh the id code and reads internalData from the arguments. onCreateView builds the
 * binding, the pager and the tab mediator, subscribes to the id code, the check result and the
 * code list, and then requests the list for the current user. showLoading and showPromoCodeResult
 * surround each check, and dialog outcomes come back through FragmentResults listeners keyed "0".
 */
package app.account.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.common.FragmentNav
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.recaptcha.ScreenBackground
import app.store.StoreMapFragment
import app.ui.binding.TabPagerBinding
import app.ui.widgets.FragmentCallbacks
import barcode.WalletViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.PromoCode
import com.draledor.acuvue.consumer.data.models.PromoCodeCheckResult
import com.draledor.acuvue.consumer.type.Type
import com.draledor.acuvue.consumer.ui.dialogs.DialogViewState
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog
import app.brand.DateTimes
import fragmentresult.FragmentResults

class PromoCodeFragment : BaseFragment(), FragmentCallbacks.ResultListener, PromoCodeView2, BackPressHandler {

    companion object {

        /**
         * Bundle key that newInstance writes and onCreate reads back.
         */
        private const val INTERNAL_DATA_KEY = "INTERNAL_DATA_KEY"

        /**
         * Putting the value in arguments lets it survive re-creation, because the framework
         * restores a fragment's arguments when it rebuilds the fragment.
         */
        fun newInstance(internalData: String): PromoCodeFragment {
            val fragment = PromoCodeFragment()
            val args = Bundle()
            args.putString(INTERNAL_DATA_KEY, internalData)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: TabPagerBinding

    private lateinit var barcodeViewModel: WalletViewModel

    /**
     * Set in onCreate from the arguments and passed unchanged to every details dialog that
     * showCodeDetails builds.
     */
    private lateinit var internalData: String

    private lateinit var viewModel: PromoCodeViewModel

    /**
     * Handles results from the details dialog that showCodeDetails opens; only request key "0"
     * counts. When takes the first match, so a bundle holding both RESULT_KEY and RESULT_CLOSE
     * follows the RESULT_KEY path, and a bundle with neither does nothing.
     */
    private fun handleExpiredResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "0" -> {
                when {
                    result.containsKey("RESULT_KEY") -> {
                        logMessage("Promocodes_CodeExpPopup_ECP_Click")
                        navigateToHelp()
                    }
                    result.containsKey("RESULT_CLOSE") -> {
                        logMessage("Promocodes_CodeExpPopup_Close")
                    }
                }
            }
        }
    }

    /**
     * Handles the valid-code dialog. On RESULT_KEY the promo type picks the state: PERSONAL and
     * UNKNOWN__ give NoAdvertising, and ADVERTISING gives DatedAdvertising with expiredOn
     * reformatted by DateTimes. A null type opens no dialog.
     */
    private fun handleSuccessResult(
        requestKey: String,
        result: Bundle,
        promo: PromoCode
    ) {
        when (requestKey) {
            "0" -> {
                when {
                    result.containsKey("RESULT_KEY") -> {
                        logMessage("Promocodes_SuccessPopup_Watch_Click")
                        val type = promo.type
                        if (type != null) {
                            val advertisingState = when (type) {
                                Type.PERSONAL -> AdvertisingState.NoAdvertising
                                Type.ADVERTISING -> AdvertisingState.DatedAdvertising(
                                    DateTimes.beStringToShortString(promo.expiredOn)
                                )
                                Type.UNKNOWN__ -> AdvertisingState.NoAdvertising
                            }
                            showCodeDetails(advertisingState)
                        }
                    }
                    result.containsKey("RESULT_CLOSE") -> {
                        logMessage("Promocodes_SuccessPopup_Close")
                    }
                }
            }
        }
    }

    private fun navigateToHelp() {
        // Replaces the activity's fragment container content with a StoreMapFragment through
        // FragmentNav.
        FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, StoreMapFragment())
    }

    /**
     * Called from both tab callbacks and from the valid-code dialog. The listener is attached to
     * this dialog instance after show, so each opened dialog reports separately.
     */
    private fun showCodeDetails(advertisingState: AdvertisingState) {
        val dialog = TabDialogFactory.create(internalData, advertisingState)
        dialog.show(parentFragmentManager, dialog.javaClass.simpleName)
        FragmentResults.setResultListener(dialog, "0") { requestKey, result ->
            handleExpiredResult(requestKey, result)
        }
    }

    /**
     * The three flags change together so the button's look and its touch handling never disagree.
     */
    private fun setApplyEnabled(isEnabled: Boolean) {
        binding.actionButton.isEnabled = isEnabled
        binding.actionButton.isActivated = isEnabled
        binding.actionButton.isClickable = isEnabled
    }

    /**
     * Puts the message for errorResId on the input layout and switches the field to the error
     * background; showLoading undoes both.
     */
    private fun showInputError(errorResId: Int) {
        binding.inputLayout.isErrorEnabled = true
        binding.inputLayout.error = getString(errorResId)
        binding.editText.setBackgroundResource(R.drawable.text_field_error_bg)
    }

    // Falls back to the default id code when the user has none yet
    private fun showIdCode(idCode: String) {
        if (!TextUtils.isEmpty(idCode)) binding.searchQuery = FeatureToggles.idCodePrefix() + idCode
        else binding.searchQuery = FeatureToggles.idCodePrefix() + FeatureToggles.defaultIdCode()
    }

    override fun onResume() {
        super.onResume()

        setScreenBackground(ScreenBackground.MAIN)
    }

    override fun onBackPressed() {
        logMessage("Promocodes_Back_Click")
        mActivity.supportFragmentManager.popBackStack()
    }

    override fun isActionBarHidden(): Boolean {
        return true
    }

    /**
     * Both view models are scoped to this fragment, so they live through configuration changes but
     * not past the fragment itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBarVisible(true)

        val factory = mViewModelFactory
        barcodeViewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)
        viewModel = ViewModelProvider(this, factory).get(PromoCodeViewModel::class.java)
        barcodeViewModel.refreshIdCodeIfExpired()

        val args = arguments
        if (args != null) {
            // getString falls back to an empty string when the key is absent from the bundle.
            internalData = args.getString(INTERNAL_DATA_KEY, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitleResource(R.string.promo_popup_title)

        binding = TabPagerBinding.inflate(inflater, container, false)
        // Gives this fragment to the layout as its view model variable, so binding expressions in
        // the layout can call its public methods such as onClick and onTextChanged.
        binding.setViewModel(this)

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and a
        // rebuilt view does not stack duplicates.
        barcodeViewModel.getUserLiveData().observe(
            viewLifecycleOwner,
            Observer {
                showIdCode(it)
            }
        )

        // Pages are added in order, so active codes sit at position 0 and inactive codes at
        // position 1. The titles list and the tab positions in the selection listener depend on
        // this order.
        val pagerAdapter = TabPagerAdapter(this).apply {
            addFragment(
                getString(R.string.active_promo_tab_title),
                PromoFragment.create(
                    true
                ) {
                    logMessage("Promocodes_ActiveCodesTab_Watch_Click")
                    showCodeDetails(it)
                }
            )
            addFragment(
                getString(R.string.inactive_promo_tab_title),
                PromoFragment.create(
                    false,
                    { showCodeDetails(it) }
                )
            )
        }
        with(binding.viewPager) {
            setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            adapter = pagerAdapter
        }

        // Each tab's label is read from titles by position, so titles needs one entry for each
        // page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.setText(pagerAdapter.titles[position])
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        logMessage("Promocodes_InactCodesTab_GoToActCodesTab")
                    }
                    1 -> {
                        logMessage("Promocodes_ActCodeTab_GoToInactCodesTab")
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                /*no-op*/
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                /*no-op*/
            }
        })

        // Null values are skipped, and each check result is passed to dispatchViewState.
        viewModel.checkResult.observe(
            viewLifecycleOwner,
            Observer { if (it != null) dispatchViewState(it) }
        )

        // The list state goes to the pager adapter, which passes it on to its pages.
        viewModel.promoCodeList.observe(
            viewLifecycleOwner,
            Observer { if (it != null) pagerAdapter.dispatchState(it) }
        )

        // Called after all observers are attached; LiveData would still deliver a later value to
        // them.
        viewModel.loadPromoCodeList(barcodeViewModel.getCurrentUserId())

        return binding.root
    }

    /**
     * While a check runs, apply is disabled and any earlier error and error background are
     * cleared.
     */
    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE

        setApplyEnabled(false)
        binding.inputLayout.isErrorEnabled = false
        binding.editText.setBackgroundResource(R.drawable.text_field_bg)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.apply_code -> {
                logMessage("Promocodes_ApplyCode_Click")
                // Empty input sends no check. The text is not trimmed, so input made only of
                // spaces is still sent.
                if (binding.editText.text.toString().isNotEmpty())
                    viewModel.checkPromoCode(binding.editText.text.toString())
            }
        }
    }

    /**
     * Only the field's current text matters here; the callback parameters are ignored.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        setApplyEnabled(!TextUtils.isEmpty(binding.editText.text.toString()))
    }

    /**
     * Every result hides the progress bar and re-enables apply before it is mapped to an inline
     * error or a dialog. NaN, UndefinedError and UnknownResponse all share one error message.
     */
    override fun showPromoCodeResult(result: PromoCodeCheckResult) {
        binding.progressBar.visibility = View.GONE

        setApplyEnabled(true)

        when (result) {
            is PromoCodeCheckResult.CodeIsExpired -> showInputError(2131953554)
            is PromoCodeCheckResult.NaN,
            PromoCodeCheckResult.UndefinedError,
            PromoCodeCheckResult.UnknownResponse -> showInputError(2131953558)
            is PromoCodeCheckResult.NotExist -> showInputError(2131953555)
            is PromoCodeCheckResult.OnlyNewUsersCanEnterPromo -> showInputError(2131953556)
            is PromoCodeCheckResult.OnlyOneActivePromo -> showInputError(2131953557)
            is PromoCodeCheckResult.UsageLimitIsReached -> {
                // Only a close result with key "0" from this dialog is logged; every other result
                // is ignored.
                val dialog = ReferFriendDialog.newInstance(DialogViewState.UsageLimitReached)
                dialog.show(parentFragmentManager, dialog.javaClass.simpleName)
                FragmentResults.setResultListener(dialog, "0") { requestKey, bundle ->
                    when {
                        requestKey == "0" && bundle.containsKey(
                            "RESULT_CLOSE"
                        ) -> logMessage("Promocodes_ErrLimitPopup_Close")
                        else -> {
                        }
                    }
                }
            }
            is PromoCodeCheckResult.Valid -> {
                // The input is cleared before the success dialog opens. That dialog is tied to
                // result.data, so its button later shows details for this code.
                binding.editText.text?.clear()
                val dialog = ReferFriendDialog.newInstance(DialogViewState.ValidCode)
                dialog.show(parentFragmentManager, dialog.javaClass.simpleName)
                FragmentResults.setResultListener(dialog, "0") { requestKey, bundle ->
                    handleSuccessResult(requestKey, bundle, result.data)
                }

                // postValue delivers the new state on the main thread later, and the list observer
                // then passes the validated code to the pager adapter.
                viewModel.promoCodeList.postValue(PromoCodeViewState.PromoCodeCheckValidResultArrived(result.data))
            }
            is PromoCodeCheckResult.YourOwnPromo -> showInputError(2131953559)
        }
    }

}
