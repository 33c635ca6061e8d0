/*
 * Hosts the account "More" tab: it inflates a generic detail layout, shows or hides parts of it
 * from several view models, and opens the matching screen for each menu tap or pending deep link.
 * Fragment-scoped and activity-scoped view models are created in onCreate, and the view is bound
 * in onCreateView, which must run after them. Three flows (profile, child list, feature flags) are
 * collected only while the view is started. Results come back through fragment-result keys
 * ("MORE_REQUEST_KEY", "HOME_REQUEST_KEY", "0") and through one activity-result launcher for the
 * ValdaRia survey. Most navigation replaces R.id.dialog_container through FragmentNav.
 */
package app.account.dialogs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.brand.DeepLinkPaths
import app.brand.Refreshable
import app.common.FragmentNav
import app.compat.BundleUtils
import app.ui.binding.DetailBinding2 as MoreFragmentBinding
import app.fragment.FragmentResults
import app.home.HomeFragment
import app.login.PolicyFragment
import app.profile.ProfileFragment
import app.profile.ProfileFragment2
import app.recaptcha.BaseFragment
import app.recaptcha.ConfigViewModel
import app.valdaria.FullScreenDialog
import app.valdaria.MyLifeFragment
import app.valdaria.ValdaRiaViewModel
import app.valdaria.ValdaRiaViewModel2
import childprofile.AddChildProfileFragment
import childprofile.DependentsViewModel
import childprofile.KidsListFragment
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.data.models.ValdaRiaEdit
import com.draledor.acuvue.consumer.ui.dialogs.DetailDialog
import com.draledor.acuvue.consumer.ui.dialogs.DialogViewState
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog
import com.draledor.acuvue.consumer.ui.dialogs.ScreenPopupDialog
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import androidx.lifecycle.withStarted
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Maps the generic binding fields to the roles this screen gives them, so the code below uses only
 * these names and a layout change needs an edit only here.
 */
private val MoreFragmentBinding.promoCodesButton get() = actionButton
private val MoreFragmentBinding.loadingView get() = badgeFrame
private val MoreFragmentBinding.contentView get() = contentLayout
private val MoreFragmentBinding.emptyView get() = footerFrame
private val MoreFragmentBinding.profileCompleteBanner get() = footerLayout
private val MoreFragmentBinding.wrongBirthdayWarning get() = footerContainer

/**
 * Serves as the click handler for the bound layout through setStateModel(this), as a Refreshable
 * that consumes deep links, and as a StatusListener that rebinds the promo-codes button.
 */
class MoreFragment : BaseFragment(), Refreshable, StatusListener {

