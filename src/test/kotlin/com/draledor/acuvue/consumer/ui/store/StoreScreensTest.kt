/*
 * Hands Screens.check a way to start the host activity together with a list of entries. Each entry
 * pairs a layout name with a builder that makes the screen as its callers do. Three hosts are
 * used: the signed-in home, the vision-profile survey activity and the after-fitting survey
 * activity; the survey hosts need TestBackend started and the sample account signed in first.
 * Arguments a screen reads at creation are set on the fragment here. The last test goes beyond
 * layouts and checks the result the vision profile's done sheet sends back to home.
 */
package com.draledor.acuvue.consumer.ui.store

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.appointment.ui.AppointmentDialog
import app.appointment.ui.ConfirmationModalFragment
import app.appointment.ui.SelectDateModal
import app.appointment.ui.VerificationModal
import app.cache.ui.WishesPopupBottomSheet
import app.cache.ui.WishesPopupSource
import app.store.AppointmentDateFragment
import app.store.AppointmentDetailFragment
import app.store.AppointmentRequestDialog
import app.store.AppointmentSummaryFragment
import app.store.CloseDialog
import app.store.ConfirmDialog
import app.store.InternetStoreFragment
import app.store.LocatorScreens
import app.store.OptionsFragment
import app.store.StoreInfoDialogFragment
import app.store.StoreMapFragment
import app.store.WebViewFragment
import app.storefilter.EcpFilterFragment
import app.storefilter.StoreFilterFragment
import app.storelocator.StoreLocatorFragment
import app.tour.Tour3dDialog
import app.tour.Tour3dFragment
import app.tour.Tour3dReminderDialog
import app.tour.Tour3dReminderPopup
import app.tour.Tour3dScreen1Dialog
import app.ui.appointment.AppointmentModel
import app.ui.appointment.AppointmentResultDialog
import app.ui.appointment.ProfileModel
import app.ui.appointment.SelectDateDialog
import app.valdaria.ActivitiesFragment
import app.valdaria.AppointmentsFragment
import app.valdaria.BirthdayCardFragment
import app.valdaria.BirthdayChangeDialogFragment
import app.valdaria.ChoiceDialog
import app.valdaria.FullScreenDialog
import app.valdaria.GadgetsUseDurationFragment
import app.valdaria.LastVisionCheckFragment
import app.valdaria.LeftQuestionsDialogFragment
import app.valdaria.MyLifeFragment
import app.valdaria.NormalScreenDialog2
import app.valdaria.SurveyInfoFragment
import app.valdaria.ValdaRiaTimeOutsideFragment
import app.valdaria.VideoListFragment
import app.valdaria.WearFrequencyFragment
import app.valdaria.WhatDoYouLikeFragment
import cart.OrderFlow
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.Screens.Shown
import com.draledor.acuvue.consumer.Screens.check
import com.draledor.acuvue.consumer.Screens.shows
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.Answers
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.ixrilio.IxriLioSurveyActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuDialogFragment
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import ixrilio.AddVisitTimeFragment
import ixrilio.AdviceSurveyFragment
import ixrilio.AfterFitSurveyQuestionsFragment
import ixrilio.AfterFitSurveyScoreFragment
import ixrilio.CurrentInfoSurveyFragment
import ixrilio.IxriLioSurveyFragment
import ixrilio.NewcomerInfoSurveyFragment
import ixrilio.PutOffLensesFragment
import ixrilio.PutOnSurveyFragment
import ixrilio.QuestionsSurveyFragment
import ixrilio.SurveyCompleteDialogFragment
import ixrilio.ThankYouFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each store, booking, tour, vision-profile and after-fitting screen opens in the host the app
 * shows it in, built as its callers build it, and shows its own layout. Left out: app.store.AppointmentBaseFragment
 * (a base of the booking steps, no layout of its own).
 */
@RunWith(RobolectricTestRunner::class)
class StoreScreensTest {

