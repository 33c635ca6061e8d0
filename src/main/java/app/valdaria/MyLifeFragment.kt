/*
 * Builds the "my life" screen: a vision profile header with personal-information rows and activity
 * chips, recommended brands from non-automatic fittings, an appointments and fittings summary,
 * article and video shortcuts, and a seasonal banner. View models are fetched in onCreate, and
 * onCreateView then wires every section in a fixed order. Data arrives through a Flow for the
 * profile, LiveData for appointments and Flows for the banner, and each redraws its part of the
 * binding. Clicks from the layout, the adapters and the lenses dialog all end in navigation
 * through FragmentNav, a survey activity, or a logged metrics event.
 */
package app.valdaria

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.dialogs.AppointmentFragment
import app.account.dialogs.FittedBrandsFragment
import app.account.dialogs.WebPageFragment
import app.brandfilter.BrandNames
import app.common.FragmentNav
import app.faq.CallSupportHelper
import app.newyear.BannerEvent
import app.newyear.BannerState
import app.newyear.MyPointsEvent
import app.newyear.NewYearGameBannerViewModel
import app.pages.PageFragment
import app.valdaria.SurveyQuestion as PersonalInformationType
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.recaptcha.ScreenBackground
import app.store.AppointmentViewModel
import app.store.StoreMapFragment
import app.ui.adapters.BrandAdapter
import app.ui.adapters.ConsultationAdapter
import app.ui.adapters.PersonalInformationAdapter
import app.ui.binding.ProductDetailBinding2
import app.ui.binding.ToggleBinding4
import app.ui.widgets.SpacingItemDecoration2
import app.cache.ui.WishesPopupBottomSheet
import com.google.android.flexbox.FlexboxLayout
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.Fitting
import com.draledor.acuvue.consumer.data.models.PersonalInformation
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.data.models.ValdaRiaEdit
import com.draledor.acuvue.consumer.ui.dialogs.ItemActionListener
import com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment
import com.draledor.acuvue.consumer.ui.simulator.SimulatorActivity
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as the layout's click handler, as the ItemActionListener handed to the lenses dialog, and
 * as the back-press handler for its tab.
 */
class MyLifeFragment : BaseFragment(), ItemActionListener, BackPressHandler, ListState {
    /**
     * The four lateinit properties are assigned in onCreate or onCreateView, so any method that
     * touches them must run after those callbacks.
     */
    private lateinit var valdaRiaViewModel: ValdaRiaViewModel2
    private lateinit var appointmentViewModel: AppointmentViewModel
    private lateinit var binding: ProductDetailBinding2
    private lateinit var newYearGameBannerViewModel: NewYearGameBannerViewModel