    /**
     * Assigned in onCreateView; onStatusChanged, onStatusOther and the flow collectors all
     * dereference it, so calling them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MoreFragmentBinding
    private lateinit var moreFragmentViewModel: RegistrationStatusViewModel
    private lateinit var valdaRiaViewModel: ValdaRiaViewModel2
    private lateinit var childProfileViewModel: DependentsViewModel
    private lateinit var configViewModel: ConfigViewModel
    /**
     * Registered in a property initializer because registerForActivityResult must run before the
     * fragment reaches CREATED; onSurveyResult handles every return, cancelled ones included.
     */
    private val surveyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSurveyResult(it)
    }
    private lateinit var valdaRiaSurveyViewModel: ValdaRiaViewModel
    /**
     * Holds the job returned by the first observeValdaRia call in onCreate; the deep-link path
     * joins it, and the reload in onSurveyResult does not replace it.
     */
    private lateinit var valdaRiaLoad: Job


    /**
     * Each call replaces the previous listener, so the last status received is what the
     * promo-codes screen opens with.
     */
    override fun onStatusChanged(currentStatus: String) {
        binding.promoCodesButton.setOnClickListener { v -> onPromoCodesStateClick(currentStatus, v) }
    }

    /**
     * Unlike onStatusChanged, this listener opens the refer-a-friend dialog rather than the
     * promo-codes screen.
     */
    override fun onStatusOther(status: String) {
        binding.promoCodesButton.setOnClickListener { v -> onPromoCodesClick(v) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarVisible(true)

        // Fragment-scoped, so the status state is dropped with this fragment; the view models
        // below are activity-scoped and shared with other fragments of mActivity.
        moreFragmentViewModel = ViewModelProvider(this, mViewModelFactory)[RegistrationStatusViewModel::class.java]

        valdaRiaViewModel = ViewModelProvider(mActivity, mViewModelFactory)[ValdaRiaViewModel2::class.java]
        childProfileViewModel = ViewModelProvider(mActivity, mViewModelFactory)[DependentsViewModel::class.java]
        // Starts loading the vision profile at creation; a deep link waits for this load
        // before it branches on valdaRiaFlow.value.
        valdaRiaSurveyViewModel = ViewModelProvider(mActivity, mViewModelFactory)[ValdaRiaViewModel::class.java].also {
            valdaRiaLoad = it.observeValdaRia()
        }
        configViewModel = ViewModelProvider(mActivity, mViewModelFactory)[ConfigViewModel::class.java].also {
            it.observeConfigurations()
        }

        // Tied to this fragment's lifecycle, so the listener is removed when the fragment is
        // destroyed; only action 15 is acted upon in onMoreResultReceived.
        parentFragmentManager.setFragmentResultListener("MORE_REQUEST_KEY", this) { s1, bundle ->
            onMoreResultReceived(s1, bundle)
        }
        // The vision-profile intro is shown on the child manager and answers there; 4 starts the survey.
        childFragmentManager.setFragmentResultListener("HOME_REQUEST_KEY", this) { _, bundle ->
            if (bundle.getInt("HOME_RESULT_KEY") == 4) openValdaRiaSurvey()
        }
    }

    override fun isActionBarHidden(): Boolean {
        return true
    }

    /**
     * A null or empty link does nothing. Otherwise the first branch whose suffix check matches
     * wins, and the link is cleared afterwards even when no branch matched, so it is not replayed
     * on the next refresh. For example, a link for "filter_points_for_friends" logs an event and
     * opens account history filtered to ["PROMO_CODE_FOR_FRIENDS"].
     */
    override fun refresh() {
        val deepLink = AcuvueApplication.instance.deepLink
        if (!TextUtils.isEmpty(deepLink)) {
            if (DeepLinkPaths.endsWithLink(deepLink, "profile")) {
                openProfile()
            } else if (DeepLinkPaths.endsWithLink(deepLink, "filter_points_for_promocode")) {
                logMessage("PushPointsForPromocodes_Click")
                openFilteredPoints(arrayListOf("PROMO_CODE"))
            } else if (DeepLinkPaths.endsWithLink(deepLink, "filter_points_for_friends")) {
                logMessage("PushPointsForFriends_Click")
                openFilteredPoints(arrayListOf("PROMO_CODE_FOR_FRIENDS"))
            } else if (DeepLinkPaths.endsWithLink(deepLink, "accountactivity")) {
                openAccountActivity()
            } else if (DeepLinkPaths.endsWithLink(deepLink, "myacuvuelife")) {
                openMyAcuvueLife(true)
            } else if (DeepLinkPaths.endsWithLink(deepLink, "notifications")) {
                openNotifications()
            } else if (DeepLinkPaths.endsWithLink(deepLink, "invitefriends")) {
                openInviteFriends()
            } else if (DeepLinkPaths.endsWithLink(deepLink, "promocodes")) {
                openPromoCodes("")
            } else if (DeepLinkPaths.endsWithLink(deepLink, "conditions")) {
                openTermsAndConditions()
            } else if (DeepLinkPaths.endsWithLink(deepLink, "privacypolicy")) {
                openPrivacyPolicy()
            }
            else if (DeepLinkPaths.endsWithLink(deepLink, "new_year_banner")) {
                openNewYearBanner()
            }

            // Runs right after openMyAcuvueLife(true) only launches its coroutine, so the link is
            // already cleared while that coroutine waits for the profile load.
            AcuvueApplication.instance.clearDeepLink()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitleResource(R.string.more)

        binding = MoreFragmentBinding.inflate(inflater, container, false)
        // Gives the layout this fragment as its state model, which is how taps reach onClick.
        binding.setStateModel(this)
        binding.setPosition(RewardPoint.getPromoCodePoints(mSharedPrefsHelper))

        moreFragmentViewModel.viewStateEvents.observe(viewLifecycleOwner) {
            onMoreEventReceived(it)
        }
        // Requests the status before the LiveData observer is attached; the observer is still
        // called with the latest value once it attaches.
        moreFragmentViewModel.loadStatus()
        moreFragmentViewModel.statusLiveData.observe(viewLifecycleOwner) {
            onMoreStateReceived(it)
        }

        // collectLatest cancels an unfinished banner update when a newer profile arrives, and
        // repeatOnLifecycle stops collecting below STARTED and restarts above it.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                valdaRiaViewModel.profileFlow.collectLatest {
                    updateProfileBanner(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            this@MoreFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                childProfileViewModel.listStateFlow.collectLatest {
                    renderChildProfile(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                configViewModel.features.collectLatest {
                    applyFeatureFlags(it)
                }
            }
        }

        // Handles any deep link already pending when the view is first created.
        refresh()
        logMessage("Tab_More")
        return binding.root
    }

    /**
     * Shows the dialog on the parent manager, tagged with its class name, and listens for result
     * key "0", which onResult turns into the invite-friends screen.
     */
    private fun showResultDialog() {
        val referFriendDialog = ReferFriendDialog.newInstance(DialogViewState.INITIAL).also {
            it.show(parentFragmentManager, it::class.java.simpleName)
        }

        FragmentResults.setResultListener(referFriendDialog, "0") { s, bundle ->
            onResult(s, bundle)
        }
    }

    private fun openProfile() {
        FragmentNav.replaceWithDialog(mActivity, R.id.dialog_container, ProfileFragment2())
    }

    /**
     * getInt returns 0 when the key is missing, so a bundle without an action does nothing;
     * requestKey is not checked.
     */
    private fun onMoreResultReceived(requestKey: String, bundle: Bundle) {
        val action = bundle.getInt("MORE_RESULT_KEY")
        if (action == 15) {
            openValdaRiaEdit()
        }
    }

    /**
     * Null events are dropped; every other event is handed to dispatch.
     */
    private fun onMoreEventReceived(event: HiddenCatalogListener?) {
        val listener = event ?: return
        dispatch(listener)
    }

    private fun onMoreStateReceived(state: String?) {
        moreFragmentViewModel.postStatus(state)
    }

    private fun onPromoCodesClick(v: View) {
        logMessage("Profile_Promocodes_Click")
        showResultDialog()
    }

    private fun onResult(s: String, bundle: Bundle) {
        if (s == "0" && bundle.containsKey("RESULT_KEY")) {
            openInviteFriends()
        }
    }

    /**
     * Clears the session before leaving. finish() only schedules the close, so mActivity can still
     * start the login screen afterwards.
     */
    private fun signOut() {
        moreFragmentViewModel.resetSession()
        mActivity.finish()
        openLogin()
    }

    private fun openLogin() {
        val loginIntent = Intent(mActivity.applicationContext, LoginActivity::class.java)
        // CLEAR_TASK works only together with NEW_TASK, and the pair empties the task so Back
        // cannot return to the signed-out screens.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mActivity.startActivity(loginIntent)
    }

    private fun openInviteFriends() {
        FragmentNav.replaceWithDialog(
            mActivity,
            R.id.dialog_container,
            FriendsReferralFragment.newInstance()
        )
    }

    /**
     * Receives "" from the deep link and the last reported status when the button is tapped.
     */
    private fun openPromoCodes(state: String) {
        FragmentNav.replaceWithDialog(
            mActivity,
            R.id.dialog_container,
            PromoCodeFragment.newInstance(state)
        )
    }

    private fun openNotifications() {
        logMessage("Profile_Notifications_Click")

        FragmentNav.replaceWithDialog(
            mActivity,
            R.id.dialog_container,
            ProfileFragment.newInstance()
        )
    }

    private fun onPromoCodesStateClick(currentStatus: String, v: View) {
        logMessage("Profile_Promocodes_Click")
        openPromoCodes(currentStatus)
    }

    /**
     * For a deep link, the code waits for the initial profile load and then for STARTED, so it
     * branches on a loaded value and commits transactions only on a started fragment. An empty
     * profile shows the full-screen intro, a fully completed one opens MyLifeFragment in this
     * fragment's own container id, and anything else starts the survey. A menu tap skips these
     * checks and opens MyLifeFragment in dialog_container.
     */
    private fun openMyAcuvueLife(isDeepLink: Boolean = false) {
        if (isDeepLink) lifecycleScope.launch {
            valdaRiaLoad.join()
            withStarted {
            val valdaRia = valdaRiaSurveyViewModel.valdaRiaFlow.value

            if (valdaRia.isEmpty()) {
                FullScreenDialog.showFullScreenDialog(this@MoreFragment)

            } else if (valdaRia.isFullyCompleted()) {
                FragmentNav.replaceWithDialogTab(
                    mActivity,
                    id,
                    MyLifeFragment(),
                    R.id.nav_vp
                )
            } else {
                openValdaRiaSurvey()
            }
            }
        } else {
            logMessage("UserProfile_MALife_Clk")
            FragmentNav.replaceWithDialogTab(
                mActivity,
                R.id.dialog_container,
                MyLifeFragment(),
                R.id.nav_vp
            )
        }
    }

    private fun openPrivacyPolicy() {
        FragmentNav.replaceWithDialog(
            mActivity, R.id.dialog_container,
            PolicyFragment.FACTORY.newInstance(PolicyFragment.PolicyType.PRIVACY_POLICY)
        )
    }

    private fun openTermsAndConditions() {
        FragmentNav.replaceWithDialog(
            mActivity, R.id.dialog_container,
            PolicyFragment.FACTORY.newInstance(PolicyFragment.PolicyType.TERMS_CONDITIONS_POLICY)
        )
    }

    private fun openAccountActivity() {
        FragmentNav.replaceWithDialog(mActivity, R.id.dialog_container, AccountHistoryFragment())
    }

    /**
     * Sends the current profile (possibly null) so the survey can start from it; the result
     * arrives in onSurveyResult through surveyLauncher.
     */
    private fun openValdaRiaSurvey() {
        val intent = Intent(mActivity, ValdaRiaSurveyActivity::class.java)
        intent.putExtra("KEY_VISION_PROFILE", valdaRiaSurveyViewModel.valdaRiaFlow.value as Serializable?)
        surveyLauncher.launch(intent)
    }

    /**
     * Only RESULT_OK opens MyLifeFragment in this fragment's container. The profile is reloaded
     * after every return, so a cancelled survey still refreshes valdaRiaFlow.
     */
    private fun onSurveyResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            FragmentNav.replaceWithDialogTab(
                mActivity, id, MyLifeFragment(), R.id.nav_vp
            )
        }

        valdaRiaSurveyViewModel.observeValdaRia()
    }

    /**
     * Uses startActivity rather than surveyLauncher, so finishing an edit does not trigger
     * onSurveyResult or a profile reload here.
     */
    private fun openValdaRiaEdit() {
        val intent = Intent(mActivity, ValdaRiaSurveyActivity::class.java)
        val dateOfBirthMillis = valdaRiaViewModel.dateOfBirthMillis
        intent.putExtra(
            "KEY_VISION_PROFILE_EDIT",
            ValdaRiaEdit(1, dateOfBirthMillis, true)
        )
        startActivity(intent)
    }

    /**
     * The list holds the entry types the account history opens filtered to, for example
     * ["PROMO_CODE"] from the promo-code deep link.
     */
    private fun openFilteredPoints(appliedFilter: java.util.ArrayList<String>) {
        FragmentNav.replaceWithDialog(
            mActivity, R.id.dialog_container,
            AccountHistoryFragment.newInstance(appliedFilter)
        )
    }

    /**
     * Opens a fresh HomeFragment whose arguments set "key_is_new_year_deeplink" to true.
     */
    private fun openNewYearBanner() {
        val homeFragment = HomeFragment()
        homeFragment.arguments = BundleUtils.createBundle(
            "key_is_new_year_deeplink" to true)
        
        FragmentNav.replaceWithDialog(
            mActivity, R.id.dialog_container,
            homeFragment
        )
        
    }

    /**
     * Only one of the three views is visible at a time. A Success with zero kids shows the empty
     * view, and one or more kids shows the content. An Error falls back to the content view, not
     * the empty view.
     */
    private fun renderChildProfile(childProfileUiState: DependentsViewModel.ListState) {
        when (childProfileUiState) {
            is DependentsViewModel.ListState.Loading -> {
                binding.loadingView.visibility = View.VISIBLE
                binding.contentView.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
            }

            is DependentsViewModel.ListState.Success -> {
                binding.loadingView.visibility = View.GONE
                val kids = childProfileUiState.data
                val isEmpty = kids.isEmpty()
                binding.contentView.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }

            is DependentsViewModel.ListState.Error -> {
                binding.loadingView.visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            }
        }
    }

    /**
     * When the flag is off the button is GONE, so whichever listener onStatusChanged or
     * onStatusOther set cannot be tapped.
     */
    private fun applyFeatureFlags(featureFlags: ConfigViewModel.FeatureFlags) {
        binding.promoCodesButton.visibility =
            if (featureFlags.isPromoCodesEnabled) View.VISIBLE else View.GONE
    }

    /**
     * A null profile hides both the completion banner and the birthday warning, because only a
     * true result from each check makes a view visible.
     */
    private fun updateProfileBanner(valdaRia: ValdaRia?) {
        binding.profileCompleteBanner.visibility =
            if (valdaRia?.isFullyCompleted() == true) View.VISIBLE else View.GONE
        binding.wrongBirthdayWarning.visibility =
            if (valdaRia?.isWrongBirthDay() == true) View.VISIBLE else View.GONE
    }

    /**
     * Ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.notificationsButton -> openNotifications()

            R.id.privacyPolicyMenu -> {
                logMessage("More_Policy")
                openPrivacyPolicy()
            }

            R.id.changeBirthday -> {
                logMessage("Profile_BirthdayChangeBanner")

                ScreenPopupDialog.FACTORY.newInstance(
                    this, ScreenPopupDialog.FACTORY.ScreenType.MORE
                )
            }

            R.id.tacMenu -> {
                logMessage("More_TandC")
                openTermsAndConditions()
            }

            R.id.accountMenu -> {
                logMessage("More_ActivityLog")
                openAccountActivity()
            }

            R.id.profileMenu -> {
                logMessage("More_Profile")
                openProfile()
            }

            R.id.signoutMenu -> {
                logMessage("More_Signout")
                signOut()
            }

            // Called without the deep-link flag, so it opens MyLifeFragment directly whatever the
            // profile state.
            R.id.vpProfileMenu -> {
                openMyAcuvueLife()
            }

            // With a counter of 5 the limit dialog is shown; with 4 the add screen opens. The
            // count is read from shared preferences, not from the child list state.
            R.id.addKidButton -> {
                logMessage("Profile_AddKid_Open")

                // At most five child profiles can be added
                if (mSharedPrefsHelper.dependentsCounter >= 5) {
                    DetailDialog.show(parentFragmentManager)
                } else {
                    FragmentNav.replaceWithDialog(
                        mActivity,
                        R.id.dialog_container,
                        AddChildProfileFragment()
                    )
                }
            }

            R.id.kidsListCard -> {
                logMessage("Profile_ViewKidsList_Open")

                FragmentNav.replaceWithDialog(
                    mActivity,
                    R.id.dialog_container,
                    KidsListFragment()
                )
            }

            R.id.referFriendBanner -> {
                logMessage("Profile_ReferFriendBanner_Click")

                openInviteFriends()
            }

            R.id.inviteFriendsMenu -> {
                logMessage("FriendsReferral_Open")

                openInviteFriends()
            }

        }
    }
}