    // A phone's screen (the one AppStart shows the app on): the card opens with a finger on the locator's list.
    @Test
    @Config(qualifiers = "w393dp-h851dp-xhdpi")
    fun homeScreensShowTheirLayouts() {
        // The first entry supplies its own view instead of a built fragment: the second part of
        // the pair that LocatorScreens.cardOf returns is the card opened from the locator's list,
        // and its view must come from store_card_fitting_bottom_sheet. One layout name may appear
        // more than once, since appointment_bottom_sheet_dialog is expected from three different
        // classes. The two NormalScreenDialog classes from different packages are told apart by
        // their full names.
        check({ SignedInHome.start() }, listOf(
            Shown("StoreDetailsDialogFragment", "store_card_fitting_bottom_sheet") { home ->
                LocatorScreens.cardOf(home as HomeActivity, 1, "Клиника зрения Арбат").second.requireView()
            },
            shows("fragment_new_ecp_locator") { StoreMapFragment.newInstance(1) },
            shows("ecp_locator_menu_bottom_sheet") { EcpMenuDialogFragment() },
            shows("fragment_ecp_internet_store") { InternetStoreFragment() },
            shows("fragment_filter_check_boxes") { EcpFilterFragment.newInstance(EcpFilterFragment.ScreenType.FITTING) },
            shows("fragment_filter_radio_buttons") { StoreFilterFragment() },
            shows("fragment_c2c_choose_store_map") { StoreLocatorFragment.newInstance(OrderFlow.MAIN) },
            shows("map_presbyopis_info_bottom_sheet_dialog") { StoreInfoDialogFragment() },
            shows("close_dialog") { CloseDialog() },
            shows("layout_content_image_button_text") { ConfirmDialog() },
            shows("normal_screen_dialog") { app.store.NormalScreenDialog() },
            shows("appointment_bottom_sheet_dialog") { AppointmentRequestDialog() },
            shows("fragment_appointment_calendar") { AppointmentDateFragment() },
            shows("fragment_appointment_check") { AppointmentSummaryFragment() },
            shows("options") { OptionsFragment() },
            shows("fragment_appointment_cms") { WebViewFragment() },
            shows("fragment_appointment_status") { AppointmentDetailFragment.newInstance(true) },
            shows("appointment_bottom_sheet_dialog") { AppointmentDialog() },
            shows("fragment_control_visit_calendar") { SelectDateModal() },
            shows("fragment_control_visit_check") { VerificationModal() },
            shows("fragment_control_visit_success") { ConfirmationModalFragment() },
            shows("appointment_bottom_sheet_dialog") { AppointmentResultDialog() },
            shows("fragment_annual_eye_check_calendar") { SelectDateDialog() },
            shows("fragment_annual_eye_check_check") { ProfileModel() },
            shows("fragment_annual_eye_check_success") { AppointmentModel() },
            shows("fragment_tour_3d_dialog") { Tour3dDialog() },
            shows("fragment_tour_3d_start") { Tour3dScreen1Dialog() },
            shows("fragment_tour_3d_animation") { Tour3dFragment() },
            shows("fragment_tour_3d_reminder_set") { Tour3dReminderDialog() },
            shows("fragment_tour_3d_reminder_set_later") { Tour3dReminderPopup() },
            shows("fragment_vision_profile") { MyLifeFragment() },
            shows("fragment_vision_profile_calendar_consultations") { AppointmentsFragment() },
            shows("fragment_vision_profile_selection_for_you") { WhatDoYouLikeFragment() },
            shows("fragment_vision_profile_video_for_you") { VideoListFragment() },
            shows("vision_profile_welcome_bottom_sheet") { FullScreenDialog() },
            // A composed sheet: no layout, its view is the composition.
            shows("") { WishesPopupBottomSheet().apply { arguments = bundleOf("key_wishes_popup_source" to WishesPopupSource.HOME.name) } },
        ))
    }

    /**
     * The vision-profile survey screens, hosted by ValdaRiaSurveyActivity.
     */
    @Test
    fun visionProfileSurveyScreensShowTheirLayouts() {
        // The survey activity is started only after the backend runs and the sample account is
        // signed in.
        TestBackend.start()
        SampleAccount.signIn()
        // The survey activity gets a default-constructed ValdaRia as its KEY_VISION_PROFILE extra.
        val intent = Intent(TestApp.app, ValdaRiaSurveyActivity::class.java).putExtra("KEY_VISION_PROFILE", ValdaRia())
        // Each screen is built bare except the partly-filled sheet, which gets LEFT_QUESTIONS_KEY
        // set to 2 before it is shown.
        check({ Robolectric.buildActivity(ValdaRiaSurveyActivity::class.java, intent).setup().get() }, listOf(
            shows("fragment_vision_profile_survey_birthday") { BirthdayCardFragment() },
            shows("fragment_vision_profile_survey_birthday_passed") { BirthdayChangeDialogFragment() },
            shows("fragment_vision_profile_survey_wear_frequency") { WearFrequencyFragment() },
            shows("fragment_vision_profile_survey_time_outside_duration") { ValdaRiaTimeOutsideFragment() },
            shows("fragment_vision_profile_survey_gadgets_use_duration") { GadgetsUseDurationFragment() },
            shows("fragment_vision_profile_survey_what_do_you_like") { ActivitiesFragment() },
            shows("fragment_vision_profile_survey_last_check") { LastVisionCheckFragment() },
            shows("fragment_vision_profile_survey_passed") { SurveyInfoFragment() },
            shows("vision_profile_birthday_warning_bottom_sheet") { app.valdaria.NormalScreenDialog() },
            shows("vision_profile_done_bottom_steet") { NormalScreenDialog2() },
            shows("vision_profile_empty_fill_bottom_sheet") { ChoiceDialog() },
            shows("vision_profile_partly_fill_bottom_sheet") { LeftQuestionsDialogFragment().apply { arguments = bundleOf("LEFT_QUESTIONS_KEY" to 2) } },
        ))
    }

