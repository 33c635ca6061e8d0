/*
 * Shows a full-screen, drag-dismissible bottom sheet that fills up to three redirect banners and
 * routes taps on them to other screens. onAttach caches the host activity, and onCreate uses it to
 * get the OnboardingViewModel. onCreateView inflates the binding and starts two collectors tied to
 * the view lifecycle: one passes each combined view state that has a user to emitItems, the other
 * binds each list from bannerEvents to the banner views by position. A tap on a banner calls
 * navigateTo, which replaces the activity container, starts an activity, opens a dialog or posts a
 * fragment result.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.FragmentNav
import app.compat.BundleUtils
import app.di.FragmentInjector
import app.feed.ItemListFragment
import app.orders.BuyLensesFragment
import app.orders.OrderDialogFragment
import app.orders.ui.ProductsFragment
import app.phone.ViewModelFactory
import app.results.FragmentResults
import app.rewards.MyPointsFragment
import app.store.AppointmentDetailFragment
import app.store.StoreMapFragment
import app.ui.binding.OnboardingBinding
import cart.OrderFlow
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.BaseActivity
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RedirectDialog : BaseBottomSheetDialog() {

    private lateinit var binding: OnboardingBinding
    /**
     * Assigned in onAttach with an unchecked cast, so hosting this dialog in an activity that is
     * not a BaseActivity throws ClassCastException there.
     */
    private lateinit var baseActivity: BaseActivity
    private lateinit var viewModel: OnboardingViewModel

    /**
     * Must be assigned before the ViewModelProvider call in onCreate, otherwise reading this
     * lateinit property throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        /**
         * Uses the given fragment's child fragment manager, so the dialog is owned by that
         * fragment, and it is tagged with the class's simple name.
         */
        fun show(fragment: Fragment) {
            val dialog = RedirectDialog()
            dialog.show(fragment.childFragmentManager, RedirectDialog::class.java.simpleName)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = activity as BaseActivity
    }

    override fun getScreenSize(): BaseBottomSheetDialog.ScreenSize = BaseBottomSheetDialog.ScreenSize.FULL_SCREEN

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the ViewModel lookup below because that lookup reads viewModelFactory.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to baseActivity rather than to this dialog, so the same instance is shared with
        // other fragments of that activity and outlives this dialog.
        viewModel = ViewModelProvider(baseActivity, viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun isDismissibleByDrag(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate view binding and setup listeners.
        binding = OnboardingBinding.inflate(inflater, container, false).apply {
            // Lets layout expressions call back into this dialog.
            handler = this@RedirectDialog
        }

        // Setup conditions and redirect flow.
        bindConditionsAndRedirectFlow()
        return binding.root
    }

    fun sendResult(responseCode: Int) {
        // Delivers responseCode under request key HOME_REQUEST_KEY, wrapped in a bundle under
        // HOME_RESULT_KEY, to whatever listener is registered for that key.
        FragmentResults.setResult(this, "HOME_REQUEST_KEY", BundleUtils.bundleOf("HOME_RESULT_KEY" to responseCode))
    }

    /** Setup conditions and redirect flow. */
    private fun bindConditionsAndRedirectFlow() {
        // Launched in the fragment's scope, but repeatOnLifecycle on the view lifecycle stops
        // collection when the view drops below STARTED and restarts it on return.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an emitItems call still running when a newer state
                // arrives; states whose user is null are skipped.
                viewModel.combinedFlow.collectLatest { viewState ->
                    viewState.user?.also {
                        viewModel.emitItems(viewState)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerEvents.collect {
                    // Only indices 0 to 2 are bound, so further items are ignored; with a shorter
                    // list the remaining views keep whatever they showed before.
                    it.forEachIndexed { index, redirectItem ->
                        when (index) {
                            0 -> binding.mFirstItem.bind(redirectItem) { navigateTo(it) }
                            1 -> {
                                binding.mSecondItem.bind(redirectItem) { navigateTo(it) }
                                // The second banner's icon depends on the item type: a MessageItem
                                // gets the first-redirect background, any other type the second.
                                when (redirectItem) {
                                    is RedirectItem.MessageItem -> {
                                        binding.mSecondIcon.setImageResource(R.drawable.bg_button_first_redirect_view)
                                    }
                                    else -> binding.mSecondIcon.setImageResource(R.drawable.bg_button_second_redirect_view)
                                }
                            }
                            2 -> binding.mThirdItem.bind(redirectItem) { navigateTo(it) }
                        }
                    }
                }
            }
        }
    }

    /** Navigate to screen based on destination. */
    private fun navigateTo(redirectTo: BannerDestination) {
        when (redirectTo) {
            // Unlike most branches below, this one dismisses before replacing the container.
            BannerDestination.FITTING_DETAILS -> {
                dismiss()
                FragmentNav.replaceWithDialog(baseActivity, R.id.container, ItemListFragment())
            }
            BannerDestination.FITTING_INFO -> {
                // No dismiss here: the order dialog opens as a child of this sheet, which stays
                // open beneath it.
                OrderDialogFragment.show(this)
            }
            BannerDestination.ECP_LOCATOR -> {
                FragmentNav.replaceWithDialog(
                    baseActivity,
                    R.id.container,
                    StoreMapFragment.create(1)
                )
                dismiss()
            }
            BannerDestination.ECP_LOCATOR_FOR_CV -> {
                FragmentNav.replaceWithDialog(
                    baseActivity,
                    R.id.container,
                    StoreMapFragment.create(3)
                )
                dismiss()
            }
            BannerDestination.APPOINTMENT_DETAILS -> {
                FragmentNav.replaceWithDialog(baseActivity, R.id.container, AppointmentDetailFragment())
                dismiss()
            }
            // Does the same as APPOINTMENT_DETAILS.
            BannerDestination.APPOINTMENT_DETAILS_FOR_CV -> {
                FragmentNav.replaceWithDialog(baseActivity, R.id.container, AppointmentDetailFragment())
                dismiss()
            }
            BannerDestination.C2C_ORDER_CREATION -> {
                val c2cIntent = Intent(activity, C2COrderActivity::class.java)
                // The new activity reads the order flow from the ORDER_FLOW_KEY extra.
                c2cIntent.putExtra("ORDER_FLOW_KEY", OrderFlow.MAIN)
                startActivity(c2cIntent)
                dismiss()
            }
            BannerDestination.MY_ORDERS -> {
                FragmentNav.replaceWithDialog(baseActivity, R.id.container, ProductsFragment.newInstance(1))
                dismiss()
            }
            BannerDestination.CV_INFO -> {
                // Navigates nowhere itself; the listener for HOME_REQUEST_KEY receives 29 and
                // decides what follows.
                sendResult(29)
                dismiss()
            }
            BannerDestination.MY_BONUS -> {
                FragmentNav.replaceWithDialog(activity, R.id.container, MyPointsFragment())
                dismiss()
            }
            BannerDestination.PURCHASE -> {
                FragmentNav.replaceWithDialog(activity, R.id.container, BuyLensesFragment())
                dismiss()
            }
            // Taps on banners with this destination do nothing and leave the sheet open.
            BannerDestination.NO_REDIRECT -> Unit
        }
    }
}