    // Activity result launcher for Vision Profile survey; the result itself is not used
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    // ========== LIFECYCLE METHODS ==========

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must happen in onCreate, because onCreateView reads all three view models at once.
        initializeViewModels()
    }

    private fun initializeViewModels() {
        // The profile and appointment view models are scoped to the activity, so other fragments
        // in the same activity get the same instances and data; the banner view model below is
        // scoped to this fragment only.
        val factory = ViewModelProvider(mActivity, mViewModelFactory)
        valdaRiaViewModel = factory[ValdaRiaViewModel2::class.java]
        appointmentViewModel = factory[AppointmentViewModel::class.java]
        newYearGameBannerViewModel = ViewModelProvider(this, mViewModelFactory)[NewYearGameBannerViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupActionBar()
        // The binding has to exist before any step below, because every setup method writes into
        // it.
        binding = createAndConfigureBinding(inflater, container)
        setupProfileSection()
        // The fittings list is read once here and the same snapshot feeds both the brand list and
        // the appointment section, so the two stay consistent with each other.
        val fittings = getFilteredFittings()
        setupRecommendedBrands(fittings)
        // The profile observer starts after the static profile texts are set, so those defaults
        // show until the first profile value arrives.
        observeValdaRia(inflater)
        setupAppointmentsSection(fittings)
        loadNewYearBanner()
        return binding.root
    }

    private fun setupActionBar() {
        setActionBarVisible(true)
        setTitleResource(R.string.my_life_title)
    }

    /**
     * Points to the shared FeatureToggles object; its isEnabled flag sets the binding's checked
     * state when the view is built.
     */
    private val mFeatureToggles = app.recaptcha.FeatureToggles

    private fun createAndConfigureBinding(inflater: LayoutInflater, container: ViewGroup?): ProductDetailBinding2 {
        return ProductDetailBinding2.inflate(inflater, container, false).apply {
            // Exposes the fragment to the layout as its item variable. The lifecycle owner lets
            // LiveData used in layout expressions update while the view is alive.
            item = this@MyLifeFragment
            lifecycleOwner = this@MyLifeFragment
            setChecked(mFeatureToggles.isEnabled)
        }
    }

    private fun setupProfileSection() {
        binding.profileHeader.icon.setImageResource(R.drawable.pr_diary_edit_icon_active)
        binding.sectionOne.icon.setImageResource(R.drawable.pr_icon_life_places)
        binding.sectionTwo.icon.setImageResource(R.drawable.pr_icon_life_frequency)
        binding.sectionThree.icon.setImageResource(R.drawable.pr_diary_life_articles_icon)

        // Default texts for an unfilled profile; bindProfileHeader replaces them once a profile
        // with a next check date arrives.
        binding.setTitle(mActivity.getString(R.string.vision_profile_title))
        binding.setSubtitle(mActivity.getString(R.string.vision_profile_subtitle))
    }

    private fun observeValdaRia(inflater: LayoutInflater) {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start. collectLatest cancels
            // an unfinished bind when a newer profile is emitted.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                valdaRiaViewModel.profileFlow.collectLatest {
                    bindProfileHeader(it, inflater)
                }
            }
        }

        // Called only after the collector is launched, so anything the view model emits as a
        // result of this call can reach the header.
        valdaRiaViewModel.saveProfile()
    }

    private fun setupAppointmentsSection(fittings: List<Fitting>) {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a later view does not collect duplicate callbacks.
        appointmentViewModel.scheduledLive.observe(viewLifecycleOwner) { appointments ->
            bindAppointments(appointments!!, fittings)
        }
    }

    private fun getFilteredFittings(): List<Fitting> {
        // A missing value is treated as an empty list; fittings with isAutoFitted set are dropped,
        // so only manual fittings are shown or counted.
        val fittingList = valdaRiaViewModel.userLiveData.value ?: emptyList()
        return ArrayList(fittingList).filter { !it.isAutoFitted }
    }

    private fun setupRecommendedBrands(fittings: List<Fitting>) {
        val brandModels = ValdaRiaUtils.convertBrandIds(fittings)

        // The whole recommendations block is hidden when the conversion returns nothing.
        binding.fittingsContainer.visibility = if (brandModels.isEmpty()) View.GONE else View.VISIBLE
        binding.brandsList.layoutManager = LinearLayoutManager(mActivity)
        // The adapter receives only the non-null entries, and each tap passes a brand id to
        // handleRecommendationClick.
        binding.brandsList.adapter = BrandAdapter(brandModels.filterNotNull()) { brandId ->
            handleRecommendationClick(brandId)
        }
    }

    private fun loadNewYearBanner() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only share-result events are handled; each one opens the wishes bottom sheet
                // with its result.
                newYearGameBannerViewModel.events2.collect { event ->
                    when (event) {
                        is MyPointsEvent.ShareResultEvent -> {
                            WishesPopupBottomSheet.show(this@MyLifeFragment, event.result)
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The banner state is a two-way switch: hidden sets the banner to GONE, shown sets
                // it to VISIBLE.
                newYearGameBannerViewModel.readOnlyState.collect { state ->
                    when (state) {
                        BannerState.HiddenBannerState -> {
                            binding.visionNewYearBanner.visibility = View.GONE
                        }
                        BannerState.ShownBannerState -> {
                            binding.visionNewYearBanner.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        // Loading is requested after both collectors are launched, so the resulting state and
        // events can reach them.
        newYearGameBannerViewModel.load()

    }

    // ========== INTERFACE IMPLEMENTATIONS ==========
    @Override
    override fun onRequestSent(brandId: String) {
        // With feature five on, every brand goes to the store finder. With it off, only the brand
        // id "AOHM" opens the support FAQ and all other ids still go to the store finder.
        if (AcuvueApplication.createConfig().isFeatureFive) {
            openEcpFinder(brandId)
        } else if (brandId == "AOHM") {
            CallSupportHelper.openFaq(mActivity)
        } else {
            openEcpFinder(brandId)
        }
    }

    @Override
    override fun onBackPressed() {
        logMessage("MALife_Back2User_Clk")
        // Back pops the activity's back stack over the screen it was opened on; as the tab's only screen it finishes the activity, as Back on the other tabs' first screens does.
        if (mActivity.supportFragmentManager.backStackEntryCount > 1) mActivity.supportFragmentManager.popBackStack() else mActivity.finish()
    }

    @Override
    override fun isActionBarHidden(): Boolean {
        return true
    }

    override fun onItemSelected(brandId: String) {
        // The placeholder is replaced with the real id, so brand "X1" logs
        // "Product_Description_X1_Close".
        logMessage("Product_Description_BrandId_Close".replace("BrandId", brandId))
    }

    override fun onItemRemoved(brandId: String?) {
        // Opens the simulator with the brand id as the BRAND_SIMULATOR extra; a null id is passed
        // through as it is.
        val intent = Intent(requireContext(), SimulatorActivity::class.java)
        intent.putExtra("BRAND_SIMULATOR", brandId)
        startActivity(intent)
    }

    override fun onItemAdded(brandId: String) {
        // The brand id is not used here; this always opens the same how-to page.
        FragmentNav.replaceWithDialog(mActivity, getContainerId(),
            PageFragment.newInstance(PageFragment.PageType.WIKI_HOW_TO_PUT_IN_AND_TAKE_OUT)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the application locale list is set back to the "ru" tag each
        // time this screen comes to the front.
        val appLocale = LocaleListCompat.forLanguageTags("ru")
        AppCompatDelegate.setApplicationLocales(appLocale)
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so the main background returns after another screen has changed it.
        setScreenBackground(ScreenBackground.MAIN)
    }

    private fun bindAppointments(appointments: List<Appointment>, fittings: List<Fitting>) {
        // Only the first appointment in the list is checked. It counts as upcoming only if its
        // date is in the future and it is confirmed or unconfirmed; otherwise no appointment card
        // is shown, even if later entries would qualify.
        val upcomingAppointment = appointments
            .takeIf { it.isNotEmpty() && it[0].isDateInFuture && it[0].isConfirmedOrUnConfirmed }
            ?.get(0)
        val hasUpcomingAppointment = upcomingAppointment != null

        binding.toggle.hasAppointment = hasUpcomingAppointment
        // hasFittings tells the layout there are more fittings than fit, for example 4 fittings
        // with an upcoming appointment gives 4 > 2, so true.
        binding.toggle.hasFittings = hasMoreFittingsThanLimit(hasUpcomingAppointment, fittings)

        binding.toggle.appointmentsList.layoutManager = LinearLayoutManager(mActivity)

        // With an appointment at most 2 fittings are shown, without one at most 3. For 4 fittings
        // and an appointment, the first 2 are shown.
        val limitedFittings = fittings.take(getFittingsDisplayLimit(hasUpcomingAppointment, fittings))

        // The adapter draws an appointment card when one is passed, then the limited fittings;
        // taps open the matching detail card.
        binding.toggle.appointmentsList.adapter = ConsultationAdapter(
            upcomingAppointment,
            limitedFittings,
            { appointment -> showAppointmentCard(appointment) },
            { fitting -> showFittingCard(fitting) }
        )
    }

    private fun showAppointmentCard(appointment: Appointment) {
        logMessage("MALife_AppointmentsCalend_ShowCard_Clk")
        // Shows the appointment card with this fragment as its host.
        AppointmentFragment.newInstanceFromAppointment(this, appointment)
    }

    private fun showFittingCard(fitting: Fitting) {
        FittedBrandsFragment.newInstanceFromFitting(this, fitting)
    }

    private fun hasMoreFittingsThanLimit(hasAppointment: Boolean, fittings: List<Fitting>): Boolean {
        // Returns true only when fittings overflow the limit. For 3 fittings and no appointment, 3
        // > 3 is false, so nothing more is flagged.
        val limit = if (hasAppointment) FITTINGS_LIMIT_WITH_APPOINTMENT else FITTINGS_LIMIT_WITHOUT_APPOINTMENT
        return fittings.size > limit
    }

    private fun getFittingsDisplayLimit(hasAppointment: Boolean, fittings: List<Fitting>): Int {
        val maxLimit = if (hasAppointment) FITTINGS_LIMIT_WITH_APPOINTMENT else FITTINGS_LIMIT_WITHOUT_APPOINTMENT
        // This is the smaller of the list size and the limit, so take never asks for more items
        // than exist; an empty list gives 0.
        return if (fittings.size > maxLimit) maxLimit else fittings.size
    }

    @Override
    override fun onClick(v: View) {
        // Routes taps from the layout by view id. Ids not listed here do nothing.
        when (v.id) {
            // Profile section
            R.id.edit_layout -> {
                logMessage("MALife_ActivitiesChange_Clk")
                // Survey question 5 covers the activities list; the personal-information rows use
                // questions 1, 2, 3, 4 and 6.
                openValdaRiaSurvey(5)
            }

            // Consultation section
            R.id.find_ecp_action -> {
                logMessage("MALife_AppointmentsCalend_FindECP_Clk")
                // The store map opens with the appointments menu item as its tab.
                FragmentNav.replaceWithDialogTab(mActivity, getContainerId(), StoreMapFragment(), R.id.menu_appointments)
            }

            R.id.all_appointments_button -> {
                logMessage("MALife_AppointmentsCalend_ShowAll_Clk")
                FragmentNav.replaceWithDialog(mActivity, getContainerId(), AppointmentsFragment())
            }

            // Key Articles section
            R.id.articles_heading -> {
                logMessage("MALife_Articles_ShowAll_Clk")
                FragmentNav.replaceWithDialog(mActivity, getContainerId(), WhatDoYouLikeFragment())
            }

            R.id.article_sleep_in_cl -> {
                // Each article or video shortcut logs its own event and opens a page titled with
                // the given string, with the heading string as its second argument.
                openArticle(R.string.sleep_in_art, R.string.articles_heading, "MALife_Article_SleepInCL_Clk")
            }

            R.id.article_the_sun_and_your_eyes -> {
                openArticle(R.string.the_sun_and_your_eyes_article, R.string.articles_heading, "MALife_Article_TheSunAndYourEyes_Clk")
            }

            R.id.article_maintaining_cl_comfort -> {
                openArticle(R.string.maintaining_cl_comfort_article, R.string.articles_heading, "MALife_Article_MaintainingCLComfort_Clk")
            }

            R.id.article_mify -> {
                openArticle(R.string.mify_article, R.string.articles_heading, "MALife_Article_Mify_Clk")
            }

            // Videos section
            R.id.videos -> {
                logMessage("MALife_Videos_ShowAll_Clk")
                FragmentNav.replaceWithDialog(mActivity, getContainerId(), VideoListFragment())
            }

            R.id.video_contact_lens_care -> {
                openArticle(R.string.video_how_wear_cl_title, R.string.video_how_wearing_cl, "MALife_Video_\u0421ontactLensCare_Clk")
            }

            R.id.video_lense_utilization -> {
                openArticle(R.string.video_how_remove_cl_title, R.string.video_how_wearing_cl, "MALife_Video_LensUtilization_Clk")
            }

            R.id.video_lense_fitting -> {
                openArticle(R.string.video_how_solution_care, R.string.video_how_wearing_cl, "MALife_Video_LensFitting_Clk")
            }

            R.id.new_year_game -> {
                // The banner tap goes to the view model; what it does next arrives through the
                // events or state flows observed in loadNewYearBanner.
                newYearGameBannerViewModel.sendEvent(BannerEvent.Clicked)
            }
        }
    }

    // ========== HELPER METHODS ==========
    private fun bindValdaRia(valdaRia: ValdaRia?, layoutInflater: LayoutInflater) {
        // A null profile leaves the information list and chips as they were; only the header texts
        // fall back to defaults.
        valdaRia?.let { profile ->
            setupPersonalInformationList(profile.personalInformation)

            // The predefined choices become labels, and any custom entry becomes one extra chip at
            // the end.
            populateActivityChips(
                binding.myActivitiesList,
                ValdaRiaUtils.getWhatDoYouLikeLabels(mActivity, profile.whatDoYouLikePredefined),
                profile.whatDoYouLikeCustom,
                layoutInflater
            )
        }
    }

    private fun bindProfileHeader(valdaRia: ValdaRia?, layoutInflater: LayoutInflater) {
        // When a next vision check date exists, the title is formatted with it and the subtitle
        // uses the filled text; otherwise both use the default texts.
        binding.setTitle(
            valdaRia?.nextAppointmentVisionCheckDate?.let {
                mActivity.getString(R.string.vision_profile_title_filled, it)
            } ?: mActivity.getString(R.string.vision_profile_title)
        )
        binding.setSubtitle(
            valdaRia?.nextAppointmentVisionCheckDate?.let {
                mActivity.getString(R.string.vision_profile_subtitle_filled)
            } ?: mActivity.getString(R.string.vision_profile_subtitle)
        )
        bindValdaRia(valdaRia, layoutInflater)
    }


    private fun populateActivityChips(
        container: FlexboxLayout,
        activities: List<String>,
        customActivity: String?,
        inflater: LayoutInflater
    ) {
        // The container is cleared first because the profile flow can emit many times; without
        // this every emission would add another full set of chips.
        container.removeAllViews()

        // Add predefined activities
        activities.forEach { activity ->
            val chipView = createActivityChip(activity, inflater)
            container.addView(chipView)
        }

        // Add custom activity if present
        customActivity?.takeIf { it.isNotEmpty() }?.let {
            val customChip = createActivityChip(it, inflater)
            container.addView(customChip)
        }
    }

    private fun setupPersonalInformationList(personalInformation: List<PersonalInformation>) {
        // Each profile emission builds a new adapter and adds a spacing decoration. Removing the
        // old decorations first keeps the gap between rows from growing with every emission.
        clearItemDecorations(binding.personalInformationRecycler)
        binding.personalInformationRecycler.layoutManager = LinearLayoutManager(mActivity)
        binding.personalInformationRecycler.adapter = PersonalInformationAdapter(personalInformation) { info ->
            handlePersonalInformationClick(info)
        }

        // Add spacing between items
        val itemSpacing = mActivity.resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
        binding.personalInformationRecycler.addItemDecoration(SpacingItemDecoration2(itemSpacing))
    }

    private fun clearItemDecorations(recycler: RecyclerView) {
        // Always removes index 0 until none are left, because indexes shift down after each
        // removal.
        while (recycler.itemDecorationCount > 0) {
            recycler.removeItemDecorationAt(0)
        }
    }


    private fun createActivityChip(text: String, inflater: LayoutInflater): View {
        val binding = ToggleBinding4.inflate(inflater)
        // The same text is set for the plain, off and on labels, so the chip's label does not
        // change when it is checked or unchecked.
        binding.toggle.text = text
        binding.toggle.textOff = text
        binding.toggle.textOn = text
        return binding.root
    }

    private fun handlePersonalInformationClick(personalInformation: PersonalInformation) {
        // Each information type logs its own event and opens the survey at a fixed question: birth
        // date 1, wear frequency 2, time outside 3, gadget time 4, last vision check 6.
        when (personalInformation.type) {
            PersonalInformationType.DATE_OF_BIRTH -> {
                logMessage("MALife_Birthday_Clk")
                openValdaRiaSurvey(1)
            }

            PersonalInformationType.WEAR_FREQUENCY -> {
                logMessage("MALife_CLFrequency_Clk")
                openValdaRiaSurvey(2)
            }

            PersonalInformationType.GADGETS_USE_DURATION -> {
                logMessage("MALife_GadgetsTime_Clk")
                openValdaRiaSurvey(4)
            }

            PersonalInformationType.TIME_OUTSIDE_DURATION -> {
                logMessage("MALife_OutsideTime_Clk")
                openValdaRiaSurvey(3)
            }

            PersonalInformationType.LAST_VISION_CHECK -> {
                logMessage("MALife_LastVisionCheck_Clk")
                openValdaRiaSurvey(6)
            }
        }
    }

    private fun openValdaRiaSurvey(questionNumber: Int) {
        val intent = Intent(mActivity, ValdaRiaSurveyActivity::class.java)
        // The birth date is read from the profile LiveData, not from the flow that draws the
        // header, and is passed to the survey with the question number.
        val profile = valdaRiaViewModel.profileLiveData.value
        // Birth date in milliseconds, or -1 when unknown
        val birthDateMillis = profile?.dateOfBirth?.millis ?: -1L

        // The survey starts at the given question; its result is not read when it returns.
        intent.putExtra("KEY_VISION_PROFILE_EDIT", ValdaRiaEdit(questionNumber, birthDateMillis))
        activityLauncher.launch(intent)
    }

    private fun openArticle(titleId: Int, subtitleId: Int, metricsEvent: String) {
        logMessage(metricsEvent)
        FragmentNav.replaceWithDialog(
            mActivity,
            getContainerId(),
            PageFragment.newInstance(getString(titleId), subtitleId)
        )
    }

    private fun handleRecommendationClick(brandId: String) {
        // The placeholder becomes the brand id, so brand "X1" logs
        // "MALife_Recommendations_X1_Clk".
        logMessage("MALife_Recommendations_BrandId_Clk".replace("BrandId", brandId))
        // With feature eight on, a web page named after the brand opens in the dialog container;
        // otherwise the lenses dialog opens as a child with this fragment as its listener, so its
        // actions come back through the ItemActionListener methods above.
        if (AcuvueApplication.createConfig().isFeatureEight) {
            FragmentNav.replaceWithDialog(
                mActivity,
                R.id.fragment_container_dialog,
                WebPageFragment.newInstance(BrandNames.getBrandName(mActivity, brandId), R.string.vision_profile_wrongful_life_title)
            )
        } else {
            LensesDialogFragment.show(childFragmentManager, this, brandId)
        }
    }

    private fun openEcpFinder(brandId: String) {
        // Both branches open the store map with the argument 1 on the appointments tab; only brand
        // id "AA1D" also passes the single filter "myopia_control".
        if ("AA1D" == brandId) {
            FragmentNav.replaceWithDialogTab(
                mActivity,
                getContainerId(),
                StoreMapFragment.newInstance(1, arrayListOf("myopia_control")),
                R.id.menu_appointments
            )
        } else {
            FragmentNav.replaceWithDialogTab(
                mActivity,
                getContainerId(),
                StoreMapFragment.newInstance(1),
                R.id.menu_appointments
            )
        }
    }

    // ========== CONSTANTS ==========
    companion object {
        /**
         * How many fittings fit beside an upcoming appointment card, and how many fit when there
         * is no appointment card.
         */
        private const val FITTINGS_LIMIT_WITH_APPOINTMENT = 2
        private const val FITTINGS_LIMIT_WITHOUT_APPOINTMENT = 3
    }
}