    /**
     * The after-fitting survey screens, hosted by IxriLioSurveyActivity with a survey passed in
     * its intent.
     */
    @Test
    fun afterFittingSurveyScreensShowTheirLayouts() {
        TestBackend.start()
        SampleAccount.signIn()
        // A survey built from fixed positional values with empty Answers, passed to the activity
        // under KEY_AFTER_FITTING_SURVEY.
        val visit = IxriLioSurvey("afs-0001", Answers(), "2030-12-31T23:59:59.000", 0L, null, 8, true, false)
        val intent = Intent(TestApp.app, IxriLioSurveyActivity::class.java).putExtra("KEY_AFTER_FITTING_SURVEY", visit)
        check({ Robolectric.buildActivity(IxriLioSurveyActivity::class.java, intent).setup().get() }, listOf(
            shows("fragment_after_fitting_visit_time") { IxriLioSurveyFragment() },
            shows("fragment_after_fitting_visit_time_negative") { AddVisitTimeFragment() },
            shows("fragment_after_fitting_information_fitted_lenses") { CurrentInfoSurveyFragment() },
            shows("fragment_after_fitting_information_no_fitted_lenses") { NewcomerInfoSurveyFragment() },
            shows("fragment_after_fitting_contact_lenses_on") { PutOnSurveyFragment() },
            shows("fragment_after_fitting_contact_lenses_off") { PutOffLensesFragment() },
            shows("fragment_after_fitting_questions") { QuestionsSurveyFragment() },
            shows("fragment_after_fitting_questions_positive") { AfterFitSurveyQuestionsFragment() },
            shows("fragment_after_fitting_rate") { AfterFitSurveyScoreFragment() },
            shows("fragment_after_fitting_final_question") { AdviceSurveyFragment() },
            shows("fragment_after_fitting_final_thanks") { ThankYouFragment() },
            shows("after_fitting_survey_exit_warning_bottom_sheet") {
                // This dialog is expected to inflate the exit-warning sheet's layout, and it gets
                // its POINTS_KEY (100) and EXPIRATION_DATE_KEY arguments here.
                SurveyCompleteDialogFragment().apply { arguments = bundleOf("POINTS_KEY" to 100, "EXPIRATION_DATE_KEY" to "31.12.2030") }
            },
        ))
    }

    /**
     * Checks the result the vision profile's done sheet sends back to home.
     */
    @Test
    fun theVisionProfilesDoneSheetReportsDoneAndCloses() {
        val home = SignedInHome.start()
        // -1 stays in place if no result arrives, so the later check of 5 fails.
        var code = -1
        // With home as the lifecycle owner, the listener gets results only while home is at least
        // started.
        home.supportFragmentManager.setFragmentResultListener("HOME_REQUEST_KEY", home) { _, bundle -> code = bundle.getInt("HOME_RESULT_KEY") }
        // show() is given home's first fragment as the sheet's host.
        NormalScreenDialog2.show(home.supportFragmentManager.fragments.first())
        SignedInHome.settle(1)
        // single() also proves that exactly one copy of the sheet was added.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<NormalScreenDialog2>().single()

        // A click on the done button sends HOME_RESULT_KEY under HOME_REQUEST_KEY and dismisses
        // the sheet.
        sheet.requireView().findViewById<View>(R.id.done)!!.performClick()
        SignedInHome.settle(1)

        assertEquals(5, code)
        // isAdded false means the sheet has left the fragment manager.
        assertFalse(sheet.isAdded)
    }
}
