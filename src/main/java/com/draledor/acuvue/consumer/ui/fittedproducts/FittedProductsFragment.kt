/*
 * Shows the user's fitted lenses in a pull-to-refresh list and routes clicks from the list adapter
 * and dialogs to store-map, wiki, reminder and dialog screens. onCreate obtains three
 * activity-scoped view models and registers fragment result listeners. onCreateView binds the list
 * and collects lensesFlow, whose every emission runs updateLenses: reorder, refine, show or hide
 * the empty state, bind, then possibly open a reminder or tutorial. onResume asks the view model
 * to refresh lenses, so each return to the screen can push a new emission through that same path.
 */
package com.draledor.acuvue.consumer.ui.fittedproducts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.brand.BrandCatalog
import app.brand.CollectionUtils
import app.brandfilter.BrandNames
import app.callbacks.FittedProductsCallbacks
import app.common.FragmentNav
import app.faq.CallSupportHelper
import app.feed.ItemListFragment
import app.home.RewardPointsDialog
import app.home.RewardPointsDialogFragment
import app.notification.options.ContactSection
import app.pages.PageFragment
import app.profile.ProfileEditViewModel
import app.profile.ProfileFragment
import app.recaptcha.BaseFragment
import app.reminder.ReminderViewModel2
import androidx.core.content.ContextCompat
import app.store.AppointmentViewModel
import app.store.StoreMapFragment
import app.tour.Tour3dDialog
import app.ui.binding.RefreshListBinding
import app.ui.widgets.FragmentCallbacks
import app.pages.PageFragment as WikiFragment
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.data.models.ContextualTutorials
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.ui.dialogs.AnEyeCheckFragment
import com.draledor.acuvue.consumer.ui.dialogs.ContactOptionsDialogFragment
import com.draledor.acuvue.consumer.ui.dialogs.ContextualTutorialDialog
import com.draledor.acuvue.consumer.ui.dialogs.DialogLauncher
import com.draledor.acuvue.consumer.ui.dialogs.ItemActionListener
import com.draledor.acuvue.consumer.ui.dialogs.LensesDescriptionFragment
import com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment
import com.draledor.acuvue.consumer.ui.dialogs.SelectionListener
import com.draledor.acuvue.consumer.ui.simulator.SimulatorActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FittedProductsFragment : BaseFragment(), FittedProductsCallbacks, FragmentCallbacks.ResultListener,
    ItemActionListener, SelectionListener {


    /**
     * Holds the result of ContextualTutorialDialog.show; once true, showMyLensesTutorial stops
     * showing the dialog for this fragment instance. It is not saved to the bundle, so a recreated
     * fragment starts at false again.
     */
    private var tutorialShown = false
    /**
     * Created in onCreateView; callers use ?. so calls made before the view exists do nothing, and
     * hasDependents is then passed as null.
     */
    private var adapter: ContactSection? = null
    /**
     * Assigned in onCreateView; updateEmptyState and the flow collector read it, and both run only
     * after the view is created.
     */
    private lateinit var binding: RefreshListBinding
    private lateinit var fittedProductsViewModel: ReminderViewModel2
    private lateinit var profileFragmentViewModel: ProfileEditViewModel
    private lateinit var appointmentViewModel: AppointmentViewModel

    override fun onHomeClick() {
        navigateToHome()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first; the collector started in onCreateView receives
        // whatever this produces.
        fittedProductsViewModel.refreshLenses()
    }

    override fun onRequestSent(brandId: String) {
        logMessage("LensesCatalog_ECPLocator")
        // With isFeatureFive on, every brand goes to navigateToBrand. With it off, only "AOHM"
        // calls support instead, e.g. "AOHM" dials support while "AA1D" still opens the filtered
        // store map.
        if (AcuvueApplication.createConfig().isFeatureFive)  {
            navigateToBrand(brandId)
        } else if ("AOHM" == brandId)  {
            CallSupportHelper.callSupport(mActivity)
        } else {
            navigateToBrand(brandId)
        }
    }

    override fun onCatalogClick() {
        FragmentNav.replaceWithDialog(mActivity,
            fragmentContainerId,
            StoreMapFragment.factory.create3(1))
    }

    override fun onFeedClick() {
        FragmentNav.replaceWithDialog(mActivity,
            R.id.main_container,
            ItemListFragment())
    }

    override fun onHiddenDateDetailsClick() {
        logMessage("MyLenses_Hidden1DATEDetailsButton")
        DialogLauncher.showDialog(this, config.isDetailsEnabled)
    }

    override fun isActionBarHidden(): Boolean {
        return true
    }

    override fun onRemindTooltipClose() {
        logMessage("RemindTooltipClose")
        // Passes the stored user phone number together with the reminder tooltip type to the
        // config.
        config.updateContextualTutorial(config.userPhoneNumber, ContextualTutorials.Type.REMINDER_TOOL_TIP)
    }

    override fun onItemSelected(brandId: String) {
        logMessage("LensesCatalog_Close")
    }

    override fun onItemRemoved(brandId: String?) {
        // Opens the simulator with the brand id under "BRAND_SIMULATOR"; a null brandId is put
        // into the extra as null.
        val intent = Intent(requireContext(), SimulatorActivity::class.java)
        intent.putExtra("BRAND_SIMULATOR", brandId)
        startActivity(intent)
    }

    override fun onItemAdded(brandId: String) {
        logMessage("LensesCatalog_HowtoPutonTakeout")
        FragmentNav.replaceWithDialog(mActivity,
            fragmentContainerId,
            WikiFragment.newInstance(WikiFragment.PageType.WIKI_HOW_TO_PUT_IN_AND_TAKE_OUT))
    }

    override fun onDismissed() {
        // Always uses the fixed brand "AOH1D", either as a home-tab page or as a lenses dialog.
        logMessage("CatalogPage_Hidden1DATEAlternAdvantage")
        if (AcuvueApplication.createConfig().isFeatureEight) {
            FragmentNav.replaceWithDialogTab(mActivity,
                R.id.main_container,
                PageFragment.newInstance(BrandNames.getBrandName(mActivity, "AOH1D"), R.string.lenses_description),
                R.id.tab_home)
        } else {
            LensesDialogFragment.show(childFragmentManager, this, "AOH1D")
        }
    }

    override fun onBrandDescriptionClick(brandId: String?) {
        // This event is logged before the null check, so a null brandId still logs one of the two
        // names and then does nothing else.
        logMessage(if (BrandCatalog.isFrequentReplacementBrand(brandId)) "RemindReusDescription" else "RemindDailyDescription")
        if (brandId != null) {
            logMessage("Tab_$brandId")
            // Order matters: isFeatureEight wins for every brand; only when it is off does "1DATE"
            // get its own description fragment while other brands get the generic lenses dialog.
            if (AcuvueApplication.createConfig().isFeatureEight) {
                FragmentNav.replaceWithDialogTab(mActivity,
                    R.id.main_container,
                    PageFragment.newInstance(BrandNames.getBrandName(mActivity, brandId), R.string.lenses_description),
                    R.id.tab_home)
            } else if ("1DATE" == brandId) {
                LensesDescriptionFragment.show(childFragmentManager, this)
            } else {
                LensesDialogFragment.show(childFragmentManager, this, brandId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so these view models are shared with other fragments of the same
        // activity and outlive this fragment's recreation.
        val provider = ViewModelProvider(mActivity, mViewModelFactory)
        fittedProductsViewModel = provider.get(
            ReminderViewModel2::class.java)
        profileFragmentViewModel = provider.get(
            ProfileEditViewModel::class.java)
        appointmentViewModel = provider.get(
            AppointmentViewModel::class.java)
        parentFragmentManager.setFragmentResultListener("REMINDER_REQUEST_KEY",
            this) { _: String, bundle: Bundle ->
            when (bundle.getInt("REMINDER_RESULT_KEY")) {
                1 -> openAfterReminder()
            }
        }
        childFragmentManager.setFragmentResultListener("LENSES_REQUEST_KEY",
            this) { _: String, bundle: Bundle ->
            when (bundle.getInt("LENSES_RESULT_KEY")) {
                20 -> openAppointmentStep2()
                32 -> openAppointmentStep3()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData for this fragment.
        binding.lifecycleOwner = this
        adapter = ContactSection(this, config)
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(mActivity)
        // A swipe starts fetchLenses; the spinner is cleared only in the collector below, when
        // lensesFlow next emits.
        binding.refreshLayout.setOnRefreshListener { fittedProductsViewModel.fetchLenses() }
        profileFragmentViewModel.userLiveData.observe(viewLifecycleOwner,
            { user: User? -> updateUser(user) })
        // Tied to the view lifecycle, so collection stops when the view is destroyed. A null
        // emission becomes an empty list, which shows the empty state.
        viewLifecycleOwner.lifecycleScope.launch {
            fittedProductsViewModel.lensesFlow.collectLatest { consumerLenses: List<ConsumerLenses>? ->
                binding.refreshLayout.isRefreshing = false
                updateLenses(consumerLenses.orEmpty())
            }
        }
        return binding.root
    }

    override fun onReminderClick(consumerLenses: ConsumerLenses) {
        // Logs one of four events: reminder already set or not, crossed with reusable or daily
        // brand.
        if (consumerLenses.hasReminderSet()) {
            logMessage(if (consumerLenses.isReusableBrand) "RemindReusChange" else "RemindDailyChange")
        } else {
            logMessage(if (consumerLenses.isReusableBrand) "RemindReusSet" else "RemindDailySet")
        }
        // Only an exact false shows the reminder dialog; true or a not-yet-set null opens
        // ReminderActivity for these lenses.
        if (profileFragmentViewModel.sending.value == false) {
            FittedProductsReminderDialog.show(this)
        } else {
            startActivity(ReminderActivity.createIntent(mActivity,
                consumerLenses,
                adapter?.hasDependents))
        }
    }

    override fun onTourClick() {
        Tour3dDialog.show(this)
    }

    override fun onCvDetailsClick() {
        logMessage("MyLenses_CVDetailsButton")
        ContactOptionsDialogFragment.show(this,
            false,
            ContactOptionsDialogFragment.DialogScreen.MY_LENSES)
    }

    override fun onAnEyeCheckDetailsClick() {
        logMessage("MyLenses_AnEyeCheckDetailsButton")
        AnEyeCheckFragment.show(this, AnEyeCheckFragment.ReturnScreen.MY_LENSES)
    }

    override fun onCancelled() {
        logMessage("CatalogPage_Hidden1DATEDetailsButton")
        DialogLauncher.showDialog(this, config.isDetailsEnabled)
    }

    private fun updateEmptyState(isLensesListEmpty: Boolean) {
        // Empty list gives a gray25 background with the placeholder visible; otherwise white with
        // the placeholder gone.
        val colorRes = if (isLensesListEmpty) R.color.gray25 else R.color.white
        binding.container.setBackgroundColor(ContextCompat.getColor(requireContext(), colorRes))
        binding.placeholder.visibility =
            if (isLensesListEmpty) View.VISIBLE else View.GONE
    }

    // Keeps only the last ARL entry and moves it to the end of the list.
    private fun prioritizeArl(consumerLenses: List<ConsumerLenses>): MutableList<ConsumerLenses> {
        // Copying leaves the caller's list untouched. Example: [A, ARL1, B, ARL2] gives [A, B,
        // ARL2]: findLast picks ARL2, removeAll drops both ARL entries, then ARL2 is appended.
        val sortedItems: MutableList<ConsumerLenses> = consumerLenses.toMutableList()
        val arlItem = sortedItems.findLast(::isArl)
        if (arlItem != null) {
            sortedItems.removeAll(::isArl)
            sortedItems.add(arlItem)
        }

        return sortedItems
    }

    private fun isArl(consumerLenses: ConsumerLenses) : Boolean {
        return consumerLenses.brandId == "ARL"
    }

    private fun navigateToHome() {
        FragmentNav.replaceWithDialogTab(mActivity,
            R.id.main_container,
            FragmentNav.getContactFragment(false, true),
            R.id.tab_home)
    }

    private fun openAppointmentStep2() {
        // A confirmed appointment shows the reward dialog instead of the store map; step 3 below
        // does the same with a different dialog class.
        if (appointmentViewModel.hasConfirmedStatus()) {
            RewardPointsDialogFragment.show(this)
        } else {
            FragmentNav.replaceWithDialog(mActivity,
                fragmentContainerId,
                StoreMapFragment.factory.create3(2))
        }
    }

    private fun openAppointmentStep3() {
        if (appointmentViewModel.hasConfirmedStatus()) {
            RewardPointsDialog.show(this)
        } else {
            FragmentNav.replaceWithDialog(mActivity,
                fragmentContainerId,
                StoreMapFragment.factory.create3(3))
        }
    }

    private fun checkMyLensesTutorial() {
        if (fittedProductsViewModel.shouldShowMyLensesTutorial()) {
            showMyLensesTutorial()
        }
    }

    private fun showReminder(consumerLenses: List<ConsumerLenses>) {
        // Runs on every lensesFlow emission through updateLenses, so each emission for which
        // findLensesById returns lenses starts ReminderActivity again. Null falls back to the
        // tutorial check.
        val selectedLenses = fittedProductsViewModel.findLensesById(consumerLenses)
        if (selectedLenses == null) {
            checkMyLensesTutorial()
        } else {
            startActivity(ReminderActivity.createIntent(mActivity,
                selectedLenses,
                adapter?.hasDependents))
        }
    }

    private fun openAfterReminder() {
        FragmentNav.replaceWithDialog(mActivity,
            fragmentContainerId,
            ProfileFragment.newInstance())
    }

    private fun hasDependentLenses(consumerLenses: List<ConsumerLenses>): Boolean {
        // False for an empty list; true as soon as any entry has a non-null dependent.
        return consumerLenses.any { it.dependent != null }
    }

    private fun navigateToBrand(brandId: String) {
        // "AA1D" adds the "myopia_control" filter; every brand lands on store-map step 1 under
        // tab_features.
        if ("AA1D" == brandId) {
            FragmentNav.replaceWithDialogTab(mActivity,
                fragmentContainerId,
                StoreMapFragment.factory.create3(1, arrayListOf("myopia_control")),
                R.id.tab_features
            )
        } else {
            FragmentNav.replaceWithDialogTab(mActivity,
                fragmentContainerId,
                StoreMapFragment.factory.create3(1),
                R.id.tab_features
            )
        }
    }

    private fun updateUser(user: User?) {
        // Push permission is updated only when loading is exactly false. loading is then always
        // set to false, so if it was true or null the first user emission is skipped and later
        // ones go through.
        if (profileFragmentViewModel.loading.value == false) {
            profileFragmentViewModel.updatePushPermission(user)
        }
        profileFragmentViewModel.loading.value = false
    }

    private fun showMyLensesTutorial() {
        // Logged on every call, even after the tutorial was shown. Because tutorialShown takes
        // show's return value, a false result lets a later call try again.
        logMessage("Popup_MyLensesTutorial")
        if (!tutorialShown) {
            tutorialShown = ContextualTutorialDialog.show(requireParentFragment(), ContextualTutorials.Type.MY_LENSES)
        }
    }

    private fun hasNoAnyReminders(consumerLenses: List<ConsumerLenses>): Boolean {
        // The value passed to shouldShowReminderTooltip comes from
        // ConsumerLenses.hasNoAnyReminders; the view model's answer is what the adapter receives
        // as hasNoReminders.
        val hasAnyReminders = ConsumerLenses.hasNoAnyReminders(consumerLenses)
        return fittedProductsViewModel.shouldShowReminderTooltip(hasAnyReminders)
    }

    private fun updateLenses(consumerLenses: List<ConsumerLenses>) {
        val sortedLenses = prioritizeArl(consumerLenses)
        // Emptiness is checked after reordering, which only drops duplicate ARL entries, so it
        // matches emptiness of the input.
        val isLensesListEmpty = CollectionUtils.isNullOrEmpty(sortedLenses)
        val isArlEnabled = config.isArlEnabled
        // && short-circuits, so isFarFromToday is queried only when appointments are enabled in
        // the config.
        val isAppointmentScheduledMoreThanTheDay = config.isAppointmentEnabled
                && appointmentViewModel.isFarFromToday()
        val refinedConsumerLenses = ConsumerLenses.getRefinedConsumerLenses(
            sortedLenses,
            isLensesListEmpty,
            isArlEnabled,
            isAppointmentScheduledMoreThanTheDay)
        updateEmptyState(isLensesListEmpty)
        // getRefinedConsumerLenses must return non-null here; !! throws otherwise. Binding happens
        // before showReminder so the list is current when a reminder activity or tutorial opens.
        bindLenses(refinedConsumerLenses!!)
        showReminder(refinedConsumerLenses)
    }

    private fun bindLenses(refinedConsumerLenses: List<ConsumerLenses>) {
        // Both flags are computed from the refined list, not the raw one, so entries added or
        // removed by refinement count.
        val hasNoReminders = hasNoAnyReminders(refinedConsumerLenses)
        val hasDependents = hasDependentLenses(refinedConsumerLenses)
        adapter?.update(refinedConsumerLenses, hasNoReminders, hasDependents)
    }
}
