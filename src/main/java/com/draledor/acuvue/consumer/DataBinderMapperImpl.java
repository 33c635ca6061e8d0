/*
 * Turns a layout resource id and the root view inflated from it into the matching generated
 * ViewDataBinding, for the data binding library to call. getDataBinder looks up a dense internal
 * code (1 to 383) in layoutIdToCode and checks that the root view has a tag. It then routes the
 * code, by blocks of 50, to one of eight createBindings helpers, and each helper compares the tag
 * with "layout/<name>_0" and either constructs one binding class or throws. getLayoutId maps that
 * tag string back to the layout id through InnerLayoutIdLookup, and convertBrIdToString names
 * variable ids through InnerBrLookup. The static puts, the lookup keys and the helper cases are
 * listed in the same order and must agree, or a layout ends in 0, null or an
 * IllegalArgumentException.
 */
package com.draledor.acuvue.consumer;

import app.ui.binding.AccountHistoryFilterBinding;
import app.ui.binding.AccountHistoryItemBinding;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.ActionButtonBinding;
import app.ui.binding.ActionButtonBinding2;
import app.ui.binding.ActionButtonBinding3;
import app.ui.binding.ActionCardBinding;
import app.ui.binding.ActionPanelBinding2;
import app.ui.binding.ActionsBinding;
import app.ui.binding.ActivityIxriLioSurveyBinding;
import app.ui.binding.ActivitySplashBinding;
import app.ui.binding.ActivityVisionTestBinding;
import app.ui.binding.AddChildProfileSuccessBottomSheetBinding;
import app.ui.binding.AecAppointmentExistsWarningBottomSheetBinding;
import app.ui.binding.AnnualEyeCheckFittingsRelatedBottomSheetBinding;
import app.ui.binding.AppointmentBottomSheetDialogBinding;
import app.ui.binding.BadgeBinding2;
import app.ui.binding.BannerSimulatorBinding;
import app.ui.binding.BannerUserOnboardingBinding;
import app.ui.binding.BonusMayExpireBottomSheetBinding;
import app.ui.binding.BottomNavBinding;
import app.ui.binding.RenneNixItemBinding;
import app.ui.binding.ButtonBarBinding2;
import app.ui.binding.ButtonBarBinding3;
import app.ui.binding.ButtonBarBinding5;
import app.ui.binding.ButtonClickBinding;
import app.ui.binding.ButtonLayoutBindingImpl;
import app.ui.binding.ButtonRowBinding;
import app.ui.binding.ButtonRowBinding2;
import app.ui.binding.ButtonRowBinding3;
import app.ui.binding.ButtonRowBindingImpl;
import app.ui.binding.ButtonRowBindingImpl2;
import app.ui.binding.ButtonTextBinding;
import app.ui.binding.ButtonsBinding;
import app.ui.binding.CalendarBinding4;
import app.ui.binding.CalendarBinding6;
import app.ui.binding.CalendarBindingImpl;
import app.ui.binding.CardBinding2;
import app.ui.binding.CardBindingImpl;
import app.ui.binding.CardBindingImpl2;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.CardItemBinding3;
import app.ui.binding.CardItemBinding6;
import app.ui.binding.CardItemBinding7;
import app.ui.binding.CardOptionBinding;
import app.ui.binding.CardSettingsBinding;
import app.ui.binding.CardTextBinding2;
import app.ui.binding.CardViewBinding;
import app.ui.binding.ChildProfileBirthDayBottomSheetBinding;
import app.ui.binding.ClickableCardBindingImpl;
import app.ui.binding.CollapsingHeaderBinding;
import app.ui.binding.CollapsingHeaderBinding3;
import app.ui.binding.ComplianceLensesItemBinding;
import app.ui.binding.ConsentToggleBinding;
import app.ui.binding.ConstraintBinding;
import app.ui.binding.ConstraintBinding2;
import app.ui.binding.ConstraintBinding3;
import app.ui.binding.ConstraintContainerBinding;
import app.ui.binding.ConstraintScreenBinding;
import app.ui.binding.ContainerBannerSimulatorBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.ContentCardBindingImpl;
import app.ui.binding.ContentListBinding;
import app.ui.binding.ControlVisitFittingsRelatedBottomSheetBinding;
import app.ui.binding.CopyTimerBinding2;
import app.ui.binding.CountLabelBinding;
import app.ui.binding.CountTextBinding;
import app.ui.binding.CvAppointmentExistsWarningBottomSheetBinding;
import app.ui.binding.DeleteBonusFromOrderBottomSheetBinding;
import app.ui.binding.DetailBindingImpl;
import app.ui.binding.DetailsBinding;
import app.ui.binding.DetailsBinding2;
import app.ui.binding.DialogActionsBinding;
import app.ui.binding.DialogBinding;
import app.ui.binding.DialogBinding2;
import app.ui.binding.DialogButtonsBinding3;
import app.ui.binding.DialogButtonsBindingImpl;
import app.ui.binding.DialogContentBinding;
import app.ui.binding.DialogContentBinding2;
import app.ui.binding.DialogFittingVideoBinding;
import app.ui.binding.DialogScrollBinding;
import app.ui.binding.DialogUserOnboardingInfoBinding;
import app.ui.binding.DiscountDialogBinding;
import app.ui.binding.EcpFilterCheckboxBinding;
import app.ui.binding.EcpInternetStoreItemBinding;
import app.ui.binding.EditorBinding;
import app.ui.binding.ExperienceSelectionBinding;
import app.ui.binding.FaqDetailBinding;
import app.ui.binding.FaqExpandableSectionBinding;
import app.ui.binding.FaqExpandableSectionItemBinding;
import app.ui.binding.FilterChipsBinding;
import app.ui.binding.FilterPanelBinding;
import app.ui.binding.FittedProductBinding;
import app.ui.binding.FormBinding2;
import app.ui.binding.FormInputBinding2;
import app.ui.binding.FragmentAddMorePellaNoBottomSheetBinding;
import app.ui.binding.FragmentIxriLioContactLensesOffBinding;
import app.ui.binding.FragmentIxriLioFinalThanksBinding;
import app.ui.binding.FragmentIxriLioInformationFittedLensesBinding;
import app.ui.binding.FragmentIxriLioInformationNoFittedLensesBinding;
import app.ui.binding.FragmentIxriLioQuestionsBinding;
import app.ui.binding.FragmentIxriLioQuestionsPositiveBinding;
import app.ui.binding.FragmentIxriLioVisitTimeBinding;
import app.ui.binding.FragmentAnnualEyeCheckSuccessBinding;
import app.ui.binding.FragmentAppointmentCmsBinding;
import app.ui.binding.FragmentAppointmentStatusBinding;
import app.ui.binding.FragmentAppointmentSuccessBinding;
import app.ui.binding.FragmentC2cChooseStoreMapBinding;
import app.ui.binding.FragmentC2cCreateOrderBinding;
import app.ui.binding.FragmentC2cCrossSaleAssistantBinding;
import app.ui.binding.FragmentC2cDiscountForOrderBinding;
import app.ui.binding.FragmentC2cPackSizeListBinding;
import app.ui.binding.FragmentCataractSurgeryInfoBinding;
import app.ui.binding.FragmentChangePasswordBinding;
import app.ui.binding.FragmentChangePhoneNumberBinding;
import app.ui.binding.FragmentControlVisitCalendarBinding;
import app.ui.binding.FragmentControlVisitSuccessBinding;
import app.ui.binding.FragmentDialogBiometricInfoBinding;
import app.ui.binding.FragmentDialogChangesConfirmationBinding;
import app.ui.binding.FragmentDialogComplianceDetailsBinding;
import app.ui.binding.FragmentDialogConfirmOrderBinding;
import app.ui.binding.FragmentDialogDiscount1PurchaseBinding;
import app.ui.binding.FragmentDialogExpirationReminderBinding;
import app.ui.binding.FragmentDialogNextPurchaseReminderBinding;
import app.ui.binding.FragmentDialogNoTrueEyeBinding;
import app.ui.binding.FragmentDialogPushNotificationBinding;
import app.ui.binding.FragmentDialogReferFriendHelpBinding;
import app.ui.binding.FragmentDialogReferFriendServiceBinding;
import app.ui.binding.FragmentDialogVpBirthdayPointsBinding;
import app.ui.binding.FragmentDialogWaitBinding;
import app.ui.binding.FragmentEcpInternetStoreBinding;
import app.ui.binding.FragmentEnableBiometricsBinding;
import app.ui.binding.FragmentFilterRadioButtonsBinding;
import app.ui.binding.FragmentForgotPasswordNewPasswordBinding;
import app.ui.binding.FragmentForgotPasswordOneTimePinBinding;
import app.ui.binding.FragmentForgotPasswordPhoneNumberBinding;
import app.ui.binding.FragmentInvitedFriendWelcomeBinding;
import app.ui.binding.FragmentLensSelectionBinding;
import app.ui.binding.FragmentLensesBinding;
import app.ui.binding.FragmentLensesCatalogueBinding;
import app.ui.binding.FragmentLensesPackListBinding;
import app.ui.binding.FragmentLensesTruEyeDescriptionBinding;
import app.ui.binding.FragmentLoginBinding;
import app.ui.binding.FragmentLoginCodeNumberBinding;
import app.ui.binding.FragmentLoginNumberBinding;
import app.ui.binding.FragmentLoginPasswordOtpBinding;
import app.ui.binding.FragmentMonthYearCalendarBinding;
import app.ui.binding.FragmentMyOrdersBinding;
import app.ui.binding.FragmentMyPointsBinding;
import app.ui.binding.FragmentMyProductsBinding;
import app.ui.binding.FragmentNotificationCenterBinding;
import app.ui.binding.FragmentNotificationCenterCategoryBinding;
import app.ui.binding.FragmentOnboardingBinding;
import app.ui.binding.FragmentPackParametersListBinding;
import app.ui.binding.FragmentPageBinding;
import app.ui.binding.FragmentPointsDetailBinding;
import app.ui.binding.FragmentPromocodesBinding;
import app.ui.binding.FragmentPromocodesInternalBinding;
import app.ui.binding.FragmentPurchaseBinding;
import app.ui.binding.FragmentPurchaseInfoBinding;
import app.ui.binding.FragmentRegisterEmailBinding;
import app.ui.binding.FragmentRegisterFirstLastNameBinding;
import app.ui.binding.FragmentRegisterPasswordBinding;
import app.ui.binding.FragmentReminderChangeLensesBinding;
import app.ui.binding.FragmentReminderFirstNotificationBinding;
import app.ui.binding.FragmentReminderLensesQuantityBinding;
import app.ui.binding.FragmentReminderSecondNotificationBinding;
import app.ui.binding.FragmentReminderStartWearingDateBinding;
import app.ui.binding.FragmentReminderSuccessBinding;
import app.ui.binding.FragmentReminderTwoWeeksEditBinding;
import app.ui.binding.FragmentSplashInfinityBinding;
import app.ui.binding.FragmentSplashRhombusBinding;
import app.ui.binding.FragmentSplashStartBinding;
import app.ui.binding.FragmentTour3dReminderSetLaterBinding;
import app.ui.binding.FragmentTour3dStartBinding;
import app.ui.binding.FragmentUserOnboardingBinding;
import app.ui.binding.FragmentVerifyChangedPhoneNumberBinding;
import app.ui.binding.FragmentViewChildProfilesBinding;
import app.ui.binding.FragmentValdaRiaCalendarConsultationsBinding;
import app.ui.binding.FragmentValdaRiaSelectionForYouBinding;
import app.ui.binding.FragmentValdaRiaSurveyBirthdayBinding;
import app.ui.binding.FragmentValdaRiaSurveyBirthdayPassedBinding;
import app.ui.binding.FragmentValdaRiaSurveyPassedBinding;
import app.ui.binding.FragmentValdaRiaSurveyTimeOutsideDurationBinding;
import app.ui.binding.FragmentValdaRiaSurveyWearFrequencyBinding;
import app.ui.binding.FragmentValdaRiaSurveyWhatDoYouLikeBinding;
import app.ui.binding.FragmentVoucherAboutBinding;
import app.ui.binding.FragmentWarmUpEndPageBinding;
import app.ui.binding.FragmentWarmUpFirstPageBinding;
import app.ui.binding.FragmentWarmUpStartPageBinding;
import app.ui.binding.FragmentWarmUpThirdPageBinding;
import app.ui.binding.FragmentWebViewBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.GridItemBinding;
import app.ui.binding.GuidelineButtonsBinding;
import app.ui.binding.GuidelineRowBinding;
import app.ui.binding.HeaderBindingImpl;
import app.ui.binding.HelpFeedbackBottomSheetBinding;
import app.ui.binding.HomeIxriLioSurveyBinding;
import app.ui.binding.HomeBirthdayPointsBannerBinding;
import app.ui.binding.HomeChildProfileBannerBinding;
import app.ui.binding.HomeDiscountBinding;
import app.ui.binding.HomeEarnPointsBinding;
import app.ui.binding.HomeMyAcuvueLifeBinding;
import app.ui.binding.HomeNewYearBannerBinding;
import app.ui.binding.HorizontalScrollBinding;
import app.ui.binding.IconItemBinding;
import app.ui.binding.ImageActionBinding;
import app.ui.binding.ImageCardBinding3;
import app.ui.binding.ImageLabelBinding;
import app.ui.binding.ImageOverlayBinding;
import app.ui.binding.ImageTextRowBinding;
import app.ui.binding.InfoBinding;
import app.ui.binding.InternetStoreBinding;
import app.ui.binding.InviteFriendHowItWorksBottomSheetBinding;
import app.ui.binding.ItemCardBinding2Impl;
import app.ui.binding.ItemCardBindingImpl;
import app.ui.binding.ItemCheckC2cBrandDetailBinding;
import app.ui.binding.ItemCreatedOrderBinding;
import app.ui.binding.ItemDetailBinding2;
import app.ui.binding.ItemEarnPointsFromBinding;
import app.ui.binding.ItemLabelBindingImpl;
import app.ui.binding.ItemLensSelectionBigImageBinding;
import app.ui.binding.ItemLensSelectionButtonBinding;
import app.ui.binding.ItemLensSelectionDoctorBinding;
import app.ui.binding.ItemLensSelectionSpecialistBinding;
import app.ui.binding.ItemLensSelectionTextImageBinding;
import app.ui.binding.ItemLensSelectionYoutubeBinding;
import app.ui.binding.ItemMessageBorderBinding;
import app.ui.binding.ItemOrderBinding;
import app.ui.binding.ItemOrderDetailBinding;
import app.ui.binding.ItemPrimaryActionBindingImpl;
import app.ui.binding.ItemSelectorBinding;
import app.ui.binding.ItemSelectorListBinding;
import app.ui.binding.ItemStoreOnMapBinding;
import app.ui.binding.ItemSuggestsBinding;
import app.ui.binding.ItemVisionTestRadiobuttonBinding;
import app.ui.binding.ItemVoucherPlaceholderBinding;
import app.ui.binding.ItemVoucherPromotionBinding;
import app.ui.binding.LabelBinding;
import app.ui.binding.LabelBinding2;
import app.ui.binding.LabelCountBinding;
import app.ui.binding.LabelItemBinding;
import app.ui.binding.LayoutCardInfoBinding;
import app.ui.binding.LayoutCardInfoBinding2;
import app.ui.binding.LayoutCardInfoBinding4;
import app.ui.binding.LayoutCardItemBinding;
import app.ui.binding.ImageButtonTextBindingImpl;
import app.ui.binding.DialogButtonsBindingImpl2;
import app.ui.binding.QuizQuestionBindingImpl;
import app.ui.binding.ScrollBindingImpl;
import app.ui.binding.SpacedTextBindingImpl;
import app.ui.binding.IconTextBindingImpl;
import app.ui.binding.LayoutContentRecyclerListBinding;
import app.ui.binding.LayoutCustomSnackbarBinding;
import app.ui.binding.LayoutStoreInfoBinding;
import app.ui.binding.LensTypeFilterBinding;
import app.ui.binding.LenseWearingExperienceItemBinding;
import app.ui.binding.LensesCatalogueItemBinding;
import app.ui.binding.LensesFooterNoteBinding;
import app.ui.binding.LensesItemSectionBinding;
import app.ui.binding.LensesPacksLimitationsBottomSheetBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ListItemBinding3;
import app.ui.binding.ListSectionBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.LoginPasswordKeyboardLayoutBinding;
import app.ui.binding.MapAstigmatismInfoBottomSheetDialogBinding;
import app.ui.binding.MapCheckableItemBinding;
import app.ui.binding.MarkerStoreToggleButtonBinding;
import app.ui.binding.MarkerStoreToggleWithExclamationButtonBinding;
import app.ui.binding.MediaListBinding;
import app.ui.binding.MyLensesTour3dCardBinding;
import app.ui.binding.MyPointsBonusPackBinding;
import app.ui.binding.MySolutionsCardBinding;
import app.ui.binding.MyopiaInfoBottomSheetDialogBinding;
import app.ui.binding.NcEmptyViewBinding;
import app.ui.binding.NotificationCenterHeaderBinding;
import app.ui.binding.NotificationCenterAppointmentCanceledItemBinding;
import app.ui.binding.NotificationCenterAppointmentConfirmedItemBinding;
import app.ui.binding.NotificationCenterAppointmentUnknownItemBinding;
import app.ui.binding.NotificationCenterBonusPointsItemBinding;
import app.ui.binding.NotificationCenterDependentDeactivationInAdvanceItemBinding;
import app.ui.binding.NotificationCenterNextPurchaseItemBinding;
import app.ui.binding.NotificationCenterOrderCancelItemBinding;
import app.ui.binding.OrdersLeaveWithoutSaveBottomSheetBinding;
import app.ui.binding.OtpVerificationBinding2;
import app.ui.binding.PageStatusBinding;
import app.ui.binding.PanelBindingImpl;
import app.ui.binding.ParameterItemBinding;
import app.ui.binding.PointsProgressBarCardBinding;
import app.ui.binding.PointsProgressBarLayoutBinding;
import app.ui.binding.PointsProgressBarsBinding;
import app.ui.binding.ProductActionBinding;
import app.ui.binding.ProductInfoBinding2;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProfileBinding4;
import app.ui.binding.ProfileDetailsBindingImpl;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.ProgressLabelBinding;
import app.ui.binding.ProgressListBinding3;
import app.ui.binding.ProgressTimerBinding;
import app.ui.binding.PromocodePointsBottomSheetBinding;
import app.ui.binding.PurchaseBinding;
import app.ui.binding.PurchaseDetailBinding;
import app.ui.binding.PurchaseItemBinding;
import app.ui.binding.PurchaseItemBinding2;
import app.ui.binding.PurchaseMyOrdersItemBinding;
import app.ui.binding.PurchaseOptionsBinding;
import app.ui.binding.PurchaseOrderCardBinding;
import app.ui.binding.RatingProgressBinding;
import app.ui.binding.RecyclerContainerBinding2;
import app.ui.binding.RecyclerEmptyBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.RefreshableListBinding;
import app.ui.binding.AppointmentListBinding;
import app.ui.binding.ScrollableFormBinding;
import app.ui.binding.SegmentedProgressBarLayoutBinding;
import app.ui.binding.SegmentedProgressBinding;
import app.ui.binding.SelectionForYouItemBinding;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.ShareButtonBinding;
import app.ui.binding.ShareSheetBinding;
import app.ui.binding.SignUpFormBinding;
import app.ui.binding.SimpleConstraintBinding;
import app.ui.binding.SimpleLayoutBinding;
import app.ui.binding.SimpleRowBinding;
import app.ui.binding.SimulatorTabBinding;
import app.ui.binding.SolutionsBinding;
import app.ui.binding.StatusCardBinding;
import app.ui.binding.StatusCardBinding3;
import app.ui.binding.StoreAppointmentBinding;
import app.ui.binding.StoreAppointmentBinding2;
import app.ui.binding.StoreBinding;
import app.ui.binding.StoreCardBinding;
import app.ui.binding.StoreCardBindingImpl;
import app.ui.binding.StoreCardFeatureItemBinding;
import app.ui.binding.StoreDetailBinding2;
import app.ui.binding.StoreDetailBinding7;
import app.ui.binding.StoreDetailBindingImpl;
import app.ui.binding.StoreDetailBindingImpl2;
import app.ui.binding.StoreDetailsBindingImpl;
import app.ui.binding.StoreInfoBinding2;
import app.ui.binding.StoreInfoBinding3;
import app.ui.binding.StoreInfoBinding4;
import app.ui.binding.StoreItemBinding3;
import app.ui.binding.StoreListItemBindingImpl;
import app.ui.binding.StoreOrderBinding;
import app.ui.binding.SubtitleBinding;
import app.ui.binding.SummaryBinding;
import app.ui.binding.SummaryBindingImpl;
import app.ui.binding.SurveyCheckboxItemBinding;
import app.ui.binding.SwitchSettingsBinding;
import app.ui.binding.TermsWebViewBinding;
import app.ui.binding.TextActionBinding;
import app.ui.binding.TextBinding;
import app.ui.binding.TextImageBindingImpl;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.TextPairBinding2;
import app.ui.binding.TileBindingImpl;
import app.ui.binding.ToggleBarBindingImpl;
import app.ui.binding.ToggleBinding2;
import app.ui.binding.ToggleBinding6;
import app.ui.binding.ToggleButtonBinding2;
import app.ui.binding.ToggleVisibilityBinding;
import app.ui.binding.Tour3dBottomSheetBinding;
import app.ui.binding.TwoLabelBinding;
import app.ui.binding.VideoCardsBinding;
import app.ui.binding.ValdaRiaBinding;
import app.ui.binding.ValdaRiaEmptyFillBottomSheetBinding;
import app.ui.binding.ValdaRiaSurveyOptionItemBinding;
import app.ui.binding.VisionTestBinding3;
import app.ui.binding.VisionTestItemBinding;
import app.ui.binding.VisionTestOptionBinding;
import app.ui.binding.VoucherBinding2;
import app.ui.binding.WarmupBinding2;
import app.ui.binding.WarmupBinding3;
import app.ui.binding.WebContentBinding3;
import app.ui.binding.WebViewBinding4;
import app.ui.binding.YesNoBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookup methods. All of its state lives in static
 * tables that are filled once, when the classes are loaded. Every instance therefore shares the
 * same tables, and no method writes to them after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal code from 1 to 383. SparseIntArray.get returns 0 for
   * a missing key, so 0 means "not a layout of this mapper" and no entry may use it. The initial
   * capacity of 371 is below the 383 puts below; more puts still work because the array grows.
   */
  final private static SparseIntArray layoutIdToCode = new SparseIntArray(371);

  static {
    // Codes run from 1 to 383 with no gaps, in the order listed. The dispatcher picks a helper by
    // (code - 1) / 50, so each code must sit in the helper that covers its block of 50, and that
    // helper must have a case for it. A code with no case there makes getDataBinder return null
    // instead of throwing. For example, a new code 384 gives (384 - 1) / 50 = 7 and reaches
    // createBindings351To371, which has no case 384. A second put for the same layout id
    // overwrites the earlier code.
    layoutIdToCode.put(R.layout.account_history_filter_bottom_sheet, 1);
    // R is not imported, so R.layout here is this package's own resource class. The keys are
    // resource ids, and only the values are internal codes, which getDataBinder later feeds to
    // (code - 1) / 50.
    layoutIdToCode.put(R.layout.account_history_item, 2);
    layoutIdToCode.put(R.layout.activity_after_fitting_survey, 3);
    layoutIdToCode.put(R.layout.activity_clickt_to_colect, 4);
    layoutIdToCode.put(R.layout.activity_container, 5);
    layoutIdToCode.put(R.layout.activity_forgot_password, 6);
    layoutIdToCode.put(R.layout.activity_home, 7);
    layoutIdToCode.put(R.layout.activity_login, 8);
    layoutIdToCode.put(R.layout.activity_reminder, 9);
    layoutIdToCode.put(R.layout.activity_simulator, 10);
    layoutIdToCode.put(R.layout.activity_splash, 11);
    layoutIdToCode.put(R.layout.activity_vision_profile_survey, 12);
    layoutIdToCode.put(R.layout.activity_vision_test, 13);
    layoutIdToCode.put(R.layout.activity_warm_up, 14);
    layoutIdToCode.put(R.layout.activity_web_view, 15);
    layoutIdToCode.put(R.layout.add_child_profile_success_bottom_sheet, 16);
    layoutIdToCode.put(R.layout.aec_appointment_exists_warning_bottom_sheet, 17);
    layoutIdToCode.put(R.layout.after_fitting_survey_exit_warning_bottom_sheet, 18);
    layoutIdToCode.put(R.layout.annual_eye_check_bottom_sheet, 19);
    layoutIdToCode.put(R.layout.annual_eye_check_fittings_related_bottom_sheet, 20);
    layoutIdToCode.put(R.layout.appointment_banner, 21);
    layoutIdToCode.put(R.layout.appointment_bottom_sheet, 22);
    layoutIdToCode.put(R.layout.appointment_bottom_sheet_dialog, 23);
    layoutIdToCode.put(R.layout.banner_user_onboarding, 24);
    layoutIdToCode.put(R.layout.birth_day_bottom_sheet, 25);
    layoutIdToCode.put(R.layout.bonus_may_expire_bottom_sheet, 26);
    layoutIdToCode.put(R.layout.bonus_pack_active_card, 27);
    layoutIdToCode.put(R.layout.bonus_pack_inactive_card, 28);
    layoutIdToCode.put(R.layout.brand_pack_item, 29);
    layoutIdToCode.put(R.layout.child_profile_birth_day_bottom_sheet, 30);
    layoutIdToCode.put(R.layout.child_profile_card_active, 31);
    layoutIdToCode.put(R.layout.child_profile_card_active_ready_become_inactive, 32);
    layoutIdToCode.put(R.layout.child_profile_card_inactive, 33);
    layoutIdToCode.put(R.layout.child_profile_cl_experience_bottom_sheet, 34);
    layoutIdToCode.put(R.layout.child_profile_limit_warning_bottom_sheet, 35);
    layoutIdToCode.put(R.layout.cl_experience_radio_button, 36);
    layoutIdToCode.put(R.layout.compliance_lenses_item, 37);
    layoutIdToCode.put(R.layout.compliance_period_bottom_sheet, 38);
    layoutIdToCode.put(R.layout.container_banner_simulator, 39);
    layoutIdToCode.put(R.layout.container_voucher_about, 40);
    layoutIdToCode.put(R.layout.control_visit_bottom_sheet, 41);
    layoutIdToCode.put(R.layout.control_visit_fittings_related_bottom_sheet, 42);
    layoutIdToCode.put(R.layout.cv_appointment_exists_warning_bottom_sheet, 43);
    layoutIdToCode.put(R.layout.delete_bonus_from_order_bottom_sheet, 44);
    layoutIdToCode.put(R.layout.dialog_fitting_video, 45);
    layoutIdToCode.put(R.layout.dialog_user_onboarding_info, 46);
    layoutIdToCode.put(R.layout.earn_more_points_bottom_sheet, 47);
    layoutIdToCode.put(R.layout.ecp_filter_checkbox, 48);
    layoutIdToCode.put(R.layout.ecp_filter_radio_button, 49);
    layoutIdToCode.put(R.layout.ecp_internet_store_header_fittings, 50);
    // Code 51 opens the second block: (51 - 1) / 50 = 1 sends it to createBindings51To100, while
    // code 50 just above gives 49 / 50 = 0 and stays in the first helper.
    layoutIdToCode.put(R.layout.ecp_internet_store_header_no_fittings, 51);
    layoutIdToCode.put(R.layout.ecp_internet_store_item, 52);
    layoutIdToCode.put(R.layout.ecp_locator_menu_bottom_sheet, 53);
    layoutIdToCode.put(R.layout.ecp_menu_option_item, 54);
    layoutIdToCode.put(R.layout.faq_expandable_section, 55);
    layoutIdToCode.put(R.layout.faq_expandable_section_item, 56);
    layoutIdToCode.put(R.layout.fitted_brand_item, 57);
    layoutIdToCode.put(R.layout.fitting_service_bottom_sheet, 58);
    layoutIdToCode.put(R.layout.fitting_survey_start_bottom_sheet, 59);
    layoutIdToCode.put(R.layout.fragment_about_children_profile, 60);
    layoutIdToCode.put(R.layout.fragment_account_history, 61);
    layoutIdToCode.put(R.layout.fragment_add_child_profile, 62);
    layoutIdToCode.put(R.layout.fragment_add_more_brand_packs_bottom_sheet, 63);
    layoutIdToCode.put(R.layout.fragment_add_order_bonus_info, 64);
    layoutIdToCode.put(R.layout.fragment_after_fitting_contact_lenses_off, 65);
    layoutIdToCode.put(R.layout.fragment_after_fitting_contact_lenses_on, 66);
    layoutIdToCode.put(R.layout.fragment_after_fitting_final_question, 67);
    layoutIdToCode.put(R.layout.fragment_after_fitting_final_thanks, 68);
    layoutIdToCode.put(R.layout.fragment_after_fitting_information_fitted_lenses, 69);
    layoutIdToCode.put(R.layout.fragment_after_fitting_information_no_fitted_lenses, 70);
    layoutIdToCode.put(R.layout.fragment_after_fitting_questions, 71);
    layoutIdToCode.put(R.layout.fragment_after_fitting_questions_positive, 72);
    layoutIdToCode.put(R.layout.fragment_after_fitting_rate, 73);
    layoutIdToCode.put(R.layout.fragment_after_fitting_visit_time, 74);
    layoutIdToCode.put(R.layout.fragment_after_fitting_visit_time_negative, 75);
    layoutIdToCode.put(R.layout.fragment_annual_eye_check_calendar, 76);
    layoutIdToCode.put(R.layout.fragment_annual_eye_check_check, 77);
    layoutIdToCode.put(R.layout.fragment_annual_eye_check_success, 78);
    layoutIdToCode.put(R.layout.fragment_appointment_calendar, 79);
    layoutIdToCode.put(R.layout.fragment_appointment_check, 80);
    layoutIdToCode.put(R.layout.fragment_appointment_cms, 81);
    layoutIdToCode.put(R.layout.fragment_appointment_status, 82);
    layoutIdToCode.put(R.layout.fragment_appointment_success, 83);
    layoutIdToCode.put(R.layout.fragment_article_cataract, 84);
    layoutIdToCode.put(R.layout.fragment_bonus_pack, 85);
    layoutIdToCode.put(R.layout.fragment_bonus_pack_details, 86);
    layoutIdToCode.put(R.layout.fragment_bonus_points_info, 87);
    layoutIdToCode.put(R.layout.fragment_c2c_check_order, 88);
    layoutIdToCode.put(R.layout.fragment_c2c_choose_store_map, 89);
    layoutIdToCode.put(R.layout.fragment_c2c_create_order, 90);
    layoutIdToCode.put(R.layout.fragment_c2c_cross_sale_assistant, 91);
    layoutIdToCode.put(R.layout.fragment_c2c_discount_for_order, 92);
    layoutIdToCode.put(R.layout.fragment_c2c_pack_parameters_list, 93);
    layoutIdToCode.put(R.layout.fragment_c2c_pack_size_list, 94);
    layoutIdToCode.put(R.layout.fragment_cataract_surgery_info, 95);
    layoutIdToCode.put(R.layout.fragment_change_password, 96);
    layoutIdToCode.put(R.layout.fragment_change_phone_number, 97);
    layoutIdToCode.put(R.layout.fragment_control_visit_calendar, 98);
    layoutIdToCode.put(R.layout.fragment_control_visit_check, 99);
    layoutIdToCode.put(R.layout.fragment_control_visit_success, 100);
    // Code 101 opens the third block: (101 - 1) / 50 = 2 selects createBindings101To150, whose
    // case labels start at this value.
    layoutIdToCode.put(R.layout.fragment_dialog_add_product_for_discount, 101);
    layoutIdToCode.put(R.layout.fragment_dialog_annual_eye_check, 102);
    layoutIdToCode.put(R.layout.fragment_dialog_barcode_in_app_otp, 103);
    layoutIdToCode.put(R.layout.fragment_dialog_biometric_info, 104);
    layoutIdToCode.put(R.layout.fragment_dialog_brand_pack_list, 105);
    layoutIdToCode.put(R.layout.fragment_dialog_call_back, 106);
    layoutIdToCode.put(R.layout.fragment_dialog_changes_confirmation, 107);
    layoutIdToCode.put(R.layout.fragment_dialog_compliance_details, 108);
    layoutIdToCode.put(R.layout.fragment_dialog_confirm_order, 109);
    layoutIdToCode.put(R.layout.fragment_dialog_contextual_lenses_order_availability, 110);
    layoutIdToCode.put(R.layout.fragment_dialog_contextual_tutorial_all_about_cl, 111);
    layoutIdToCode.put(R.layout.fragment_dialog_contextual_tutorial_my_lenses, 112);
    layoutIdToCode.put(R.layout.fragment_dialog_contextual_tutorial_my_points, 113);
    layoutIdToCode.put(R.layout.fragment_dialog_control_visit, 114);
    layoutIdToCode.put(R.layout.fragment_dialog_discount_1_purchase, 115);
    layoutIdToCode.put(R.layout.fragment_dialog_expiration_reminder, 116);
    layoutIdToCode.put(R.layout.fragment_dialog_next_purchase_reminder, 117);
    layoutIdToCode.put(R.layout.fragment_dialog_no_true_eye, 118);
    layoutIdToCode.put(R.layout.fragment_dialog_no_true_eye_oasys, 119);
    layoutIdToCode.put(R.layout.fragment_dialog_push_notification, 120);
    layoutIdToCode.put(R.layout.fragment_dialog_refer_friend_help, 121);
    layoutIdToCode.put(R.layout.fragment_dialog_refer_friend_service, 122);
    layoutIdToCode.put(R.layout.fragment_dialog_vp_birthday_points, 123);
    layoutIdToCode.put(R.layout.fragment_dialog_wait, 124);
    layoutIdToCode.put(R.layout.fragment_earn_points, 125);
    layoutIdToCode.put(R.layout.fragment_ecp_internet_store, 126);
    layoutIdToCode.put(R.layout.fragment_edit_child_profile, 127);
    layoutIdToCode.put(R.layout.fragment_enable_biometrics, 128);
    layoutIdToCode.put(R.layout.fragment_filter_check_boxes, 129);
    layoutIdToCode.put(R.layout.fragment_filter_radio_buttons, 130);
    layoutIdToCode.put(R.layout.fragment_fitted_products, 131);
    layoutIdToCode.put(R.layout.fragment_forgot_password_helper, 132);
    layoutIdToCode.put(R.layout.fragment_forgot_password_new_password, 133);
    layoutIdToCode.put(R.layout.fragment_forgot_password_one_time_pin, 134);
    layoutIdToCode.put(R.layout.fragment_forgot_password_phone_number, 135);
    layoutIdToCode.put(R.layout.fragment_help, 136);
    layoutIdToCode.put(R.layout.fragment_home, 137);
    layoutIdToCode.put(R.layout.fragment_how_to_know_price, 138);
    layoutIdToCode.put(R.layout.fragment_html_policy, 139);
    layoutIdToCode.put(R.layout.fragment_invite_friends, 140);
    layoutIdToCode.put(R.layout.fragment_invited_friend_welcome, 141);
    layoutIdToCode.put(R.layout.fragment_lens_selection, 142);
    layoutIdToCode.put(R.layout.fragment_lenses, 143);
    layoutIdToCode.put(R.layout.fragment_lenses_catalogue, 144);
    layoutIdToCode.put(R.layout.fragment_lenses_description, 145);
    layoutIdToCode.put(R.layout.fragment_lenses_pack_list, 146);
    layoutIdToCode.put(R.layout.fragment_lenses_tru_eye_description, 147);
    layoutIdToCode.put(R.layout.fragment_login, 148);
    layoutIdToCode.put(R.layout.fragment_login_code_number, 149);
    layoutIdToCode.put(R.layout.fragment_login_number, 150);
    // Code 151 opens the fourth block: (151 - 1) / 50 = 3 selects createBindings151To200.
    layoutIdToCode.put(R.layout.fragment_login_password_otp, 151);
    layoutIdToCode.put(R.layout.fragment_month_year_calendar, 152);
    layoutIdToCode.put(R.layout.fragment_more_new, 153);
    layoutIdToCode.put(R.layout.fragment_my_orders, 154);
    layoutIdToCode.put(R.layout.fragment_my_points, 155);
    layoutIdToCode.put(R.layout.fragment_my_products, 156);
    layoutIdToCode.put(R.layout.fragment_new_ecp_locator, 157);
    layoutIdToCode.put(R.layout.fragment_no_fittings_info, 158);
    layoutIdToCode.put(R.layout.fragment_notification_center, 159);
    layoutIdToCode.put(R.layout.fragment_notification_center_category, 160);
    layoutIdToCode.put(R.layout.fragment_onboarding, 161);
    layoutIdToCode.put(R.layout.fragment_order_cancellation_confirmation, 162);
    layoutIdToCode.put(R.layout.fragment_order_cancellation_reason, 163);
    layoutIdToCode.put(R.layout.fragment_order_detail, 164);
    layoutIdToCode.put(R.layout.fragment_order_discount_info, 165);
    layoutIdToCode.put(R.layout.fragment_order_points_info, 166);
    layoutIdToCode.put(R.layout.fragment_pack_parameters_list, 167);
    layoutIdToCode.put(R.layout.fragment_page, 168);
    layoutIdToCode.put(R.layout.fragment_points_detail, 169);
    layoutIdToCode.put(R.layout.fragment_profile, 170);
    layoutIdToCode.put(R.layout.fragment_profile_notifications, 171);
    layoutIdToCode.put(R.layout.fragment_promocodes, 172);
    layoutIdToCode.put(R.layout.fragment_promocodes_internal, 173);
    layoutIdToCode.put(R.layout.fragment_purchase, 174);
    layoutIdToCode.put(R.layout.fragment_purchase_info, 175);
    layoutIdToCode.put(R.layout.fragment_register_email, 176);
    layoutIdToCode.put(R.layout.fragment_register_first_last_name, 177);
    layoutIdToCode.put(R.layout.fragment_register_password, 178);
    layoutIdToCode.put(R.layout.fragment_register_wearing_experience, 179);
    layoutIdToCode.put(R.layout.fragment_reminder_change_lenses, 180);
    layoutIdToCode.put(R.layout.fragment_reminder_first_notification, 181);
    layoutIdToCode.put(R.layout.fragment_reminder_lenses_quantity, 182);
    layoutIdToCode.put(R.layout.fragment_reminder_one_day_edit, 183);
    layoutIdToCode.put(R.layout.fragment_reminder_purchase_date, 184);
    layoutIdToCode.put(R.layout.fragment_reminder_second_notification, 185);
    layoutIdToCode.put(R.layout.fragment_reminder_start_wearing_date, 186);
    layoutIdToCode.put(R.layout.fragment_reminder_success, 187);
    layoutIdToCode.put(R.layout.fragment_reminder_two_weeks_edit, 188);
    layoutIdToCode.put(R.layout.fragment_reminder_wear_frequency, 189);
    layoutIdToCode.put(R.layout.fragment_simulator_for_lens_view, 190);
    layoutIdToCode.put(R.layout.fragment_solutions, 191);
    layoutIdToCode.put(R.layout.fragment_splash_cms_page, 192);
    layoutIdToCode.put(R.layout.fragment_splash_infinity, 193);
    layoutIdToCode.put(R.layout.fragment_splash_rhombus, 194);
    layoutIdToCode.put(R.layout.fragment_splash_start, 195);
    layoutIdToCode.put(R.layout.fragment_tour_3d_animation, 196);
    layoutIdToCode.put(R.layout.fragment_tour_3d_reminder_set, 197);
    layoutIdToCode.put(R.layout.fragment_tour_3d_reminder_set_later, 198);
    layoutIdToCode.put(R.layout.fragment_tour_3d_start, 199);
    layoutIdToCode.put(R.layout.fragment_user_onboarding, 200);
    // Code 201 opens the fifth block: (201 - 1) / 50 = 4 selects createBindings201To250.
    layoutIdToCode.put(R.layout.fragment_user_onboarding_present, 201);
    layoutIdToCode.put(R.layout.fragment_verify_changed_phone_number, 202);
    layoutIdToCode.put(R.layout.fragment_view_child_profiles, 203);
    layoutIdToCode.put(R.layout.fragment_vision_profile, 204);
    layoutIdToCode.put(R.layout.fragment_vision_profile_calendar_consultations, 205);
    layoutIdToCode.put(R.layout.fragment_vision_profile_selection_for_you, 206);
    layoutIdToCode.put(R.layout.fragment_vision_profile_survey_birthday, 207);
    layoutIdToCode.put(R.layout.fragment_vision_profile_survey_birthday_passed, 208);
    layoutIdToCode.put(R.layout.fragment_vision_profile_survey_gadgets_use_duration, 209);
    layoutIdToCode.put(R.layout.fragment_vision_profile_survey_last_check, 210);
    layoutIdToCode.put(R.layout.fragment_vision_profile_survey_passed, 211);
    layoutIdToCode.put(R.layout.fragment_vision_profile_survey_time_outside_duration, 212);
    layoutIdToCode.put(R.layout.fragment_vision_profile_survey_wear_frequency, 213);
    layoutIdToCode.put(R.layout.fragment_vision_profile_survey_what_do_you_like, 214);
    layoutIdToCode.put(R.layout.fragment_vision_profile_video_for_you, 215);
    layoutIdToCode.put(R.layout.fragment_vision_test_preparation, 216);
    layoutIdToCode.put(R.layout.fragment_vision_test_result, 217);
    layoutIdToCode.put(R.layout.fragment_vision_test_test, 218);
    layoutIdToCode.put(R.layout.fragment_voucher_about, 219);
    layoutIdToCode.put(R.layout.fragment_warm_up_end_page, 220);
    layoutIdToCode.put(R.layout.fragment_warm_up_first_page, 221);
    layoutIdToCode.put(R.layout.fragment_warm_up_fourth_page, 222);
    layoutIdToCode.put(R.layout.fragment_warm_up_second_page, 223);
    layoutIdToCode.put(R.layout.fragment_warm_up_start_page, 224);
    layoutIdToCode.put(R.layout.fragment_warm_up_third_page, 225);
    layoutIdToCode.put(R.layout.fragment_web_view, 226);
    layoutIdToCode.put(R.layout.goodwill_points_bottom_sheet, 227);
    layoutIdToCode.put(R.layout.help_feedback_bottom_sheet, 228);
    layoutIdToCode.put(R.layout.home_after_fitting_survey, 229);
    layoutIdToCode.put(R.layout.home_all_about_lenses, 230);
    layoutIdToCode.put(R.layout.home_birthday_points_banner, 231);
    layoutIdToCode.put(R.layout.home_child_profile_banner, 232);
    layoutIdToCode.put(R.layout.home_discount, 233);
    layoutIdToCode.put(R.layout.home_earn_points, 234);
    layoutIdToCode.put(R.layout.home_invite_friends_banner, 235);
    layoutIdToCode.put(R.layout.home_my_lenses, 236);
    layoutIdToCode.put(R.layout.home_myacuvue_life, 237);
    layoutIdToCode.put(R.layout.home_new_year_banner, 238);
    layoutIdToCode.put(R.layout.home_promo_banner_section, 239);
    layoutIdToCode.put(R.layout.invite_friend_how_it_works_bottom_sheet, 240);
    layoutIdToCode.put(R.layout.invite_friend_link_bottom_sheet, 241);
    layoutIdToCode.put(R.layout.invite_friend_qr_code_bottom_sheet, 242);
    layoutIdToCode.put(R.layout.item_add_lenses_c2c, 243);
    layoutIdToCode.put(R.layout.item_add_more_lenses, 244);
    layoutIdToCode.put(R.layout.item_check_c2c_brand_detail, 245);
    layoutIdToCode.put(R.layout.item_created_order, 246);
    layoutIdToCode.put(R.layout.item_earn_points_from, 247);
    layoutIdToCode.put(R.layout.item_earn_points_from_lenses, 248);
    layoutIdToCode.put(R.layout.item_earn_points_prograss, 249);
    layoutIdToCode.put(R.layout.item_lens_selection_big_image, 250);
    // Code 251 opens the sixth block: (251 - 1) / 50 = 5 selects createBindings251To300. The
    // item_lens_selection_ layouts around it are therefore split between two helpers.
    layoutIdToCode.put(R.layout.item_lens_selection_button, 251);
    layoutIdToCode.put(R.layout.item_lens_selection_doctor, 252);
    layoutIdToCode.put(R.layout.item_lens_selection_important, 253);
    layoutIdToCode.put(R.layout.item_lens_selection_specialist, 254);
    layoutIdToCode.put(R.layout.item_lens_selection_text_image, 255);
    layoutIdToCode.put(R.layout.item_lens_selection_title, 256);
    layoutIdToCode.put(R.layout.item_lens_selection_youtube, 257);
    layoutIdToCode.put(R.layout.item_message_border, 258);
    layoutIdToCode.put(R.layout.item_order, 259);
    layoutIdToCode.put(R.layout.item_order_detail, 260);
    layoutIdToCode.put(R.layout.item_order_product, 261);
    layoutIdToCode.put(R.layout.item_promocode, 262);
    layoutIdToCode.put(R.layout.item_store_on_map, 263);
    layoutIdToCode.put(R.layout.item_suggests, 264);
    layoutIdToCode.put(R.layout.item_user_onboarding, 265);
    layoutIdToCode.put(R.layout.item_vision_test_radiobutton, 266);
    layoutIdToCode.put(R.layout.item_voucher_amount, 267);
    layoutIdToCode.put(R.layout.item_voucher_discount, 268);
    layoutIdToCode.put(R.layout.item_voucher_header, 269);
    layoutIdToCode.put(R.layout.item_voucher_non_fitted_brand, 270);
    layoutIdToCode.put(R.layout.item_voucher_placeholder, 271);
    layoutIdToCode.put(R.layout.item_voucher_promotion, 272);
    layoutIdToCode.put(R.layout.layout_custom_snackbar, 273);
    layoutIdToCode.put(R.layout.layout_expiring_points_home_banner, 274);
    layoutIdToCode.put(R.layout.layout_order_map_store_item, 275);
    layoutIdToCode.put(R.layout.layout_store_info, 276);
    layoutIdToCode.put(R.layout.lense_wearing_experience_item, 277);
    layoutIdToCode.put(R.layout.lenses_catalogue_item, 278);
    layoutIdToCode.put(R.layout.lenses_filter_bottom_sheet, 279);
    layoutIdToCode.put(R.layout.lenses_footer_note, 280);
    layoutIdToCode.put(R.layout.lenses_item_section, 281);
    layoutIdToCode.put(R.layout.lenses_pack_item, 282);
    layoutIdToCode.put(R.layout.lenses_packs_limitations_bottom_sheet, 283);
    layoutIdToCode.put(R.layout.login_password_keyboard_layout, 284);
    layoutIdToCode.put(R.layout.map_astigmatism_info_bottom_sheet_dialog, 285);
    layoutIdToCode.put(R.layout.map_checkable_item, 286);
    layoutIdToCode.put(R.layout.map_presbyopis_info_bottom_sheet_dialog, 287);
    layoutIdToCode.put(R.layout.map_sort_map_filter_panel, 288);
    layoutIdToCode.put(R.layout.marker_store_toggle_button, 289);
    layoutIdToCode.put(R.layout.marker_store_toggle_with_exclamation_button, 290);
    layoutIdToCode.put(R.layout.marker_toggle_button, 291);
    layoutIdToCode.put(R.layout.my_lenses_annual_eye_check, 292);
    layoutIdToCode.put(R.layout.my_lenses_both_eyes_card, 293);
    layoutIdToCode.put(R.layout.my_lenses_control_visit, 294);
    layoutIdToCode.put(R.layout.my_lenses_lenses_catalogue, 295);
    layoutIdToCode.put(R.layout.my_lenses_promo_banner_card, 296);
    layoutIdToCode.put(R.layout.my_lenses_tour_3d_card, 297);
    layoutIdToCode.put(R.layout.my_lenses_trial_period_expired_card, 298);
    layoutIdToCode.put(R.layout.my_points_bonus_pack, 299);
    layoutIdToCode.put(R.layout.my_points_bonus_pack_empty, 300);
    // Code 301 opens the seventh block: (301 - 1) / 50 = 6 selects createBindings301To350.
    layoutIdToCode.put(R.layout.my_points_promo_empty, 301);
    layoutIdToCode.put(R.layout.my_solutions_card, 302);
    layoutIdToCode.put(R.layout.myopia_info_bottom_sheet_dialog, 303);
    layoutIdToCode.put(R.layout.nc_empty_view, 304);
    layoutIdToCode.put(R.layout.no_longer_on_purchase_warning, 305);
    layoutIdToCode.put(R.layout.notification_center_appointment_canceled_item, 306);
    layoutIdToCode.put(R.layout.notification_center_appointment_confirmed_item, 307);
    layoutIdToCode.put(R.layout.notification_center_appointment_unconfirmed_item, 308);
    layoutIdToCode.put(R.layout.notification_center_appointment_unknown_item, 309);
    layoutIdToCode.put(R.layout.notification_center_bonus_points_item, 310);
    layoutIdToCode.put(R.layout.notification_center_dependent_deactivated_item, 311);
    layoutIdToCode.put(R.layout.notification_center_dependent_deactivation_in_advance_item, 312);
    layoutIdToCode.put(R.layout.notification_center_expiring_points_item, 313);
    layoutIdToCode.put(R.layout.notification_center_incorrect_purchases_item, 314);
    layoutIdToCode.put(R.layout.notification_center_next_purchase_item, 315);
    layoutIdToCode.put(R.layout.notification_center_order_cancel_item, 316);
    layoutIdToCode.put(R.layout.notification_center_order_confirmed_item, 317);
    layoutIdToCode.put(R.layout.notification_center_purchase_in_time_item, 318);
    layoutIdToCode.put(R.layout.notification_center_update_item, 319);
    layoutIdToCode.put(R.layout.notification_center_welcome_discount_purchase_item, 320);
    layoutIdToCode.put(R.layout.order_cancellation_bottom_sheet, 321);
    layoutIdToCode.put(R.layout.order_voucher_item, 322);
    layoutIdToCode.put(R.layout.orders_leave_without_save_bottom_sheet, 323);
    layoutIdToCode.put(R.layout.otp_timer_button_layout, 324);
    layoutIdToCode.put(R.layout.parameter_item, 325);
    layoutIdToCode.put(R.layout.parameter_option_item, 326);
    layoutIdToCode.put(R.layout.points_card, 327);
    layoutIdToCode.put(R.layout.points_progress_bar_layout, 328);
    layoutIdToCode.put(R.layout.promo_info_item, 329);
    layoutIdToCode.put(R.layout.promocode_points_bottom_sheet, 330);
    layoutIdToCode.put(R.layout.purchase_bottom_sheet, 331);
    layoutIdToCode.put(R.layout.purchase_fittings_and_orders, 332);
    layoutIdToCode.put(R.layout.purchase_fittings_no_orders, 333);
    layoutIdToCode.put(R.layout.purchase_item, 334);
    layoutIdToCode.put(R.layout.purchase_my_orders_item, 335);
    layoutIdToCode.put(R.layout.purchase_no_fittings, 336);
    layoutIdToCode.put(R.layout.purchase_option_item, 337);
    layoutIdToCode.put(R.layout.purchase_order_card, 338);
    layoutIdToCode.put(R.layout.redemption_bottom_sheet, 339);
    layoutIdToCode.put(R.layout.reminder_checkbox_item, 340);
    layoutIdToCode.put(R.layout.reminder_push_warning_bottom_sheet, 341);
    layoutIdToCode.put(R.layout.segmented_progress_bar_layout, 342);
    layoutIdToCode.put(R.layout.solutions_overlimited_bottom_sheet, 343);
    layoutIdToCode.put(R.layout.store_card_annual_eye_check_bottom_sheet, 344);
    layoutIdToCode.put(R.layout.store_card_bottom_sheet_order, 345);
    layoutIdToCode.put(R.layout.store_card_c2c_bottom_sheet_order, 346);
    layoutIdToCode.put(R.layout.store_card_cataract_surgery_bottom_sheet, 347);
    layoutIdToCode.put(R.layout.store_card_control_visit_bottom_sheet, 348);
    layoutIdToCode.put(R.layout.store_card_feature_item, 349);
    layoutIdToCode.put(R.layout.store_card_fitting_bottom_sheet, 350);
    // Code 351 opens the last block: (351 - 1) / 50 = 7 selects createBindings351To371, which
    // receives every code up to 400.
    layoutIdToCode.put(R.layout.survey_checkbox_item, 351);
    layoutIdToCode.put(R.layout.time_slot_item, 352);
    layoutIdToCode.put(R.layout.time_slots_panel, 353);
    layoutIdToCode.put(R.layout.tour_3d_bottom_sheet, 354);
    layoutIdToCode.put(R.layout.vending_purchases_bottom_sheet, 355);
    layoutIdToCode.put(R.layout.view_simulator_for_lens_advantages, 356);
    layoutIdToCode.put(R.layout.vision_profile_birthday_warning_bottom_sheet, 357);
    layoutIdToCode.put(R.layout.vision_profile_calendar_consultation_appointment_item, 358);
    layoutIdToCode.put(R.layout.vision_profile_calendar_consultations, 359);
    layoutIdToCode.put(R.layout.vision_profile_done_bottom_steet, 360);
    layoutIdToCode.put(R.layout.vision_profile_empty_fill_bottom_sheet, 361);
    layoutIdToCode.put(R.layout.vision_profile_my_activity_large_item, 362);
    layoutIdToCode.put(R.layout.vision_profile_my_activity_small_item, 363);
    layoutIdToCode.put(R.layout.vision_profile_partly_fill_bottom_sheet, 364);
    layoutIdToCode.put(R.layout.vision_profile_private_information_item, 365);
    layoutIdToCode.put(R.layout.vision_profile_recommendations_for_you_item, 366);
    layoutIdToCode.put(R.layout.vision_profile_selection_for_you_item, 367);
    layoutIdToCode.put(R.layout.vision_profile_survey_option_item, 368);
    layoutIdToCode.put(R.layout.vision_profile_welcome_bottom_sheet, 369);
    layoutIdToCode.put(R.layout.what_next_info_bottom_sheet, 370);
    // Code 371 ends the part of the list that is sorted by layout name. The entries after it break
    // that order, so each code reflects its position in the list, not its layout's name.
    layoutIdToCode.put(R.layout.yes_no_two_buttons, 371);
    // Codes 372 to 383 still fall in the last block, because (372 - 1) / 50 = 7 and (383 - 1) / 50
    // = 7.
    layoutIdToCode.put(R.layout.layout_content_recycler_list, 372);
    layoutIdToCode.put(R.layout.notification_center_header, 373);
    layoutIdToCode.put(R.layout.layout_card_info_binding, 374);
    layoutIdToCode.put(R.layout.layout_card_info_binding2, 375);
    layoutIdToCode.put(R.layout.layout_card_info_binding4, 376);
    layoutIdToCode.put(R.layout.layout_card_item_binding, 377);
    layoutIdToCode.put(R.layout.layout_content_image_button_text, 378);
    layoutIdToCode.put(R.layout.layout_dialog_buttons_binding, 379);
    layoutIdToCode.put(R.layout.layout_quiz_question_binding, 380);
    layoutIdToCode.put(R.layout.layout_scroll_binding, 381);
    layoutIdToCode.put(R.layout.layout_spaced_text_binding, 382);
    // Code 383 is the highest code in use. Its InnerLayoutIdLookup entry and its helper case are
    // also the last items of their lists.
    layoutIdToCode.put(R.layout.layout_icon_text_binding, 383);
  }
  /**
   * Builds the binding for codes 1 to 50, the block that getDataBinder selects when (code - 1) /
   * 50 is 0. internalId is the code, not the layout id, and tag is already known to be non-null
   * when this runs.
   */
  private ViewDataBinding createBindings1To50(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next.
    switch(internalId) {
      // Code 1 is the smallest code in use, because SparseIntArray reports a missing key as 0. A
      // root tagged layout/account_history_filter_bottom_sheet_0 gets a FilterChipsBinding; any
      // other tag throws below.
      case  1: {
        if ("layout/account_history_filter_bottom_sheet_0".equals(tag)) {
          return new FilterChipsBinding(bindingComponent, view);
        }
        // The literal is the receiver of equals, so a tag that is not a String compares false and
        // ends here instead of causing a ClassCastException. The message prints the tag through
        // string concatenation, which calls its toString.
        throw new IllegalArgumentException("The tag for account_history_filter_bottom_sheet is invalid. Received: " + tag);
      }
      // Trace for R.layout.account_history_item: the static table gives 2, and (2 - 1) / 50 = 0
      // picks this helper. The matching tag then returns an AccountHistoryItemBinding built from
      // the component and root view passed in.
      case  2: {
        if ("layout/account_history_item_0".equals(tag)) {
          return new AccountHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_history_item is invalid. Received: " + tag);
      }
      // Code 3 belongs to activity_after_fitting_survey. If two layouts swapped codes in the
      // static block, each would reach the other's case, and the tag check there would throw.
      case  3: {
        if ("layout/activity_after_fitting_survey_0".equals(tag)) {
          return new ActivityIxriLioSurveyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_fitting_survey is invalid. Received: " + tag);
      }
      // This literal must match the root tag exactly and must equal the key that
      // InnerLayoutIdLookup stores for R.layout.activity_clickt_to_colect. Renaming the layout
      // therefore means editing both strings, the message and the R.layout references.
      case  4: {
        if ("layout/activity_clickt_to_colect_0".equals(tag)) {
          return new ConstraintBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clickt_to_colect is invalid. Received: " + tag);
      }
      // Code 5 passes bindingComponent and view to SimpleLayoutBinding unchanged. No case reads
      // anything from the view itself; the tag arrives as an argument, already read by
      // getDataBinder.
      case  5: {
        if ("layout/activity_container_0".equals(tag)) {
          return new SimpleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new TermsWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      // Code 7, activity_home, returns a BottomNavBinding, which getDataBinder hands back typed
      // only as ViewDataBinding.
      case  7: {
        if ("layout/activity_home_0".equals(tag)) {
          return new BottomNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_login_0".equals(tag)) {
          return new WebContentBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // R.layout.activity_reminder gives 9, which is still in block 0 because (9 - 1) / 50 = 0. A
      // match returns ConstraintContainerBinding.
      case  9: {
        if ("layout/activity_reminder_0".equals(tag)) {
          return new ConstraintContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_simulator_0".equals(tag)) {
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simulator is invalid. Received: " + tag);
      }
      // Code 11 builds ActivitySplashBinding. Its tag differs from activity_simulator's tag (code
      // 10) only in the name part, and equals demands the whole string, so a near match never
      // passes.
      case  11: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_vision_profile_survey_0".equals(tag)) {
          return new ConstraintBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vision_profile_survey is invalid. Received: " + tag);
      }
      // Code 13, activity_vision_test, yields ActivityVisionTestBinding only when the tag is
      // exactly layout/activity_vision_test_0.
      case  13: {
        if ("layout/activity_vision_test_0".equals(tag)) {
          return new ActivityVisionTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vision_test is invalid. Received: " + tag);
      }
      // Codes 4, 12 and 14 build three different classes: ConstraintBinding2, ConstraintBinding3
      // and ConstraintBinding. The class comes from each case alone; no rule links the digit in
      // the name to the code.
      case  14: {
        if ("layout/activity_warm_up_0".equals(tag)) {
          return new ConstraintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_warm_up is invalid. Received: " + tag);
      }
      // Code 15 ends the activity_ layouts, which hold codes 3 to 15 because the static block
      // lists layout names in alphabetical order.
      case  15: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new SimpleConstraintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/add_child_profile_success_bottom_sheet_0".equals(tag)) {
          return new AddChildProfileSuccessBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_child_profile_success_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 17 builds AecAppointmentExistsWarningBottomSheetBinding. The throw below names the
      // expected layout, and the text after "Received:" shows the tag that was actually found.
      case  17: {
        if ("layout/aec_appointment_exists_warning_bottom_sheet_0".equals(tag)) {
          return new AecAppointmentExistsWarningBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aec_appointment_exists_warning_bottom_sheet is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/after_fitting_survey_exit_warning_bottom_sheet_0".equals(tag)) {
          return new ButtonBarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for after_fitting_survey_exit_warning_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 19 maps annual_eye_check_bottom_sheet to ShareButtonBinding. Code 20, next in the
      // table, is a different layout with a different class, so neighbouring names do not share
      // bindings.
      case  19: {
        if ("layout/annual_eye_check_bottom_sheet_0".equals(tag)) {
          return new ShareButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for annual_eye_check_bottom_sheet is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/annual_eye_check_fittings_related_bottom_sheet_0".equals(tag)) {
          return new AnnualEyeCheckFittingsRelatedBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for annual_eye_check_fittings_related_bottom_sheet is invalid. Received: " + tag);
      }
      // Trace: R.layout.appointment_banner gives 21, (21 - 1) / 50 = 0 selects this helper, and
      // this case returns ConstraintScreenBinding.
      case  21: {
        if ("layout/appointment_banner_0".equals(tag)) {
          return new ConstraintScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appointment_banner is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/appointment_bottom_sheet_0".equals(tag)) {
          return new StoreDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appointment_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 23 differs from code 22 only by the _dialog suffix in its layout name. Each has its
      // own tag literal, so a view of one layout is rejected by the other layout's case.
      case  23: {
        if ("layout/appointment_bottom_sheet_dialog_0".equals(tag)) {
          return new AppointmentBottomSheetDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appointment_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/banner_user_onboarding_0".equals(tag)) {
          return new BannerUserOnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for banner_user_onboarding is invalid. Received: " + tag);
      }
      // Code 25, birth_day_bottom_sheet, builds DialogButtonsBindingImpl. This is a different
      // class from DialogButtonsBindingImpl2, which code 379 builds in the last helper.
      case  25: {
        if ("layout/birth_day_bottom_sheet_0".equals(tag)) {
          return new DialogButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for birth_day_bottom_sheet is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/bonus_may_expire_bottom_sheet_0".equals(tag)) {
          return new BonusMayExpireBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bonus_may_expire_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 27, bonus_pack_active_card, and code 28, bonus_pack_inactive_card, build
      // LabelCountBinding and ProgressLabelBinding, each from its own case.
      case  27: {
        if ("layout/bonus_pack_active_card_0".equals(tag)) {
          return new LabelCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bonus_pack_active_card is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/bonus_pack_inactive_card_0".equals(tag)) {
          return new ProgressLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bonus_pack_inactive_card is invalid. Received: " + tag);
      }
      // Code 29, brand_pack_item, builds RenneNixItemBinding. The tag literal and the
      // InnerLayoutIdLookup key for this layout must stay equal, so that getLayoutId returns the
      // id that maps back to 29.
      case  29: {
        if ("layout/brand_pack_item_0".equals(tag)) {
          return new RenneNixItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for brand_pack_item is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/child_profile_birth_day_bottom_sheet_0".equals(tag)) {
          return new ChildProfileBirthDayBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for child_profile_birth_day_bottom_sheet is invalid. Received: " + tag);
      }
      // Codes 31 to 33 cover the three child_profile_card layouts. Each has its own class:
      // CardItemBinding7, ItemCardBinding2Impl and CardTextBinding2.
      case  31: {
        if ("layout/child_profile_card_active_0".equals(tag)) {
          return new CardItemBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for child_profile_card_active is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/child_profile_card_active_ready_become_inactive_0".equals(tag)) {
          return new ItemCardBinding2Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for child_profile_card_active_ready_become_inactive is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/child_profile_card_inactive_0".equals(tag)) {
          return new CardTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for child_profile_card_inactive is invalid. Received: " + tag);
      }
      // Code 34 builds ExperienceSelectionBinding for child_profile_cl_experience_bottom_sheet.
      // The case is reached only with a non-null tag, because getDataBinder throws earlier when
      // the tag is missing.
      case  34: {
        if ("layout/child_profile_cl_experience_bottom_sheet_0".equals(tag)) {
          return new ExperienceSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for child_profile_cl_experience_bottom_sheet is invalid. Received: " + tag);
      }
      // For code 35, a wrong tag throws IllegalArgumentException, while a missing tag raises a
      // plain RuntimeException in getDataBinder. The exception type therefore tells the two
      // failures apart.
      case  35: {
        if ("layout/child_profile_limit_warning_bottom_sheet_0".equals(tag)) {
          return new ButtonClickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for child_profile_limit_warning_bottom_sheet is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/cl_experience_radio_button_0".equals(tag)) {
          return new StatusCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cl_experience_radio_button is invalid. Received: " + tag);
      }
      // Trace for R.layout.compliance_lenses_item: code 37, block (37 - 1) / 50 = 0, class
      // ComplianceLensesItemBinding.
      case  37: {
        if ("layout/compliance_lenses_item_0".equals(tag)) {
          return new ComplianceLensesItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for compliance_lenses_item is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/compliance_period_bottom_sheet_0".equals(tag)) {
          return new HeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for compliance_period_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 39, container_banner_simulator, builds ContainerBannerSimulatorBinding. It and code
      // 40 are the two container_ layouts, and both sit in the first block.
      case  39: {
        if ("layout/container_banner_simulator_0".equals(tag)) {
          return new ContainerBannerSimulatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for container_banner_simulator is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/container_voucher_about_0".equals(tag)) {
          return new ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for container_voucher_about is invalid. Received: " + tag);
      }
      // Code 41, control_visit_bottom_sheet, builds ActionsBinding. Code 42, directly after it, is
      // the fittings_related variant and has its own class.
      case  41: {
        if ("layout/control_visit_bottom_sheet_0".equals(tag)) {
          return new ActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for control_visit_bottom_sheet is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/control_visit_fittings_related_bottom_sheet_0".equals(tag)) {
          return new ControlVisitFittingsRelatedBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for control_visit_fittings_related_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 43 builds CvAppointmentExistsWarningBottomSheetBinding, with the same shape as every
      // other case: compare, then construct and return, or throw.
      case  43: {
        if ("layout/cv_appointment_exists_warning_bottom_sheet_0".equals(tag)) {
          return new CvAppointmentExistsWarningBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cv_appointment_exists_warning_bottom_sheet is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/delete_bonus_from_order_bottom_sheet_0".equals(tag)) {
          return new DeleteBonusFromOrderBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delete_bonus_from_order_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 45, dialog_fitting_video, and code 46, dialog_user_onboarding_info, are the two
      // dialog_ layouts. Each builds the class whose name is its layout name in camel case plus
      // Binding.
      case  45: {
        if ("layout/dialog_fitting_video_0".equals(tag)) {
          return new DialogFittingVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fitting_video is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_user_onboarding_info_0".equals(tag)) {
          return new DialogUserOnboardingInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_onboarding_info is invalid. Received: " + tag);
      }
      // Code 47 builds ButtonRowBinding. ButtonRowBinding2, ButtonRowBinding3,
      // ButtonRowBindingImpl and ButtonRowBindingImpl2 are separate classes, used by codes 51,
      // 166, 287 and 321.
      case  47: {
        if ("layout/earn_more_points_bottom_sheet_0".equals(tag)) {
          return new ButtonRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for earn_more_points_bottom_sheet is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/ecp_filter_checkbox_0".equals(tag)) {
          return new EcpFilterCheckboxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ecp_filter_checkbox is invalid. Received: " + tag);
      }
      // Code 49, ecp_filter_radio_button, builds CardBinding2, while code 48, the checkbox layout,
      // builds EcpFilterCheckboxBinding.
      case  49: {
        if ("layout/ecp_filter_radio_button_0".equals(tag)) {
          return new CardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ecp_filter_radio_button is invalid. Received: " + tag);
      }
      // Code 50 is the last code of block 0: (50 - 1) / 50 = 0, whereas 51 gives 1. The layout
      // after this one is therefore handled in the next helper.
      case  50: {
        if ("layout/ecp_internet_store_header_fittings_0".equals(tag)) {
          return new TextImageBindingImpl(bindingComponent, view);
        }
        // Thrown for a wrong tag on the block's last code. Moving a case into a different helper
        // without changing its code would leave the dispatcher unable to reach it.
        throw new IllegalArgumentException("The tag for ecp_internet_store_header_fittings is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, because every code it routes here, 1 to 50, has a case
    // above.
    return null;
  }

  /**
   * Handles codes 51 to 100, the block where (code - 1) / 50 is 1. The contract is the same as the
   * first helper's: an exact tag match, or an IllegalArgumentException.
   */
  private ViewDataBinding createBindings51To100(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The labels are codes from layoutIdToCode. If a put value is changed to another layout's
    // code, that layout lands in a case whose tag check throws.
    switch(internalId) {
      // Code 51 opens block 1, since (51 - 1) / 50 = 1. ecp_internet_store_header_no_fittings
      // builds ButtonRowBinding2, while the fittings header at code 50 was handled one helper
      // earlier.
      case  51: {
        if ("layout/ecp_internet_store_header_no_fittings_0".equals(tag)) {
          return new ButtonRowBinding2(bindingComponent, view);
        }
        // A view of code 51 tagged for another layout ends here. Because the tag is part of the
        // message, the log shows which layout actually inflated the view.
        throw new IllegalArgumentException("The tag for ecp_internet_store_header_no_fittings is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/ecp_internet_store_item_0".equals(tag)) {
          return new EcpInternetStoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ecp_internet_store_item is invalid. Received: " + tag);
      }
      // Code 53, ecp_locator_menu_bottom_sheet, builds ListSectionBinding. A view whose tag
      // belongs to code 54 would be rejected here rather than served by its neighbour's case.
      case  53: {
        if ("layout/ecp_locator_menu_bottom_sheet_0".equals(tag)) {
          return new ListSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ecp_locator_menu_bottom_sheet is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/ecp_menu_option_item_0".equals(tag)) {
          return new GridItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ecp_menu_option_item is invalid. Received: " + tag);
      }
      // Codes 55 and 56 pair faq_expandable_section with its _item layout. The longer tag is not
      // accepted by the shorter one's case, because equals demands the whole string.
      case  55: {
        if ("layout/faq_expandable_section_0".equals(tag)) {
          return new FaqExpandableSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for faq_expandable_section is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/faq_expandable_section_item_0".equals(tag)) {
          return new FaqExpandableSectionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for faq_expandable_section_item is invalid. Received: " + tag);
      }
      // Trace: R.layout.fitted_brand_item gives 57, which falls in block 1, and this case returns
      // GuidelineRowBinding.
      case  57: {
        if ("layout/fitted_brand_item_0".equals(tag)) {
          return new GuidelineRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fitted_brand_item is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fitting_service_bottom_sheet_0".equals(tag)) {
          return new StoreInfoBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fitting_service_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 59 builds ButtonBarBinding5. ButtonBarBinding2 and ButtonBarBinding3 are other
      // classes, used by codes 197 and 18.
      case  59: {
        if ("layout/fitting_survey_start_bottom_sheet_0".equals(tag)) {
          return new ButtonBarBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fitting_survey_start_bottom_sheet is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_about_children_profile_0".equals(tag)) {
          return new CardOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_children_profile is invalid. Received: " + tag);
      }
      // Code 61, fragment_account_history, builds AccountHistoryFilterBinding. Code 1,
      // account_history_filter_bottom_sheet, builds FilterChipsBinding instead; the two layouts
      // never share a case.
      case  61: {
        if ("layout/fragment_account_history_0".equals(tag)) {
          return new AccountHistoryFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_history is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_add_child_profile_0".equals(tag)) {
          return new ProfileDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_child_profile is invalid. Received: " + tag);
      }
      // Code 63, fragment_add_more_brand_packs_bottom_sheet, builds
      // FragmentAddMorePellaNoBottomSheetBinding. This case is the only place in the mapper that
      // names the class for this layout.
      case  63: {
        if ("layout/fragment_add_more_brand_packs_bottom_sheet_0".equals(tag)) {
          return new FragmentAddMorePellaNoBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_more_brand_packs_bottom_sheet is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_add_order_bonus_info_0".equals(tag)) {
          return new PanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_order_bonus_info is invalid. Received: " + tag);
      }
      // Codes 65 to 75 hold the fragment_after_fitting_ layouts in name order. Code 65, the
      // contact_lenses_off layout, builds FragmentIxriLioContactLensesOffBinding.
      case  65: {
        if ("layout/fragment_after_fitting_contact_lenses_off_0".equals(tag)) {
          return new FragmentIxriLioContactLensesOffBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_fitting_contact_lenses_off is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_after_fitting_contact_lenses_on_0".equals(tag)) {
          return new DialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_fitting_contact_lenses_on is invalid. Received: " + tag);
      }
      // Code 67, fragment_after_fitting_final_question, builds YesNoBinding. Its tag ends in _0,
      // like every literal in this mapper, and that is the only suffix any case accepts.
      case  67: {
        if ("layout/fragment_after_fitting_final_question_0".equals(tag)) {
          return new YesNoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_fitting_final_question is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_after_fitting_final_thanks_0".equals(tag)) {
          return new FragmentIxriLioFinalThanksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_fitting_final_thanks is invalid. Received: " + tag);
      }
      // The layouts for codes 69 and 70 differ only by no_ in their names. Each tag is matched
      // exactly, so a view of one cannot be bound with the other's class.
      case  69: {
        if ("layout/fragment_after_fitting_information_fitted_lenses_0".equals(tag)) {
          return new FragmentIxriLioInformationFittedLensesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_fitting_information_fitted_lenses is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_after_fitting_information_no_fitted_lenses_0".equals(tag)) {
          return new FragmentIxriLioInformationNoFittedLensesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_fitting_information_no_fitted_lenses is invalid. Received: " + tag);
      }
      // Code 71 builds FragmentIxriLioQuestionsBinding, and code 72 builds the Positive variant.
      // Both stay in block 1, since (72 - 1) / 50 = 1.
      case  71: {
        if ("layout/fragment_after_fitting_questions_0".equals(tag)) {
          return new FragmentIxriLioQuestionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_fitting_questions is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_after_fitting_questions_positive_0".equals(tag)) {
          return new FragmentIxriLioQuestionsPositiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_fitting_questions_positive is invalid. Received: " + tag);
      }
      // Code 73, fragment_after_fitting_rate, builds RatingProgressBinding. The constructors take
      // only the component and the root view, so no other state passes from the mapper into a
      // binding.
      case  73: {
        if ("layout/fragment_after_fitting_rate_0".equals(tag)) {
          return new RatingProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_fitting_rate is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_after_fitting_visit_time_0".equals(tag)) {
          return new FragmentIxriLioVisitTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_fitting_visit_time is invalid. Received: " + tag);
      }
      // Code 75 closes the fragment_after_fitting_ run and builds EditorBinding for the
      // visit_time_negative layout.
      case  75: {
        if ("layout/fragment_after_fitting_visit_time_negative_0".equals(tag)) {
          return new EditorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_fitting_visit_time_negative is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_annual_eye_check_calendar_0".equals(tag)) {
          return new CalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_annual_eye_check_calendar is invalid. Received: " + tag);
      }
      // Codes 76 to 78 are the annual eye check calendar, check and success fragments. The check
      // layout, code 77, builds StoreAppointmentBinding2.
      case  77: {
        if ("layout/fragment_annual_eye_check_check_0".equals(tag)) {
          return new StoreAppointmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_annual_eye_check_check is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_annual_eye_check_success_0".equals(tag)) {
          return new FragmentAnnualEyeCheckSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_annual_eye_check_success is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_appointment_calendar gives 79, (79 - 1) / 50 = 1, and the class
      // is CalendarBinding4. By contrast, code 76 builds CalendarBindingImpl and code 184 builds
      // CalendarBinding6.
      case  79: {
        if ("layout/fragment_appointment_calendar_0".equals(tag)) {
          return new CalendarBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_calendar is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_appointment_check_0".equals(tag)) {
          return new StoreInfoBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_check is invalid. Received: " + tag);
      }
      // Code 81 builds FragmentAppointmentCmsBinding. A failed tag check throws before any binding
      // object exists, so no binding is created for a rejected view.
      case  81: {
        if ("layout/fragment_appointment_cms_0".equals(tag)) {
          return new FragmentAppointmentCmsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_cms is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_appointment_status_0".equals(tag)) {
          return new FragmentAppointmentStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_status is invalid. Received: " + tag);
      }
      // Code 83 is the last of the fragment_appointment_ layouts (codes 79 to 83) and builds
      // FragmentAppointmentSuccessBinding.
      case  83: {
        if ("layout/fragment_appointment_success_0".equals(tag)) {
          return new FragmentAppointmentSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_success is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_article_cataract_0".equals(tag)) {
          return new CollapsingHeaderBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_cataract is invalid. Received: " + tag);
      }
      // Code 85, fragment_bonus_pack, builds RecyclerContainerBinding2, and code 86, the _details
      // layout, builds ProductInfoBinding2.
      case  85: {
        if ("layout/fragment_bonus_pack_0".equals(tag)) {
          return new RecyclerContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_pack is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_bonus_pack_details_0".equals(tag)) {
          return new ProductInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_pack_details is invalid. Received: " + tag);
      }
      // Code 87, fragment_bonus_points_info, builds ItemSelectorBinding. ItemSelectorListBinding
      // is a different class, built for code 165.
      case  87: {
        if ("layout/fragment_bonus_points_info_0".equals(tag)) {
          return new ItemSelectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_points_info is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_c2c_check_order_0".equals(tag)) {
          return new StoreOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_check_order is invalid. Received: " + tag);
      }
      // Codes 88 to 94 are the fragment_c2c_ layouts. Code 89, choose_store_map, builds
      // FragmentC2cChooseStoreMapBinding.
      case  89: {
        if ("layout/fragment_c2c_choose_store_map_0".equals(tag)) {
          return new FragmentC2cChooseStoreMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_choose_store_map is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_c2c_create_order_0".equals(tag)) {
          return new FragmentC2cCreateOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_create_order is invalid. Received: " + tag);
      }
      // Code 91 builds FragmentC2cCrossSaleAssistantBinding after an exact tag match. A tag with a
      // different number before the end, such as _1, is rejected.
      case  91: {
        if ("layout/fragment_c2c_cross_sale_assistant_0".equals(tag)) {
          return new FragmentC2cCrossSaleAssistantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_cross_sale_assistant is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_c2c_discount_for_order_0".equals(tag)) {
          return new FragmentC2cDiscountForOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_discount_for_order is invalid. Received: " + tag);
      }
      // Code 93, fragment_c2c_pack_parameters_list, builds RecyclerListBinding.
      // fragment_pack_parameters_list, code 167, builds FragmentPackParametersListBinding instead.
      case  93: {
        if ("layout/fragment_c2c_pack_parameters_list_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_pack_parameters_list is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_c2c_pack_size_list_0".equals(tag)) {
          return new FragmentC2cPackSizeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c2c_pack_size_list is invalid. Received: " + tag);
      }
      // Code 95 builds FragmentCataractSurgeryInfoBinding. fragment_article_cataract at code 84 is
      // a separate layout with its own class.
      case  95: {
        if ("layout/fragment_cataract_surgery_info_0".equals(tag)) {
          return new FragmentCataractSurgeryInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cataract_surgery_info is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // Code 97, fragment_change_phone_number, builds FragmentChangePhoneNumberBinding. Code 202,
      // fragment_verify_changed_phone_number, has its own case and class.
      case  97: {
        if ("layout/fragment_change_phone_number_0".equals(tag)) {
          return new FragmentChangePhoneNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone_number is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_control_visit_calendar_0".equals(tag)) {
          return new FragmentControlVisitCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_visit_calendar is invalid. Received: " + tag);
      }
      // Codes 98 to 100 are the control visit calendar, check and success fragments. Code 99
      // builds StoreAppointmentBinding, whereas the annual eye check check layout at code 77
      // builds StoreAppointmentBinding2.
      case  99: {
        if ("layout/fragment_control_visit_check_0".equals(tag)) {
          return new StoreAppointmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_visit_check is invalid. Received: " + tag);
      }
      // Code 100 is the last code of block 1, since (100 - 1) / 50 = 1 and 101 gives 2.
      case  100: {
        if ("layout/fragment_control_visit_success_0".equals(tag)) {
          return new FragmentControlVisitSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_visit_success is invalid. Received: " + tag);
      }
    }
    // Like each helper's final return, this line serves codes that have no case, and codes 51 to
    // 100 all have one.
    return null;
  }

  /**
   * Handles codes 101 to 150, selected when (code - 1) / 50 is 2. Most of this block is
   * fragment_dialog_ layouts.
   */
  private ViewDataBinding createBindings101To150(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each label appears only once, and a duplicate label would not compile, so no code can reach
    // two classes.
    switch(internalId) {
      // Code 101 opens block 2, since (101 - 1) / 50 = 2. fragment_dialog_add_product_for_discount
      // builds DiscountDialogBinding.
      case  101: {
        if ("layout/fragment_dialog_add_product_for_discount_0".equals(tag)) {
          return new DiscountDialogBinding(bindingComponent, view);
        }
        // No helper catches this exception, so it passes out of getDataBinder to its caller.
        throw new IllegalArgumentException("The tag for fragment_dialog_add_product_for_discount is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_dialog_annual_eye_check_0".equals(tag)) {
          return new SettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_annual_eye_check is invalid. Received: " + tag);
      }
      // Code 103, fragment_dialog_barcode_in_app_otp, builds OtpVerificationBinding2. A wrong tag
      // throws here; a missing tag never gets this far.
      case  103: {
        if ("layout/fragment_dialog_barcode_in_app_otp_0".equals(tag)) {
          return new OtpVerificationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_barcode_in_app_otp is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_dialog_biometric_info_0".equals(tag)) {
          return new FragmentDialogBiometricInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_biometric_info is invalid. Received: " + tag);
      }
      // Code 105 builds RecyclerEmptyBinding for fragment_dialog_brand_pack_list. Codes 101 to 124
      // are the fragment_dialog_ layouts, in name order.
      case  105: {
        if ("layout/fragment_dialog_brand_pack_list_0".equals(tag)) {
          return new RecyclerEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_brand_pack_list is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_dialog_call_back_0".equals(tag)) {
          return new ProfileFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_call_back is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_dialog_changes_confirmation gives 107, which falls in block 2,
      // and this case returns FragmentDialogChangesConfirmationBinding.
      case  107: {
        if ("layout/fragment_dialog_changes_confirmation_0".equals(tag)) {
          return new FragmentDialogChangesConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_changes_confirmation is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_dialog_compliance_details_0".equals(tag)) {
          return new FragmentDialogComplianceDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_compliance_details is invalid. Received: " + tag);
      }
      // Code 109 builds FragmentDialogConfirmOrderBinding. This case depends on the put for
      // R.layout.fragment_dialog_confirm_order holding 109.
      case  109: {
        if ("layout/fragment_dialog_confirm_order_0".equals(tag)) {
          return new FragmentDialogConfirmOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_confirm_order is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_dialog_contextual_lenses_order_availability_0".equals(tag)) {
          return new DialogButtonsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_contextual_lenses_order_availability is invalid. Received: " + tag);
      }
      // Codes 111 to 113 are the three contextual tutorial dialogs. They build
      // DialogActionsBinding, DialogContentBinding and ScrollableFormBinding.
      case  111: {
        if ("layout/fragment_dialog_contextual_tutorial_all_about_cl_0".equals(tag)) {
          return new DialogActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_contextual_tutorial_all_about_cl is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_dialog_contextual_tutorial_my_lenses_0".equals(tag)) {
          return new DialogContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_contextual_tutorial_my_lenses is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_dialog_contextual_tutorial_my_points_0".equals(tag)) {
          return new ScrollableFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_contextual_tutorial_my_points is invalid. Received: " + tag);
      }
      // Code 114, fragment_dialog_control_visit, builds DialogContentBinding2, which is a
      // different class from DialogContentBinding at code 112.
      case  114: {
        if ("layout/fragment_dialog_control_visit_0".equals(tag)) {
          return new DialogContentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_control_visit is invalid. Received: " + tag);
      }
      // Code 115 builds FragmentDialogDiscount1PurchaseBinding. The 1 in the tag is part of the
      // layout name; the trailing _0 is the usual suffix.
      case  115: {
        if ("layout/fragment_dialog_discount_1_purchase_0".equals(tag)) {
          return new FragmentDialogDiscount1PurchaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_discount_1_purchase is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_dialog_expiration_reminder_0".equals(tag)) {
          return new FragmentDialogExpirationReminderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_expiration_reminder is invalid. Received: " + tag);
      }
      // Code 117, fragment_dialog_next_purchase_reminder, builds
      // FragmentDialogNextPurchaseReminderBinding. Code 116, the expiration reminder, has its own
      // case just above.
      case  117: {
        if ("layout/fragment_dialog_next_purchase_reminder_0".equals(tag)) {
          return new FragmentDialogNextPurchaseReminderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_next_purchase_reminder is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_dialog_no_true_eye_0".equals(tag)) {
          return new FragmentDialogNoTrueEyeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_no_true_eye is invalid. Received: " + tag);
      }
      // The layouts for codes 118 and 119 differ only by the _oasys suffix. The plain layout
      // builds FragmentDialogNoTrueEyeBinding and the suffixed one builds DialogBinding2.
      case  119: {
        if ("layout/fragment_dialog_no_true_eye_oasys_0".equals(tag)) {
          return new DialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_no_true_eye_oasys is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_dialog_push_notification_0".equals(tag)) {
          return new FragmentDialogPushNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_push_notification is invalid. Received: " + tag);
      }
      // Codes 121 and 122 are the refer friend help and service dialogs. Each builds the class
      // named after its layout.
      case  121: {
        if ("layout/fragment_dialog_refer_friend_help_0".equals(tag)) {
          return new FragmentDialogReferFriendHelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_refer_friend_help is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_dialog_refer_friend_service_0".equals(tag)) {
          return new FragmentDialogReferFriendServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_refer_friend_service is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_dialog_vp_birthday_points gives 123, (123 - 1) / 50 = 2, and this
      // case returns FragmentDialogVpBirthdayPointsBinding.
      case  123: {
        if ("layout/fragment_dialog_vp_birthday_points_0".equals(tag)) {
          return new FragmentDialogVpBirthdayPointsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_vp_birthday_points is invalid. Received: " + tag);
      }
      // Code 124, fragment_dialog_wait, is the last fragment_dialog_ layout and builds
      // FragmentDialogWaitBinding.
      case  124: {
        if ("layout/fragment_dialog_wait_0".equals(tag)) {
          return new FragmentDialogWaitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_wait is invalid. Received: " + tag);
      }
      // Code 125, fragment_earn_points, builds CollapsingHeaderBinding. CollapsingHeaderBinding3
      // is the class for code 84.
      case  125: {
        if ("layout/fragment_earn_points_0".equals(tag)) {
          return new CollapsingHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earn_points is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_ecp_internet_store_0".equals(tag)) {
          return new FragmentEcpInternetStoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecp_internet_store is invalid. Received: " + tag);
      }
      // Code 127, fragment_edit_child_profile, builds FormBinding2, while
      // fragment_add_child_profile at code 62 builds ProfileDetailsBindingImpl.
      case  127: {
        if ("layout/fragment_edit_child_profile_0".equals(tag)) {
          return new FormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_child_profile is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_enable_biometrics_0".equals(tag)) {
          return new FragmentEnableBiometricsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enable_biometrics is invalid. Received: " + tag);
      }
      // Codes 129 and 130 are the check box and radio button filter fragments. They build
      // FilterPanelBinding and FragmentFilterRadioButtonsBinding.
      case  129: {
        if ("layout/fragment_filter_check_boxes_0".equals(tag)) {
          return new FilterPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_check_boxes is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_filter_radio_buttons_0".equals(tag)) {
          return new FragmentFilterRadioButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_radio_buttons is invalid. Received: " + tag);
      }
      // Code 131, fragment_fitted_products, builds RefreshableListBinding once the exact tag is
      // confirmed.
      case  131: {
        if ("layout/fragment_fitted_products_0".equals(tag)) {
          return new RefreshableListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fitted_products is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_forgot_password_helper_0".equals(tag)) {
          return new DialogScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_helper is invalid. Received: " + tag);
      }
      // Codes 132 to 135 are the fragment_forgot_password_ layouts. Code 133 builds
      // FragmentForgotPasswordNewPasswordBinding.
      case  133: {
        if ("layout/fragment_forgot_password_new_password_0".equals(tag)) {
          return new FragmentForgotPasswordNewPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_new_password is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_forgot_password_one_time_pin_0".equals(tag)) {
          return new FragmentForgotPasswordOneTimePinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_one_time_pin is invalid. Received: " + tag);
      }
      // Code 135 builds FragmentForgotPasswordPhoneNumberBinding. activity_forgot_password, code
      // 6, is a separate layout handled in the first helper.
      case  135: {
        if ("layout/fragment_forgot_password_phone_number_0".equals(tag)) {
          return new FragmentForgotPasswordPhoneNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_phone_number is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FaqDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      // Code 137, fragment_home, builds AppointmentListBinding. activity_home, code 7, builds
      // BottomNavBinding in another helper.
      case  137: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new AppointmentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_how_to_know_price_0".equals(tag)) {
          return new ActionBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_how_to_know_price is invalid. Received: " + tag);
      }
      // Code 139, fragment_html_policy, builds WebViewBinding4, while fragment_web_view at code
      // 226 builds FragmentWebViewBinding.
      case  139: {
        if ("layout/fragment_html_policy_0".equals(tag)) {
          return new WebViewBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_html_policy is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_invite_friends_0".equals(tag)) {
          return new CardSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_invited_friend_welcome gives 141, which falls in block 2, and
      // this case returns FragmentInvitedFriendWelcomeBinding.
      case  141: {
        if ("layout/fragment_invited_friend_welcome_0".equals(tag)) {
          return new FragmentInvitedFriendWelcomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invited_friend_welcome is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_lens_selection_0".equals(tag)) {
          return new FragmentLensSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lens_selection is invalid. Received: " + tag);
      }
      // Codes 143 to 147 are the fragment_lenses_ layouts. The bare fragment_lenses layout at 143
      // builds FragmentLensesBinding.
      case  143: {
        if ("layout/fragment_lenses_0".equals(tag)) {
          return new FragmentLensesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lenses is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_lenses_catalogue_0".equals(tag)) {
          return new FragmentLensesCatalogueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lenses_catalogue is invalid. Received: " + tag);
      }
      // Code 145, fragment_lenses_description, builds BannerSimulatorBinding, while code 147, the
      // tru_eye description, builds FragmentLensesTruEyeDescriptionBinding.
      case  145: {
        if ("layout/fragment_lenses_description_0".equals(tag)) {
          return new BannerSimulatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lenses_description is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_lenses_pack_list_0".equals(tag)) {
          return new FragmentLensesPackListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lenses_pack_list is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_lenses_tru_eye_description_0".equals(tag)) {
          return new FragmentLensesTruEyeDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lenses_tru_eye_description is invalid. Received: " + tag);
      }
      // Codes 148 to 151 are the fragment_login_ layouts. Code 148 builds FragmentLoginBinding;
      // activity_login at code 8 is a separate layout.
      case  148: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Code 149 builds FragmentLoginCodeNumberBinding. Only exact equality is used, so
      // layout/fragment_login_number_0 fails here even though it shares most of the string.
      case  149: {
        if ("layout/fragment_login_code_number_0".equals(tag)) {
          return new FragmentLoginCodeNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_code_number is invalid. Received: " + tag);
      }
      // Code 150 ends block 2, since (150 - 1) / 50 = 2. Code 151, the next login layout, is
      // handled by the next helper.
      case  150: {
        if ("layout/fragment_login_number_0".equals(tag)) {
          return new FragmentLoginNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_number is invalid. Received: " + tag);
      }
    }
    // Only a code between 101 and 150 that lacked a case could end here, and there is no such
    // code.
    return null;
  }

  /**
   * Handles codes 151 to 200, chosen when (code - 1) / 50 is 3.
   */
  private ViewDataBinding createBindings151To200(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // A matching case creates a new binding on every call, and the mapper keeps no reference to it
    // afterwards.
    switch(internalId) {
      // Code 151 opens block 3, since (151 - 1) / 50 = 3. fragment_login_password_otp builds
      // FragmentLoginPasswordOtpBinding.
      case  151: {
        if ("layout/fragment_login_password_otp_0".equals(tag)) {
          return new FragmentLoginPasswordOtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_password_otp is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_month_year_calendar_0".equals(tag)) {
          return new FragmentMonthYearCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_year_calendar is invalid. Received: " + tag);
      }
      // Code 153, fragment_more_new, builds DetailsBinding. DetailsBinding2 is the class for code
      // 369.
      case  153: {
        if ("layout/fragment_more_new_0".equals(tag)) {
          return new DetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_new is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_my_orders_0".equals(tag)) {
          return new FragmentMyOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
      }
      // Codes 154 to 156 are the my orders, my points and my products fragments. Code 155 builds
      // FragmentMyPointsBinding.
      case  155: {
        if ("layout/fragment_my_points_0".equals(tag)) {
          return new FragmentMyPointsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_points is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_my_products_0".equals(tag)) {
          return new FragmentMyProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_products is invalid. Received: " + tag);
      }
      // Code 157, fragment_new_ecp_locator, builds InternetStoreBinding, while
      // fragment_ecp_internet_store at code 126 builds FragmentEcpInternetStoreBinding.
      case  157: {
        if ("layout/fragment_new_ecp_locator_0".equals(tag)) {
          return new InternetStoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_ecp_locator is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_no_fittings_info_0".equals(tag)) {
          return new SimpleRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_fittings_info is invalid. Received: " + tag);
      }
      // Codes 159 and 160 are the notification center fragment and its category layout. The
      // category tag is the longer string and passes only its own case.
      case  159: {
        if ("layout/fragment_notification_center_0".equals(tag)) {
          return new FragmentNotificationCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_notification_center_category_0".equals(tag)) {
          return new FragmentNotificationCenterCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_center_category is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_onboarding gives 161, (161 - 1) / 50 = 3, and the class is
      // FragmentOnboardingBinding. fragment_user_onboarding at 200 is a different layout.
      case  161: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_order_cancellation_confirmation_0".equals(tag)) {
          return new MediaListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cancellation_confirmation is invalid. Received: " + tag);
      }
      // Codes 162 and 163 are the order cancellation confirmation and reason fragments. They build
      // MediaListBinding and ListItemBinding3.
      case  163: {
        if ("layout/fragment_order_cancellation_reason_0".equals(tag)) {
          return new ListItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cancellation_reason is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new StoreItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      // Code 165, fragment_order_discount_info, builds ItemSelectorListBinding. Code 166, the
      // points info layout, builds ButtonRowBinding3.
      case  165: {
        if ("layout/fragment_order_discount_info_0".equals(tag)) {
          return new ItemSelectorListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_discount_info is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_order_points_info_0".equals(tag)) {
          return new ButtonRowBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_points_info is invalid. Received: " + tag);
      }
      // Code 167 builds FragmentPackParametersListBinding. It needs the tag
      // layout/fragment_pack_parameters_list_0, not the tag of the c2c variant at code 93.
      case  167: {
        if ("layout/fragment_pack_parameters_list_0".equals(tag)) {
          return new FragmentPackParametersListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pack_parameters_list is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_page_0".equals(tag)) {
          return new FragmentPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
      }
      // Code 169, fragment_points_detail, builds FragmentPointsDetailBinding after the tag check
      // passes.
      case  169: {
        if ("layout/fragment_points_detail_0".equals(tag)) {
          return new FragmentPointsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_detail is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new SignUpFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Codes 170 and 171 are fragment_profile and fragment_profile_notifications. They build
      // SignUpFormBinding and SwitchSettingsBinding.
      case  171: {
        if ("layout/fragment_profile_notifications_0".equals(tag)) {
          return new SwitchSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_notifications is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_promocodes_0".equals(tag)) {
          return new FragmentPromocodesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promocodes is invalid. Received: " + tag);
      }
      // Code 173 builds FragmentPromocodesInternalBinding. fragment_promocodes at 172 shares a
      // prefix with this layout but not a tag.
      case  173: {
        if ("layout/fragment_promocodes_internal_0".equals(tag)) {
          return new FragmentPromocodesInternalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promocodes_internal is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_purchase_0".equals(tag)) {
          return new FragmentPurchaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_purchase_info gives 175, which falls in block 3, and this case
      // returns FragmentPurchaseInfoBinding.
      case  175: {
        if ("layout/fragment_purchase_info_0".equals(tag)) {
          return new FragmentPurchaseInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_info is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_register_email_0".equals(tag)) {
          return new FragmentRegisterEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
      }
      // Codes 176 to 179 are the fragment_register_ layouts. Code 177, first_last_name, builds
      // FragmentRegisterFirstLastNameBinding.
      case  177: {
        if ("layout/fragment_register_first_last_name_0".equals(tag)) {
          return new FragmentRegisterFirstLastNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_first_last_name is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_register_password_0".equals(tag)) {
          return new FragmentRegisterPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
      }
      // Code 179, fragment_register_wearing_experience, builds SegmentedProgressBinding.
      // SegmentedProgressBarLayoutBinding, at code 342, is a separate class.
      case  179: {
        if ("layout/fragment_register_wearing_experience_0".equals(tag)) {
          return new SegmentedProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_wearing_experience is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_reminder_change_lenses_0".equals(tag)) {
          return new FragmentReminderChangeLensesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_change_lenses is invalid. Received: " + tag);
      }
      // Codes 180 to 189 are the fragment_reminder_ layouts in name order. Code 181,
      // first_notification, builds FragmentReminderFirstNotificationBinding.
      case  181: {
        if ("layout/fragment_reminder_first_notification_0".equals(tag)) {
          return new FragmentReminderFirstNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_first_notification is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_reminder_lenses_quantity_0".equals(tag)) {
          return new FragmentReminderLensesQuantityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_lenses_quantity is invalid. Received: " + tag);
      }
      // Code 183, fragment_reminder_one_day_edit, builds FormInputBinding2, while the two weeks
      // edit layout at 188 builds FragmentReminderTwoWeeksEditBinding.
      case  183: {
        if ("layout/fragment_reminder_one_day_edit_0".equals(tag)) {
          return new FormInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_one_day_edit is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_reminder_purchase_date_0".equals(tag)) {
          return new CalendarBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_purchase_date is invalid. Received: " + tag);
      }
      // Code 185 builds FragmentReminderSecondNotificationBinding. Its tag differs from code 181's
      // tag only in the word before notification.
      case  185: {
        if ("layout/fragment_reminder_second_notification_0".equals(tag)) {
          return new FragmentReminderSecondNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_second_notification is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_reminder_start_wearing_date_0".equals(tag)) {
          return new FragmentReminderStartWearingDateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_start_wearing_date is invalid. Received: " + tag);
      }
      // Code 187 builds FragmentReminderSuccessBinding. The trace is
      // R.layout.fragment_reminder_success to 187, then (187 - 1) / 50 = 3.
      case  187: {
        if ("layout/fragment_reminder_success_0".equals(tag)) {
          return new FragmentReminderSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_success is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_reminder_two_weeks_edit_0".equals(tag)) {
          return new FragmentReminderTwoWeeksEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_two_weeks_edit is invalid. Received: " + tag);
      }
      // Code 189, fragment_reminder_wear_frequency, closes the reminder run and builds
      // ProgressTimerBinding.
      case  189: {
        if ("layout/fragment_reminder_wear_frequency_0".equals(tag)) {
          return new ProgressTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_wear_frequency is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_simulator_for_lens_view_0".equals(tag)) {
          return new SimulatorTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulator_for_lens_view is invalid. Received: " + tag);
      }
      // Code 191, fragment_solutions, builds SolutionsBinding. solutions_overlimited_bottom_sheet,
      // code 343, is handled in another block.
      case  191: {
        if ("layout/fragment_solutions_0".equals(tag)) {
          return new SolutionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solutions is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_splash_cms_page_0".equals(tag)) {
          return new ImageOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_cms_page is invalid. Received: " + tag);
      }
      // Codes 192 to 195 are the fragment_splash_ layouts. Code 193, splash_infinity, builds
      // FragmentSplashInfinityBinding, while activity_splash at 11 builds ActivitySplashBinding.
      case  193: {
        if ("layout/fragment_splash_infinity_0".equals(tag)) {
          return new FragmentSplashInfinityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_infinity is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_splash_rhombus_0".equals(tag)) {
          return new FragmentSplashRhombusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_rhombus is invalid. Received: " + tag);
      }
      // Code 195, fragment_splash_start, builds FragmentSplashStartBinding once its tag matches.
      case  195: {
        if ("layout/fragment_splash_start_0".equals(tag)) {
          return new FragmentSplashStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_start is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_tour_3d_animation_0".equals(tag)) {
          return new VideoCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_3d_animation is invalid. Received: " + tag);
      }
      // Codes 196 to 199 are the fragment_tour_3d_ layouts. Code 197 builds ButtonBarBinding2, and
      // code 198, the set_later variant, builds its own class.
      case  197: {
        if ("layout/fragment_tour_3d_reminder_set_0".equals(tag)) {
          return new ButtonBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_3d_reminder_set is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_tour_3d_reminder_set_later_0".equals(tag)) {
          return new FragmentTour3dReminderSetLaterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_3d_reminder_set_later is invalid. Received: " + tag);
      }
      // Code 199, fragment_tour_3d_start, builds FragmentTour3dStartBinding. tour_3d_bottom_sheet,
      // code 354, is handled in the last helper.
      case  199: {
        if ("layout/fragment_tour_3d_start_0".equals(tag)) {
          return new FragmentTour3dStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_3d_start is invalid. Received: " + tag);
      }
      // Code 200 ends block 3, since (200 - 1) / 50 = 3. fragment_user_onboarding_present at 201
      // is therefore handled by the next helper.
      case  200: {
        if ("layout/fragment_user_onboarding_0".equals(tag)) {
          return new FragmentUserOnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_onboarding is invalid. Received: " + tag);
      }
    }
    // Returns null only for a code that has no case, and every code from 151 to 200 has one.
    return null;
  }

  /**
   * Handles codes 201 to 250, selected when (code - 1) / 50 is 4.
   */
  private ViewDataBinding createBindings201To250(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each label matches one put in the static block, so the two must change together if a layout
    // is renumbered.
    switch(internalId) {
      // Code 201 opens block 4, since (201 - 1) / 50 = 4. fragment_user_onboarding_present builds
      // PageStatusBinding, apart from code 200 in the previous helper.
      case  201: {
        if ("layout/fragment_user_onboarding_present_0".equals(tag)) {
          return new PageStatusBinding(bindingComponent, view);
        }
        // A tag that differs only in its numeric suffix, such as _1 instead of _0, also reaches
        // this throw, because equals compares the whole string.
        throw new IllegalArgumentException("The tag for fragment_user_onboarding_present is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_verify_changed_phone_number_0".equals(tag)) {
          return new FragmentVerifyChangedPhoneNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_changed_phone_number is invalid. Received: " + tag);
      }
      // Code 203, fragment_view_child_profiles, builds FragmentViewChildProfilesBinding. The other
      // child profile fragments are codes 60, 62 and 127.
      case  203: {
        if ("layout/fragment_view_child_profiles_0".equals(tag)) {
          return new FragmentViewChildProfilesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_child_profiles is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_vision_profile_0".equals(tag)) {
          return new ValdaRiaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile is invalid. Received: " + tag);
      }
      // Codes 204 to 215 are the fragment_vision_profile_ layouts. Code 205,
      // calendar_consultations, builds FragmentValdaRiaCalendarConsultationsBinding;
      // vision_profile_calendar_consultations at 359 is a separate layout.
      case  205: {
        if ("layout/fragment_vision_profile_calendar_consultations_0".equals(tag)) {
          return new FragmentValdaRiaCalendarConsultationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile_calendar_consultations is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_vision_profile_selection_for_you_0".equals(tag)) {
          return new FragmentValdaRiaSelectionForYouBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile_selection_for_you is invalid. Received: " + tag);
      }
      // The layouts for codes 207 and 208 differ only by the _passed suffix. Each tag is compared
      // whole, so the two layouts never share a class.
      case  207: {
        if ("layout/fragment_vision_profile_survey_birthday_0".equals(tag)) {
          return new FragmentValdaRiaSurveyBirthdayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile_survey_birthday is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_vision_profile_survey_birthday_passed_0".equals(tag)) {
          return new FragmentValdaRiaSurveyBirthdayPassedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile_survey_birthday_passed is invalid. Received: " + tag);
      }
      // Code 209, the gadgets_use_duration survey, builds ProgressListBinding3. Code 212,
      // time_outside_duration, builds its own Fragment class.
      case  209: {
        if ("layout/fragment_vision_profile_survey_gadgets_use_duration_0".equals(tag)) {
          return new ProgressListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile_survey_gadgets_use_duration is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_vision_profile_survey_last_check_0".equals(tag)) {
          return new LoginFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile_survey_last_check is invalid. Received: " + tag);
      }
      // Code 211, fragment_vision_profile_survey_passed, builds
      // FragmentValdaRiaSurveyPassedBinding once the tag matches; (211 - 1) / 50 = 4 brings it
      // here.
      case  211: {
        if ("layout/fragment_vision_profile_survey_passed_0".equals(tag)) {
          return new FragmentValdaRiaSurveyPassedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile_survey_passed is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_vision_profile_survey_time_outside_duration_0".equals(tag)) {
          return new FragmentValdaRiaSurveyTimeOutsideDurationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile_survey_time_outside_duration is invalid. Received: " + tag);
      }
      // Code 213 builds FragmentValdaRiaSurveyWearFrequencyBinding.
      // fragment_reminder_wear_frequency, code 189, is a different layout with a different class.
      case  213: {
        if ("layout/fragment_vision_profile_survey_wear_frequency_0".equals(tag)) {
          return new FragmentValdaRiaSurveyWearFrequencyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile_survey_wear_frequency is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_vision_profile_survey_what_do_you_like_0".equals(tag)) {
          return new FragmentValdaRiaSurveyWhatDoYouLikeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile_survey_what_do_you_like is invalid. Received: " + tag);
      }
      // Code 215, fragment_vision_profile_video_for_you, closes the vision profile fragments and
      // builds RecyclerLayoutBinding.
      case  215: {
        if ("layout/fragment_vision_profile_video_for_you_0".equals(tag)) {
          return new RecyclerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_profile_video_for_you is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_vision_test_preparation_0".equals(tag)) {
          return new VisionTestBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_test_preparation is invalid. Received: " + tag);
      }
      // Codes 216 to 218 are the vision test preparation, result and test fragments. They build
      // VisionTestBinding3, VisionTestOptionBinding and VisionTestItemBinding.
      case  217: {
        if ("layout/fragment_vision_test_result_0".equals(tag)) {
          return new VisionTestOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_test_result is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_vision_test_test_0".equals(tag)) {
          return new VisionTestItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vision_test_test is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_voucher_about gives 219, which falls in block 4, and this case
      // returns FragmentVoucherAboutBinding. container_voucher_about at 40 builds ListBinding.
      case  219: {
        if ("layout/fragment_voucher_about_0".equals(tag)) {
          return new FragmentVoucherAboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_about is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_warm_up_end_page_0".equals(tag)) {
          return new FragmentWarmUpEndPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warm_up_end_page is invalid. Received: " + tag);
      }
      // Codes 220 to 225 are the fragment_warm_up_ pages in name order, so end_page comes first
      // and third_page last. Code 221 builds FragmentWarmUpFirstPageBinding.
      case  221: {
        if ("layout/fragment_warm_up_first_page_0".equals(tag)) {
          return new FragmentWarmUpFirstPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warm_up_first_page is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_warm_up_fourth_page_0".equals(tag)) {
          return new WarmupBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warm_up_fourth_page is invalid. Received: " + tag);
      }
      // Code 223, the second page, builds WarmupBinding3, and code 222, the fourth page, builds
      // WarmupBinding2. The class comes from the case, not from the page number.
      case  223: {
        if ("layout/fragment_warm_up_second_page_0".equals(tag)) {
          return new WarmupBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warm_up_second_page is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_warm_up_start_page_0".equals(tag)) {
          return new FragmentWarmUpStartPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warm_up_start_page is invalid. Received: " + tag);
      }
      // Code 225, fragment_warm_up_third_page, builds FragmentWarmUpThirdPageBinding.
      // activity_warm_up, code 14, is a separate layout handled in the first helper.
      case  225: {
        if ("layout/fragment_warm_up_third_page_0".equals(tag)) {
          return new FragmentWarmUpThirdPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warm_up_third_page is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Code 227, goodwill_points_bottom_sheet, builds ShareSheetBinding. From here on, the layout
      // names no longer start with fragment_.
      case  227: {
        if ("layout/goodwill_points_bottom_sheet_0".equals(tag)) {
          return new ShareSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goodwill_points_bottom_sheet is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/help_feedback_bottom_sheet_0".equals(tag)) {
          return new HelpFeedbackBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for help_feedback_bottom_sheet is invalid. Received: " + tag);
      }
      // Codes 229 to 239 are the home_ layouts. Code 229, home_after_fitting_survey, builds
      // HomeIxriLioSurveyBinding.
      case  229: {
        if ("layout/home_after_fitting_survey_0".equals(tag)) {
          return new HomeIxriLioSurveyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_after_fitting_survey is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/home_all_about_lenses_0".equals(tag)) {
          return new ContentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_all_about_lenses is invalid. Received: " + tag);
      }
      // Code 231 builds HomeBirthdayPointsBannerBinding and code 232 builds
      // HomeChildProfileBannerBinding. Both tags start with layout/home_ and differ after that.
      case  231: {
        if ("layout/home_birthday_points_banner_0".equals(tag)) {
          return new HomeBirthdayPointsBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_birthday_points_banner is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/home_child_profile_banner_0".equals(tag)) {
          return new HomeChildProfileBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_child_profile_banner is invalid. Received: " + tag);
      }
      // Trace: R.layout.home_discount gives 233, (233 - 1) / 50 = 4, and this case returns
      // HomeDiscountBinding.
      case  233: {
        if ("layout/home_discount_0".equals(tag)) {
          return new HomeDiscountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_discount is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/home_earn_points_0".equals(tag)) {
          return new HomeEarnPointsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_earn_points is invalid. Received: " + tag);
      }
      // Code 235, home_invite_friends_banner, builds ImageCardBinding3 when given its exact tag.
      case  235: {
        if ("layout/home_invite_friends_banner_0".equals(tag)) {
          return new ImageCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_invite_friends_banner is invalid. Received: " + tag);
      }
      // Code 236, home_my_lenses, builds PurchaseItemBinding. PurchaseItemBinding2 belongs to code
      // 293.
      case  236: {
        if ("layout/home_my_lenses_0".equals(tag)) {
          return new PurchaseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_my_lenses is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/home_myacuvue_life_0".equals(tag)) {
          return new HomeMyAcuvueLifeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_myacuvue_life is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/home_new_year_banner_0".equals(tag)) {
          return new HomeNewYearBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_new_year_banner is invalid. Received: " + tag);
      }
      // Code 239, home_promo_banner_section, is the last home_ layout and builds CardViewBinding.
      case  239: {
        if ("layout/home_promo_banner_section_0".equals(tag)) {
          return new CardViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_promo_banner_section is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/invite_friend_how_it_works_bottom_sheet_0".equals(tag)) {
          return new InviteFriendHowItWorksBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invite_friend_how_it_works_bottom_sheet is invalid. Received: " + tag);
      }
      // Codes 240 to 242 are the invite_friend_ bottom sheets. Code 241, the link sheet, builds
      // CopyTimerBinding2.
      case  241: {
        if ("layout/invite_friend_link_bottom_sheet_0".equals(tag)) {
          return new CopyTimerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invite_friend_link_bottom_sheet is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/invite_friend_qr_code_bottom_sheet_0".equals(tag)) {
          return new ActionButtonBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invite_friend_qr_code_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 243 starts the item_ layouts and builds ItemDetailBinding2 for item_add_lenses_c2c.
      case  243: {
        if ("layout/item_add_lenses_c2c_0".equals(tag)) {
          return new ItemDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_lenses_c2c is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_add_more_lenses_0".equals(tag)) {
          return new LabelBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_more_lenses is invalid. Received: " + tag);
      }
      // Code 245 builds ItemCheckC2cBrandDetailBinding. The case checks only the tag; it does not
      // inspect the view's class or children before constructing the binding.
      case  245: {
        if ("layout/item_check_c2c_brand_detail_0".equals(tag)) {
          return new ItemCheckC2cBrandDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_check_c2c_brand_detail is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_created_order_0".equals(tag)) {
          return new ItemCreatedOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_created_order is invalid. Received: " + tag);
      }
      // Codes 247 to 249 are the item_earn_points_ layouts. Code 247 builds
      // ItemEarnPointsFromBinding and code 248, the lenses variant, builds IconItemBinding.
      case  247: {
        if ("layout/item_earn_points_from_0".equals(tag)) {
          return new ItemEarnPointsFromBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_points_from is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_earn_points_from_lenses_0".equals(tag)) {
          return new IconItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_points_from_lenses is invalid. Received: " + tag);
      }
      // Code 249, item_earn_points_prograss, builds PointsProgressBarCardBinding. The literal, the
      // InnerLayoutIdLookup key and the R.layout name all use the same text.
      case  249: {
        if ("layout/item_earn_points_prograss_0".equals(tag)) {
          return new PointsProgressBarCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_points_prograss is invalid. Received: " + tag);
      }
      // Code 250 ends block 4, since (250 - 1) / 50 = 4. The remaining item_lens_selection_
      // layouts go to the next helper.
      case  250: {
        if ("layout/item_lens_selection_big_image_0".equals(tag)) {
          return new ItemLensSelectionBigImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lens_selection_big_image is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder for codes 201 to 250, because all of them have cases.
    return null;
  }

  /**
   * Handles codes 251 to 300, selected when (code - 1) / 50 is 5.
   */
  private ViewDataBinding createBindings251To300(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // As in every helper, the tag is tested with equals against one literal per case.
    switch(internalId) {
      // Code 251 opens block 5, since (251 - 1) / 50 = 5. It continues the item_lens_selection_
      // run that began at 250; the button layout builds ItemLensSelectionButtonBinding.
      case  251: {
        if ("layout/item_lens_selection_button_0".equals(tag)) {
          return new ItemLensSelectionButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lens_selection_button is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_lens_selection_doctor_0".equals(tag)) {
          return new ItemLensSelectionDoctorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lens_selection_doctor is invalid. Received: " + tag);
      }
      // Code 253, item_lens_selection_important, builds CountTextBinding. Code 294 builds the
      // different CountLabelBinding.
      case  253: {
        if ("layout/item_lens_selection_important_0".equals(tag)) {
          return new CountTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lens_selection_important is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_lens_selection_specialist_0".equals(tag)) {
          return new ItemLensSelectionSpecialistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lens_selection_specialist is invalid. Received: " + tag);
      }
      // Code 255 builds ItemLensSelectionTextImageBinding. TextImageBindingImpl, at code 50, is a
      // separate class.
      case  255: {
        if ("layout/item_lens_selection_text_image_0".equals(tag)) {
          return new ItemLensSelectionTextImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lens_selection_text_image is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_lens_selection_title_0".equals(tag)) {
          return new LabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lens_selection_title is invalid. Received: " + tag);
      }
      // Code 257 is the last item_lens_selection_ layout, so that run covers codes 250 to 257
      // across two helpers.
      case  257: {
        if ("layout/item_lens_selection_youtube_0".equals(tag)) {
          return new ItemLensSelectionYoutubeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lens_selection_youtube is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_message_border_0".equals(tag)) {
          return new ItemMessageBorderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_border is invalid. Received: " + tag);
      }
      // Trace: R.layout.item_order gives 259, (259 - 1) / 50 = 5, and this case returns
      // ItemOrderBinding. Codes 260 and 261 are item_order_detail and item_order_product.
      case  259: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_order_detail_0".equals(tag)) {
          return new ItemOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
      }
      // Code 261, item_order_product, builds TileBindingImpl after a whole-string tag match.
      case  261: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new TileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_promocode_0".equals(tag)) {
          return new ProfileHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_promocode is invalid. Received: " + tag);
      }
      // Code 263, item_store_on_map, builds ItemStoreOnMapBinding. layout_order_map_store_item, at
      // 275, builds StoreInfoBinding2.
      case  263: {
        if ("layout/item_store_on_map_0".equals(tag)) {
          return new ItemStoreOnMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_store_on_map is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_suggests_0".equals(tag)) {
          return new ItemSuggestsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_suggests is invalid. Received: " + tag);
      }
      // Code 265, item_user_onboarding, builds ProfileBinding4. ProfileBinding is the class for
      // code 355.
      case  265: {
        if ("layout/item_user_onboarding_0".equals(tag)) {
          return new ProfileBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_onboarding is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_vision_test_radiobutton_0".equals(tag)) {
          return new ItemVisionTestRadiobuttonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vision_test_radiobutton is invalid. Received: " + tag);
      }
      // Codes 267 to 272 are the item_voucher_ layouts. Code 267, the amount layout, builds
      // TextPairBinding2.
      case  267: {
        if ("layout/item_voucher_amount_0".equals(tag)) {
          return new TextPairBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_amount is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_voucher_discount_0".equals(tag)) {
          return new ToggleVisibilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_discount is invalid. Received: " + tag);
      }
      // Code 269, item_voucher_header, builds FrameTextBinding, and code 270, the non_fitted_brand
      // layout, builds FrameBinding.
      case  269: {
        if ("layout/item_voucher_header_0".equals(tag)) {
          return new FrameTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_header is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_voucher_non_fitted_brand_0".equals(tag)) {
          return new FrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_non_fitted_brand is invalid. Received: " + tag);
      }
      // Code 271 builds ItemVoucherPlaceholderBinding. Like every case, it creates a new binding
      // object on each call instead of reusing one.
      case  271: {
        if ("layout/item_voucher_placeholder_0".equals(tag)) {
          return new ItemVoucherPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_placeholder is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_voucher_promotion_0".equals(tag)) {
          return new ItemVoucherPromotionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_promotion is invalid. Received: " + tag);
      }
      // Codes 273 to 276 are the layout_ names that fall inside the alphabetical run; code 273
      // builds LayoutCustomSnackbarBinding. Other layout_ names were appended after 371.
      case  273: {
        if ("layout/layout_custom_snackbar_0".equals(tag)) {
          return new LayoutCustomSnackbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_snackbar is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/layout_expiring_points_home_banner_0".equals(tag)) {
          return new TextActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_expiring_points_home_banner is invalid. Received: " + tag);
      }
      // Code 275, layout_order_map_store_item, builds StoreInfoBinding2, while layout_store_info
      // at 276 builds LayoutStoreInfoBinding.
      case  275: {
        if ("layout/layout_order_map_store_item_0".equals(tag)) {
          return new StoreInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_map_store_item is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/layout_store_info_0".equals(tag)) {
          return new LayoutStoreInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_info is invalid. Received: " + tag);
      }
      // Code 277, lense_wearing_experience_item, builds LenseWearingExperienceItemBinding; (277 -
      // 1) / 50 = 5 brings it here.
      case  277: {
        if ("layout/lense_wearing_experience_item_0".equals(tag)) {
          return new LenseWearingExperienceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lense_wearing_experience_item is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/lenses_catalogue_item_0".equals(tag)) {
          return new LensesCatalogueItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lenses_catalogue_item is invalid. Received: " + tag);
      }
      // Codes 278 to 283 are the lenses_ layouts. Code 279, the filter bottom sheet, builds
      // LensTypeFilterBinding.
      case  279: {
        if ("layout/lenses_filter_bottom_sheet_0".equals(tag)) {
          return new LensTypeFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lenses_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/lenses_footer_note_0".equals(tag)) {
          return new LensesFooterNoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lenses_footer_note is invalid. Received: " + tag);
      }
      // Code 281, lenses_item_section, builds LensesItemSectionBinding once the tag matches.
      case  281: {
        if ("layout/lenses_item_section_0".equals(tag)) {
          return new LensesItemSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lenses_item_section is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/lenses_pack_item_0".equals(tag)) {
          return new ClickableTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lenses_pack_item is invalid. Received: " + tag);
      }
      // Code 283, lenses_packs_limitations_bottom_sheet, closes the lenses_ run. lenses_pack_item
      // at 282 builds ClickableTextBinding.
      case  283: {
        if ("layout/lenses_packs_limitations_bottom_sheet_0".equals(tag)) {
          return new LensesPacksLimitationsBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lenses_packs_limitations_bottom_sheet is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/login_password_keyboard_layout_0".equals(tag)) {
          return new LoginPasswordKeyboardLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_password_keyboard_layout is invalid. Received: " + tag);
      }
      // Trace: R.layout.map_astigmatism_info_bottom_sheet_dialog gives 285, which falls in block
      // 5, and this case returns MapAstigmatismInfoBottomSheetDialogBinding.
      case  285: {
        if ("layout/map_astigmatism_info_bottom_sheet_dialog_0".equals(tag)) {
          return new MapAstigmatismInfoBottomSheetDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_astigmatism_info_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/map_checkable_item_0".equals(tag)) {
          return new MapCheckableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_checkable_item is invalid. Received: " + tag);
      }
      // Code 287, map_presbyopis_info_bottom_sheet_dialog, builds ButtonRowBindingImpl, while the
      // sheet at 285 builds a class named after its own layout.
      case  287: {
        if ("layout/map_presbyopis_info_bottom_sheet_dialog_0".equals(tag)) {
          return new ButtonRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_presbyopis_info_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/map_sort_map_filter_panel_0".equals(tag)) {
          return new SummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_sort_map_filter_panel is invalid. Received: " + tag);
      }
      // Codes 289 to 291 are the marker toggle button layouts. Code 289 builds
      // MarkerStoreToggleButtonBinding and code 290 builds the WithExclamation variant.
      case  289: {
        if ("layout/marker_store_toggle_button_0".equals(tag)) {
          return new MarkerStoreToggleButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marker_store_toggle_button is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/marker_store_toggle_with_exclamation_button_0".equals(tag)) {
          return new MarkerStoreToggleWithExclamationButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marker_store_toggle_with_exclamation_button is invalid. Received: " + tag);
      }
      // Code 291, marker_toggle_button, builds ToggleBinding6. ToggleBinding2 is used by code 352.
      case  291: {
        if ("layout/marker_toggle_button_0".equals(tag)) {
          return new ToggleBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marker_toggle_button is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/my_lenses_annual_eye_check_0".equals(tag)) {
          return new ItemPrimaryActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_lenses_annual_eye_check is invalid. Received: " + tag);
      }
      // Codes 292 to 298 are the my_lenses_ layouts. Code 293, my_lenses_both_eyes_card, builds
      // PurchaseItemBinding2.
      case  293: {
        if ("layout/my_lenses_both_eyes_card_0".equals(tag)) {
          return new PurchaseItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_lenses_both_eyes_card is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/my_lenses_control_visit_0".equals(tag)) {
          return new CountLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_lenses_control_visit is invalid. Received: " + tag);
      }
      // Code 295, my_lenses_lenses_catalogue, builds ClickableCardBindingImpl.
      // fragment_lenses_catalogue, code 144, is a different layout.
      case  295: {
        if ("layout/my_lenses_lenses_catalogue_0".equals(tag)) {
          return new ClickableCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_lenses_lenses_catalogue is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/my_lenses_promo_banner_card_0".equals(tag)) {
          return new ActionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_lenses_promo_banner_card is invalid. Received: " + tag);
      }
      // Code 297 builds MyLensesTour3dCardBinding. The tour layouts at codes 196 to 199 and 354
      // have their own cases.
      case  297: {
        if ("layout/my_lenses_tour_3d_card_0".equals(tag)) {
          return new MyLensesTour3dCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_lenses_tour_3d_card is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/my_lenses_trial_period_expired_card_0".equals(tag)) {
          return new CardBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_lenses_trial_period_expired_card is invalid. Received: " + tag);
      }
      // Code 299, my_points_bonus_pack, builds MyPointsBonusPackBinding, and code 300, the _empty
      // variant, builds ImageActionBinding.
      case  299: {
        if ("layout/my_points_bonus_pack_0".equals(tag)) {
          return new MyPointsBonusPackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_points_bonus_pack is invalid. Received: " + tag);
      }
      // Code 300 ends block 5, since (300 - 1) / 50 = 5. my_points_promo_empty at 301 is handled
      // by the next helper.
      case  300: {
        if ("layout/my_points_bonus_pack_empty_0".equals(tag)) {
          return new ImageActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_points_bonus_pack_empty is invalid. Received: " + tag);
      }
    }
    // Returns null only for a code outside the labels, and no code from 251 to 300 is.
    return null;
  }

  /**
   * Handles codes 301 to 350, selected when (code - 1) / 50 is 6.
   */
  private ViewDataBinding createBindings301To350(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The notification_center_ and store_card_ runs both fall entirely within this block, so each
    // run is served by this one switch.
    switch(internalId) {
      // Code 301 opens block 6, since (301 - 1) / 50 = 6. my_points_promo_empty builds
      // ButtonTextBinding.
      case  301: {
        if ("layout/my_points_promo_empty_0".equals(tag)) {
          return new ButtonTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_points_promo_empty is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/my_solutions_card_0".equals(tag)) {
          return new MySolutionsCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_solutions_card is invalid. Received: " + tag);
      }
      // Code 303, myopia_info_bottom_sheet_dialog, builds MyopiaInfoBottomSheetDialogBinding. Its
      // tag ends in _dialog_0, and the whole string must match.
      case  303: {
        if ("layout/myopia_info_bottom_sheet_dialog_0".equals(tag)) {
          return new MyopiaInfoBottomSheetDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myopia_info_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/nc_empty_view_0".equals(tag)) {
          return new NcEmptyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_empty_view is invalid. Received: " + tag);
      }
      // Code 305, no_longer_on_purchase_warning, builds ConsentToggleBinding when given its exact
      // tag.
      case  305: {
        if ("layout/no_longer_on_purchase_warning_0".equals(tag)) {
          return new ConsentToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_longer_on_purchase_warning is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/notification_center_appointment_canceled_item_0".equals(tag)) {
          return new NotificationCenterAppointmentCanceledItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_appointment_canceled_item is invalid. Received: " + tag);
      }
      // Codes 306 to 320 are the notification_center_ items in name order. Code 307,
      // appointment_confirmed, builds NotificationCenterAppointmentConfirmedItemBinding.
      case  307: {
        if ("layout/notification_center_appointment_confirmed_item_0".equals(tag)) {
          return new NotificationCenterAppointmentConfirmedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_appointment_confirmed_item is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/notification_center_appointment_unconfirmed_item_0".equals(tag)) {
          return new CardItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_appointment_unconfirmed_item is invalid. Received: " + tag);
      }
      // Code 309, the appointment_unknown item, builds its own class, while the unconfirmed item
      // at 308 builds CardItemBinding2.
      case  309: {
        if ("layout/notification_center_appointment_unknown_item_0".equals(tag)) {
          return new NotificationCenterAppointmentUnknownItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_appointment_unknown_item is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/notification_center_bonus_points_item_0".equals(tag)) {
          return new NotificationCenterBonusPointsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_bonus_points_item is invalid. Received: " + tag);
      }
      // Code 311, notification_center_dependent_deactivated_item, builds ItemCardBindingImpl.
      // ItemCardBinding2Impl is the class for code 32.
      case  311: {
        if ("layout/notification_center_dependent_deactivated_item_0".equals(tag)) {
          return new ItemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_dependent_deactivated_item is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/notification_center_dependent_deactivation_in_advance_item_0".equals(tag)) {
          return new NotificationCenterDependentDeactivationInAdvanceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_dependent_deactivation_in_advance_item is invalid. Received: " + tag);
      }
      // Trace: R.layout.notification_center_expiring_points_item gives 313, (313 - 1) / 50 = 6,
      // and this case returns CardBindingImpl.
      case  313: {
        if ("layout/notification_center_expiring_points_item_0".equals(tag)) {
          return new CardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_expiring_points_item is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/notification_center_incorrect_purchases_item_0".equals(tag)) {
          return new CardItemBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_incorrect_purchases_item is invalid. Received: " + tag);
      }
      // Code 315, the next_purchase item, builds NotificationCenterNextPurchaseItemBinding.
      // fragment_dialog_next_purchase_reminder, code 117, is a separate layout.
      case  315: {
        if ("layout/notification_center_next_purchase_item_0".equals(tag)) {
          return new NotificationCenterNextPurchaseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_next_purchase_item is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/notification_center_order_cancel_item_0".equals(tag)) {
          return new NotificationCenterOrderCancelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_order_cancel_item is invalid. Received: " + tag);
      }
      // Code 317, the order_confirmed item, builds InfoBinding, while code 316, order_cancel,
      // builds a class named after its layout.
      case  317: {
        if ("layout/notification_center_order_confirmed_item_0".equals(tag)) {
          return new InfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_order_confirmed_item is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/notification_center_purchase_in_time_item_0".equals(tag)) {
          return new ContentCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_purchase_in_time_item is invalid. Received: " + tag);
      }
      // Code 319, notification_center_update_item, builds StoreCardBinding. StoreCardBindingImpl
      // belongs to code 350.
      case  319: {
        if ("layout/notification_center_update_item_0".equals(tag)) {
          return new StoreCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_update_item is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/notification_center_welcome_discount_purchase_item_0".equals(tag)) {
          return new SubtitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_welcome_discount_purchase_item is invalid. Received: " + tag);
      }
      // Code 321, order_cancellation_bottom_sheet, builds ButtonRowBindingImpl2; the notification
      // center run ends at 320, just before it.
      case  321: {
        if ("layout/order_cancellation_bottom_sheet_0".equals(tag)) {
          return new ButtonRowBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_cancellation_bottom_sheet is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/order_voucher_item_0".equals(tag)) {
          return new VoucherBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_voucher_item is invalid. Received: " + tag);
      }
      // Code 323 builds OrdersLeaveWithoutSaveBottomSheetBinding, whose name follows its layout
      // name, as many of the classes here do.
      case  323: {
        if ("layout/orders_leave_without_save_bottom_sheet_0".equals(tag)) {
          return new OrdersLeaveWithoutSaveBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_leave_without_save_bottom_sheet is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/otp_timer_button_layout_0".equals(tag)) {
          return new ButtonLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for otp_timer_button_layout is invalid. Received: " + tag);
      }
      // Codes 325 and 326 are parameter_item and parameter_option_item. They build
      // ParameterItemBinding and TextBinding.
      case  325: {
        if ("layout/parameter_item_0".equals(tag)) {
          return new ParameterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for parameter_item is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/parameter_option_item_0".equals(tag)) {
          return new TextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for parameter_option_item is invalid. Received: " + tag);
      }
      // Code 327, points_card, builds PointsProgressBarsBinding, and code 328,
      // points_progress_bar_layout, builds PointsProgressBarLayoutBinding.
      case  327: {
        if ("layout/points_card_0".equals(tag)) {
          return new PointsProgressBarsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for points_card is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/points_progress_bar_layout_0".equals(tag)) {
          return new PointsProgressBarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for points_progress_bar_layout is invalid. Received: " + tag);
      }
      // Code 329, promo_info_item, builds ImageTextRowBinding. promocode_points_bottom_sheet
      // follows at 330 because of name order.
      case  329: {
        if ("layout/promo_info_item_0".equals(tag)) {
          return new ImageTextRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promo_info_item is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/promocode_points_bottom_sheet_0".equals(tag)) {
          return new PromocodePointsBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promocode_points_bottom_sheet is invalid. Received: " + tag);
      }
      // Codes 331 to 338 are the purchase_ layouts. Code 331, the bottom sheet, builds
      // PurchaseDetailBinding.
      case  331: {
        if ("layout/purchase_bottom_sheet_0".equals(tag)) {
          return new PurchaseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_bottom_sheet is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/purchase_fittings_and_orders_0".equals(tag)) {
          return new PurchaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_fittings_and_orders is invalid. Received: " + tag);
      }
      // Codes 332 and 333, fittings_and_orders and fittings_no_orders, build PurchaseBinding and
      // PurchaseOptionsBinding. Their tags differ only in the middle words.
      case  333: {
        if ("layout/purchase_fittings_no_orders_0".equals(tag)) {
          return new PurchaseOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_fittings_no_orders is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/purchase_item_0".equals(tag)) {
          return new CardItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_item is invalid. Received: " + tag);
      }
      // Trace: R.layout.purchase_my_orders_item gives 335, which falls in block 6, and this case
      // returns PurchaseMyOrdersItemBinding.
      case  335: {
        if ("layout/purchase_my_orders_item_0".equals(tag)) {
          return new PurchaseMyOrdersItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_my_orders_item is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/purchase_no_fittings_0".equals(tag)) {
          return new GuidelineButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_no_fittings is invalid. Received: " + tag);
      }
      // Code 337, purchase_option_item, builds ItemLabelBindingImpl, while PurchaseOptionsBinding
      // is built for code 333.
      case  337: {
        if ("layout/purchase_option_item_0".equals(tag)) {
          return new ItemLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_option_item is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/purchase_order_card_0".equals(tag)) {
          return new PurchaseOrderCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_order_card is invalid. Received: " + tag);
      }
      // Code 339, redemption_bottom_sheet, builds DetailBindingImpl once the tag matches.
      case  339: {
        if ("layout/redemption_bottom_sheet_0".equals(tag)) {
          return new DetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for redemption_bottom_sheet is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/reminder_checkbox_item_0".equals(tag)) {
          return new BadgeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reminder_checkbox_item is invalid. Received: " + tag);
      }
      // Code 341, reminder_push_warning_bottom_sheet, builds FittedProductBinding.
      // reminder_checkbox_item at 340 builds BadgeBinding2.
      case  341: {
        if ("layout/reminder_push_warning_bottom_sheet_0".equals(tag)) {
          return new FittedProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reminder_push_warning_bottom_sheet is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/segmented_progress_bar_layout_0".equals(tag)) {
          return new SegmentedProgressBarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for segmented_progress_bar_layout is invalid. Received: " + tag);
      }
      // Code 343, solutions_overlimited_bottom_sheet, builds ButtonsBinding.
      case  343: {
        if ("layout/solutions_overlimited_bottom_sheet_0".equals(tag)) {
          return new ButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for solutions_overlimited_bottom_sheet is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/store_card_annual_eye_check_bottom_sheet_0".equals(tag)) {
          return new StoreDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_card_annual_eye_check_bottom_sheet is invalid. Received: " + tag);
      }
      // Codes 344 to 350 are the store_card_ layouts. Code 345, store_card_bottom_sheet_order,
      // builds StoreDetailBinding7, and code 346, the c2c variant, builds StoreDetailsBindingImpl.
      case  345: {
        if ("layout/store_card_bottom_sheet_order_0".equals(tag)) {
          return new StoreDetailBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_card_bottom_sheet_order is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/store_card_c2c_bottom_sheet_order_0".equals(tag)) {
          return new StoreDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_card_c2c_bottom_sheet_order is invalid. Received: " + tag);
      }
      // Code 347, the cataract surgery store card, builds StoreDetailBindingImpl2, which is
      // distinct from StoreDetailBindingImpl at 344.
      case  347: {
        if ("layout/store_card_cataract_surgery_bottom_sheet_0".equals(tag)) {
          return new StoreDetailBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_card_cataract_surgery_bottom_sheet is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/store_card_control_visit_bottom_sheet_0".equals(tag)) {
          return new StoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_card_control_visit_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 349, store_card_feature_item, builds StoreCardFeatureItemBinding.
      case  349: {
        if ("layout/store_card_feature_item_0".equals(tag)) {
          return new StoreCardFeatureItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_card_feature_item is invalid. Received: " + tag);
      }
      // Code 350 ends block 6, since (350 - 1) / 50 = 6. survey_checkbox_item at 351 opens the
      // last block.
      case  350: {
        if ("layout/store_card_fitting_bottom_sheet_0".equals(tag)) {
          return new StoreCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_card_fitting_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, because codes 301 to 350 each have a case.
    return null;
  }

  /**
   * Builds the binding for codes 351 to 382. This last block is shorter than 50, yet the
   * dispatcher sends every code from 351 to 400 here. Codes 383 to 400 would therefore get null
   * from this method unless cases are added for them.
   */
  private ViewDataBinding createBindings351To371(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The labels run without gaps from 351 to 383, matching the puts that close the static block.
    switch(internalId) {
      // Code 351 is the first code of the last block, since (351 - 1) / 50 = 7.
      // survey_checkbox_item builds SurveyCheckboxItemBinding.
      case  351: {
        if ("layout/survey_checkbox_item_0".equals(tag)) {
          return new SurveyCheckboxItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for survey_checkbox_item is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/time_slot_item_0".equals(tag)) {
          return new ToggleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for time_slot_item is invalid. Received: " + tag);
      }
      // Codes 352 and 353 are time_slot_item and time_slots_panel. They build ToggleBinding2 and
      // HorizontalScrollBinding.
      case  353: {
        if ("layout/time_slots_panel_0".equals(tag)) {
          return new HorizontalScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for time_slots_panel is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/tour_3d_bottom_sheet_0".equals(tag)) {
          return new Tour3dBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tour_3d_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 355, vending_purchases_bottom_sheet, builds ProfileBinding when given its exact tag.
      case  355: {
        if ("layout/vending_purchases_bottom_sheet_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vending_purchases_bottom_sheet is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/view_simulator_for_lens_advantages_0".equals(tag)) {
          return new StatusCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_simulator_for_lens_advantages is invalid. Received: " + tag);
      }
      // Codes 357 to 369 are the vision_profile_ layouts whose names do not start with fragment_.
      // Code 357, the birthday warning sheet, builds ActionButtonBinding.
      case  357: {
        if ("layout/vision_profile_birthday_warning_bottom_sheet_0".equals(tag)) {
          return new ActionButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_birthday_warning_bottom_sheet is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/vision_profile_calendar_consultation_appointment_item_0".equals(tag)) {
          return new LabelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_calendar_consultation_appointment_item is invalid. Received: " + tag);
      }
      // Code 359, vision_profile_calendar_consultations, builds ActionPanelBinding2, while the
      // fragment layout of that name at 205 builds FragmentValdaRiaCalendarConsultationsBinding.
      case  359: {
        if ("layout/vision_profile_calendar_consultations_0".equals(tag)) {
          return new ActionPanelBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_calendar_consultations is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/vision_profile_done_bottom_steet_0".equals(tag)) {
          return new ActionButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_done_bottom_steet is invalid. Received: " + tag);
      }
      // Code 361 builds ValdaRiaEmptyFillBottomSheetBinding for the empty_fill sheet. The
      // partly_fill sheet at 364 builds ProductActionBinding.
      case  361: {
        if ("layout/vision_profile_empty_fill_bottom_sheet_0".equals(tag)) {
          return new ValdaRiaEmptyFillBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_empty_fill_bottom_sheet is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/vision_profile_my_activity_large_item_0".equals(tag)) {
          return new ToggleButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_my_activity_large_item is invalid. Received: " + tag);
      }
      // Codes 362 and 363 are the large and small my_activity items. They build
      // ToggleButtonBinding2 and ToggleBarBindingImpl.
      case  363: {
        if ("layout/vision_profile_my_activity_small_item_0".equals(tag)) {
          return new ToggleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_my_activity_small_item is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/vision_profile_partly_fill_bottom_sheet_0".equals(tag)) {
          return new ProductActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_partly_fill_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 365, vision_profile_private_information_item, builds SummaryBindingImpl.
      // SummaryBinding is the class for code 288.
      case  365: {
        if ("layout/vision_profile_private_information_item_0".equals(tag)) {
          return new SummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_private_information_item is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/vision_profile_recommendations_for_you_item_0".equals(tag)) {
          return new ImageLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_recommendations_for_you_item is invalid. Received: " + tag);
      }
      // Trace: R.layout.vision_profile_selection_for_you_item gives 367, (367 - 1) / 50 = 7, and
      // this case returns SelectionForYouItemBinding.
      case  367: {
        if ("layout/vision_profile_selection_for_you_item_0".equals(tag)) {
          return new SelectionForYouItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_selection_for_you_item is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/vision_profile_survey_option_item_0".equals(tag)) {
          return new ValdaRiaSurveyOptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_survey_option_item is invalid. Received: " + tag);
      }
      // Code 369, vision_profile_welcome_bottom_sheet, builds DetailsBinding2. Code 370,
      // what_next_info_bottom_sheet, follows with StoreListItemBindingImpl.
      case  369: {
        if ("layout/vision_profile_welcome_bottom_sheet_0".equals(tag)) {
          return new DetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vision_profile_welcome_bottom_sheet is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/what_next_info_bottom_sheet_0".equals(tag)) {
          return new StoreListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for what_next_info_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 371, yes_no_two_buttons, is the last layout in alphabetical order and builds
      // TwoLabelBinding.
      case  371: {
        if ("layout/yes_no_two_buttons_0".equals(tag)) {
          return new TwoLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for yes_no_two_buttons is invalid. Received: " + tag);
      }
      // Code 372 begins the entries added after the alphabetical run. layout_content_recycler_list
      // builds LayoutContentRecyclerListBinding.
      case  372: {
        if ("layout/layout_content_recycler_list_0".equals(tag)) {
          return new LayoutContentRecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_recycler_list is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/notification_center_header_0".equals(tag)) {
          return new NotificationCenterHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_center_header is invalid. Received: " + tag);
      }
      // Codes 374 to 376 are the layout_card_info_binding layouts. The suffix in each layout name
      // selects its own tag and class: LayoutCardInfoBinding, LayoutCardInfoBinding2 and
      // LayoutCardInfoBinding4.
      case  374: {
        if ("layout/layout_card_info_binding_0".equals(tag)) {
          return new LayoutCardInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_info_binding is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/layout_card_info_binding2_0".equals(tag)) {
          return new LayoutCardInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_info_binding2 is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/layout_card_info_binding4_0".equals(tag)) {
          return new LayoutCardInfoBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_info_binding4 is invalid. Received: " + tag);
      }
      // Code 377, layout_card_item_binding, builds LayoutCardItemBinding once the tag matches.
      case  377: {
        if ("layout/layout_card_item_binding_0".equals(tag)) {
          return new LayoutCardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_item_binding is invalid. Received: " + tag);
      }
      // Code 378, layout_content_image_button_text, builds ImageButtonTextBindingImpl.
      case  378: {
        if ("layout/layout_content_image_button_text_0".equals(tag)) {
          return new ImageButtonTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_image_button_text is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/layout_dialog_buttons_binding_0".equals(tag)) {
          return new DialogButtonsBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_buttons_binding is invalid. Received: " + tag);
      }
      // Code 380, layout_quiz_question_binding, builds QuizQuestionBindingImpl. Codes 379 and 381,
      // on either side, build DialogButtonsBindingImpl2 and ScrollBindingImpl.
      case  380: {
        if ("layout/layout_quiz_question_binding_0".equals(tag)) {
          return new QuizQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_quiz_question_binding is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/layout_scroll_binding_0".equals(tag)) {
          return new ScrollBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_scroll_binding is invalid. Received: " + tag);
      }
      // Code 382, layout_spaced_text_binding, builds SpacedTextBindingImpl.
      case  382: {
        if ("layout/layout_spaced_text_binding_0".equals(tag)) {
          return new SpacedTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_spaced_text_binding is invalid. Received: " + tag);
      }
      // Code 383 is the highest code and the last case. A layout added after it needs code 384, a
      // put, an InnerLayoutIdLookup entry and a case here, all in step.
      case  383: {
        if ("layout/layout_icon_text_binding_0".equals(tag)) {
          return new IconTextBindingImpl(bindingComponent, view);
        }
        // Thrown for a wrong tag on the last code, the same failure as in every other case of
        // every helper.
        throw new IllegalArgumentException("The tag for layout_icon_text_binding is invalid. Received: " + tag);
      }
    }
    // Reached for any code from 384 to 400, and for any code outside 351 to 400.
    return null;
  }

  /**
   * Lists further mappers for the data binding library to consult next to this one. The result
   * holds exactly one: the mapper of androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    // A new instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** Layout id for a root tag "layout/<name>_0"; 0 when the tag is none of this mapper's. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, such as one with a suffix other than _0. The
    // null test on the next line must come before unboxing, because converting a null Integer to
    // int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variable name for a variable id. The setters' ids are the literals they pass to
   * notifyPropertyChanged; an id used for several names gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that were never put, such as 2, 5 or 7, so callers get
    // null instead of an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: its static block runs only when convertBrIdToString first reads sKeys, so the
   * table is built on first use and not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are variable ids and values are their names. The ids are sparse, running from 0 to 125
     * with gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // Id 0 is the data binding library's _all id, the one that stands for every variable of a
      // binding at once.
      sKeys.put(0, "_all");
      // Id 1 is history; ids 2, 5, 6 and 7 are absent, so they convert to null.
      sKeys.put(1, "history");
      sKeys.put(3, "selectionState");
      // selected is stored under 4, 11 and 48. Lookup runs only from id to name, so each of those
      // ids still returns selected.
      sKeys.put(4, "selected");
      sKeys.put(8, "flagE");
      // label appears under 10, 13, 78, 87 and 108, and each of those ids yields the same string.
      sKeys.put(10, "label");
      sKeys.put(11, "selected");
      // title is stored under 12, 28, 36, 80, 91 and 94, the most ids given to any one name here.
      sKeys.put(12, "title");
      sKeys.put(13, "label");
      // enabled is stored under 15, 69, 71 and 73.
      sKeys.put(15, "enabled");
      sKeys.put(16, "count");
      sKeys.put(19, "nameText");
      // flag is stored under 23 and 55, while flagA to flagE are separate names under 57, 60, 61,
      // 68 and 8.
      sKeys.put(23, "flag");
      sKeys.put(28, "title");
      sKeys.put(29, "text");
      sKeys.put(31, "expanded");
      sKeys.put(36, "title");
      sKeys.put(38, "priceText");
      sKeys.put(42, "description");
      // loading appears under 46 and 56, and isLoading is a different name under 113.
      sKeys.put(46, "loading");
      sKeys.put(48, "selected");
      sKeys.put(52, "filterViewModel");
      sKeys.put(53, "icon");
      sKeys.put(55, "flag");
      sKeys.put(56, "loading");
      sKeys.put(57, "flagA");
      sKeys.put(58, "checked");
      sKeys.put(60, "flagB");
      sKeys.put(61, "flagC");
      // isVisible under 63 and visible under 112 are distinct names; the lookup compares ids, not
      // names.
      sKeys.put(63, "isVisible");
      sKeys.put(66, "isExpanded");
      sKeys.put(67, "showDirections");
      sKeys.put(68, "flagD");
      sKeys.put(69, "enabled");
      sKeys.put(71, "enabled");
      sKeys.put(73, "enabled");
      sKeys.put(77, "description");
      sKeys.put(78, "label");
      sKeys.put(79, "dateText");
      sKeys.put(80, "title");
      sKeys.put(81, "caption");
      sKeys.put(82, "hint");
      sKeys.put(83, "isChecked");
      sKeys.put(84, "listState");
      sKeys.put(86, "iconRes");
      sKeys.put(87, "label");
      sKeys.put(91, "title");
      sKeys.put(92, "text");
      sKeys.put(94, "title");
      sKeys.put(101, "stateA");
      sKeys.put(102, "footer");
      sKeys.put(103, "note");
      sKeys.put(104, "summary");
      sKeys.put(105, "badgeText");
      sKeys.put(106, "value");
      sKeys.put(107, "tertiaryHandler");
      sKeys.put(108, "label");
      sKeys.put(109, "expanded");
      sKeys.put(112, "visible");
      sKeys.put(113, "isLoading");
      sKeys.put(117, "store");
      sKeys.put(120, "subtitle");
      // Id 125 is the highest one stored, so any larger id converts to null.
      sKeys.put(125, "errorMessage");
    }
  }

  /**
   * Holder class, loaded when getLayoutId first reads sKeys. It maps each root tag string to its
   * R.layout id, the reverse of what the helper cases check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 371 is rounded up to 512 buckets. With the default load factor of
     * 0.75, that holds 384 entries before a rehash, so the 383 puts below fit without one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(371);

    static {
      // Each key is "layout/" + the layout name + "_0", the same literal that the layout's helper
      // case compares against.
      sKeys.put("layout/account_history_filter_bottom_sheet_0", R.layout.account_history_filter_bottom_sheet);
      sKeys.put("layout/account_history_item_0", R.layout.account_history_item);
      sKeys.put("layout/activity_after_fitting_survey_0", R.layout.activity_after_fitting_survey);
      sKeys.put("layout/activity_clickt_to_colect_0", R.layout.activity_clickt_to_colect);
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_reminder_0", R.layout.activity_reminder);
      sKeys.put("layout/activity_simulator_0", R.layout.activity_simulator);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_vision_profile_survey_0", R.layout.activity_vision_profile_survey);
      sKeys.put("layout/activity_vision_test_0", R.layout.activity_vision_test);
      sKeys.put("layout/activity_warm_up_0", R.layout.activity_warm_up);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/add_child_profile_success_bottom_sheet_0", R.layout.add_child_profile_success_bottom_sheet);
      sKeys.put("layout/aec_appointment_exists_warning_bottom_sheet_0", R.layout.aec_appointment_exists_warning_bottom_sheet);
      sKeys.put("layout/after_fitting_survey_exit_warning_bottom_sheet_0", R.layout.after_fitting_survey_exit_warning_bottom_sheet);
      sKeys.put("layout/annual_eye_check_bottom_sheet_0", R.layout.annual_eye_check_bottom_sheet);
      sKeys.put("layout/annual_eye_check_fittings_related_bottom_sheet_0", R.layout.annual_eye_check_fittings_related_bottom_sheet);
      sKeys.put("layout/appointment_banner_0", R.layout.appointment_banner);
      sKeys.put("layout/appointment_bottom_sheet_0", R.layout.appointment_bottom_sheet);
      sKeys.put("layout/appointment_bottom_sheet_dialog_0", R.layout.appointment_bottom_sheet_dialog);
      sKeys.put("layout/banner_user_onboarding_0", R.layout.banner_user_onboarding);
      sKeys.put("layout/birth_day_bottom_sheet_0", R.layout.birth_day_bottom_sheet);
      sKeys.put("layout/bonus_may_expire_bottom_sheet_0", R.layout.bonus_may_expire_bottom_sheet);
      sKeys.put("layout/bonus_pack_active_card_0", R.layout.bonus_pack_active_card);
      sKeys.put("layout/bonus_pack_inactive_card_0", R.layout.bonus_pack_inactive_card);
      sKeys.put("layout/brand_pack_item_0", R.layout.brand_pack_item);
      sKeys.put("layout/child_profile_birth_day_bottom_sheet_0", R.layout.child_profile_birth_day_bottom_sheet);
      sKeys.put("layout/child_profile_card_active_0", R.layout.child_profile_card_active);
      sKeys.put("layout/child_profile_card_active_ready_become_inactive_0", R.layout.child_profile_card_active_ready_become_inactive);
      sKeys.put("layout/child_profile_card_inactive_0", R.layout.child_profile_card_inactive);
      sKeys.put("layout/child_profile_cl_experience_bottom_sheet_0", R.layout.child_profile_cl_experience_bottom_sheet);
      sKeys.put("layout/child_profile_limit_warning_bottom_sheet_0", R.layout.child_profile_limit_warning_bottom_sheet);
      sKeys.put("layout/cl_experience_radio_button_0", R.layout.cl_experience_radio_button);
      sKeys.put("layout/compliance_lenses_item_0", R.layout.compliance_lenses_item);
      sKeys.put("layout/compliance_period_bottom_sheet_0", R.layout.compliance_period_bottom_sheet);
      sKeys.put("layout/container_banner_simulator_0", R.layout.container_banner_simulator);
      sKeys.put("layout/container_voucher_about_0", R.layout.container_voucher_about);
      sKeys.put("layout/control_visit_bottom_sheet_0", R.layout.control_visit_bottom_sheet);
      sKeys.put("layout/control_visit_fittings_related_bottom_sheet_0", R.layout.control_visit_fittings_related_bottom_sheet);
      sKeys.put("layout/cv_appointment_exists_warning_bottom_sheet_0", R.layout.cv_appointment_exists_warning_bottom_sheet);
      sKeys.put("layout/delete_bonus_from_order_bottom_sheet_0", R.layout.delete_bonus_from_order_bottom_sheet);
      sKeys.put("layout/dialog_fitting_video_0", R.layout.dialog_fitting_video);
      sKeys.put("layout/dialog_user_onboarding_info_0", R.layout.dialog_user_onboarding_info);
      sKeys.put("layout/earn_more_points_bottom_sheet_0", R.layout.earn_more_points_bottom_sheet);
      sKeys.put("layout/ecp_filter_checkbox_0", R.layout.ecp_filter_checkbox);
      sKeys.put("layout/ecp_filter_radio_button_0", R.layout.ecp_filter_radio_button);
      // Round trip: getLayoutId("layout/ecp_internet_store_header_fittings_0") returns
      // R.layout.ecp_internet_store_header_fittings, which layoutIdToCode maps to 50, the last
      // code of the first block.
      sKeys.put("layout/ecp_internet_store_header_fittings_0", R.layout.ecp_internet_store_header_fittings);
      // This key's layout maps to 51, so its binding comes from the second helper even though its
      // entry sits directly after code 50's here.
      sKeys.put("layout/ecp_internet_store_header_no_fittings_0", R.layout.ecp_internet_store_header_no_fittings);
      sKeys.put("layout/ecp_internet_store_item_0", R.layout.ecp_internet_store_item);
      sKeys.put("layout/ecp_locator_menu_bottom_sheet_0", R.layout.ecp_locator_menu_bottom_sheet);
      sKeys.put("layout/ecp_menu_option_item_0", R.layout.ecp_menu_option_item);
      sKeys.put("layout/faq_expandable_section_0", R.layout.faq_expandable_section);
      sKeys.put("layout/faq_expandable_section_item_0", R.layout.faq_expandable_section_item);
      sKeys.put("layout/fitted_brand_item_0", R.layout.fitted_brand_item);
      sKeys.put("layout/fitting_service_bottom_sheet_0", R.layout.fitting_service_bottom_sheet);
      sKeys.put("layout/fitting_survey_start_bottom_sheet_0", R.layout.fitting_survey_start_bottom_sheet);
      sKeys.put("layout/fragment_about_children_profile_0", R.layout.fragment_about_children_profile);
      sKeys.put("layout/fragment_account_history_0", R.layout.fragment_account_history);
      sKeys.put("layout/fragment_add_child_profile_0", R.layout.fragment_add_child_profile);
      sKeys.put("layout/fragment_add_more_brand_packs_bottom_sheet_0", R.layout.fragment_add_more_brand_packs_bottom_sheet);
      sKeys.put("layout/fragment_add_order_bonus_info_0", R.layout.fragment_add_order_bonus_info);
      sKeys.put("layout/fragment_after_fitting_contact_lenses_off_0", R.layout.fragment_after_fitting_contact_lenses_off);
      sKeys.put("layout/fragment_after_fitting_contact_lenses_on_0", R.layout.fragment_after_fitting_contact_lenses_on);
      sKeys.put("layout/fragment_after_fitting_final_question_0", R.layout.fragment_after_fitting_final_question);
      sKeys.put("layout/fragment_after_fitting_final_thanks_0", R.layout.fragment_after_fitting_final_thanks);
      sKeys.put("layout/fragment_after_fitting_information_fitted_lenses_0", R.layout.fragment_after_fitting_information_fitted_lenses);
      sKeys.put("layout/fragment_after_fitting_information_no_fitted_lenses_0", R.layout.fragment_after_fitting_information_no_fitted_lenses);
      sKeys.put("layout/fragment_after_fitting_questions_0", R.layout.fragment_after_fitting_questions);
      sKeys.put("layout/fragment_after_fitting_questions_positive_0", R.layout.fragment_after_fitting_questions_positive);
      sKeys.put("layout/fragment_after_fitting_rate_0", R.layout.fragment_after_fitting_rate);
      sKeys.put("layout/fragment_after_fitting_visit_time_0", R.layout.fragment_after_fitting_visit_time);
      sKeys.put("layout/fragment_after_fitting_visit_time_negative_0", R.layout.fragment_after_fitting_visit_time_negative);
      sKeys.put("layout/fragment_annual_eye_check_calendar_0", R.layout.fragment_annual_eye_check_calendar);
      sKeys.put("layout/fragment_annual_eye_check_check_0", R.layout.fragment_annual_eye_check_check);
      sKeys.put("layout/fragment_annual_eye_check_success_0", R.layout.fragment_annual_eye_check_success);
      sKeys.put("layout/fragment_appointment_calendar_0", R.layout.fragment_appointment_calendar);
      sKeys.put("layout/fragment_appointment_check_0", R.layout.fragment_appointment_check);
      sKeys.put("layout/fragment_appointment_cms_0", R.layout.fragment_appointment_cms);
      sKeys.put("layout/fragment_appointment_status_0", R.layout.fragment_appointment_status);
      sKeys.put("layout/fragment_appointment_success_0", R.layout.fragment_appointment_success);
      sKeys.put("layout/fragment_article_cataract_0", R.layout.fragment_article_cataract);
      sKeys.put("layout/fragment_bonus_pack_0", R.layout.fragment_bonus_pack);
      sKeys.put("layout/fragment_bonus_pack_details_0", R.layout.fragment_bonus_pack_details);
      sKeys.put("layout/fragment_bonus_points_info_0", R.layout.fragment_bonus_points_info);
      sKeys.put("layout/fragment_c2c_check_order_0", R.layout.fragment_c2c_check_order);
      sKeys.put("layout/fragment_c2c_choose_store_map_0", R.layout.fragment_c2c_choose_store_map);
      sKeys.put("layout/fragment_c2c_create_order_0", R.layout.fragment_c2c_create_order);
      sKeys.put("layout/fragment_c2c_cross_sale_assistant_0", R.layout.fragment_c2c_cross_sale_assistant);
      sKeys.put("layout/fragment_c2c_discount_for_order_0", R.layout.fragment_c2c_discount_for_order);
      sKeys.put("layout/fragment_c2c_pack_parameters_list_0", R.layout.fragment_c2c_pack_parameters_list);
      sKeys.put("layout/fragment_c2c_pack_size_list_0", R.layout.fragment_c2c_pack_size_list);
      sKeys.put("layout/fragment_cataract_surgery_info_0", R.layout.fragment_cataract_surgery_info);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_phone_number_0", R.layout.fragment_change_phone_number);
      sKeys.put("layout/fragment_control_visit_calendar_0", R.layout.fragment_control_visit_calendar);
      sKeys.put("layout/fragment_control_visit_check_0", R.layout.fragment_control_visit_check);
      sKeys.put("layout/fragment_control_visit_success_0", R.layout.fragment_control_visit_success);
      sKeys.put("layout/fragment_dialog_add_product_for_discount_0", R.layout.fragment_dialog_add_product_for_discount);
      sKeys.put("layout/fragment_dialog_annual_eye_check_0", R.layout.fragment_dialog_annual_eye_check);
      sKeys.put("layout/fragment_dialog_barcode_in_app_otp_0", R.layout.fragment_dialog_barcode_in_app_otp);
      sKeys.put("layout/fragment_dialog_biometric_info_0", R.layout.fragment_dialog_biometric_info);
      sKeys.put("layout/fragment_dialog_brand_pack_list_0", R.layout.fragment_dialog_brand_pack_list);
      sKeys.put("layout/fragment_dialog_call_back_0", R.layout.fragment_dialog_call_back);
      sKeys.put("layout/fragment_dialog_changes_confirmation_0", R.layout.fragment_dialog_changes_confirmation);
      sKeys.put("layout/fragment_dialog_compliance_details_0", R.layout.fragment_dialog_compliance_details);
      sKeys.put("layout/fragment_dialog_confirm_order_0", R.layout.fragment_dialog_confirm_order);
      sKeys.put("layout/fragment_dialog_contextual_lenses_order_availability_0", R.layout.fragment_dialog_contextual_lenses_order_availability);
      sKeys.put("layout/fragment_dialog_contextual_tutorial_all_about_cl_0", R.layout.fragment_dialog_contextual_tutorial_all_about_cl);
      sKeys.put("layout/fragment_dialog_contextual_tutorial_my_lenses_0", R.layout.fragment_dialog_contextual_tutorial_my_lenses);
      sKeys.put("layout/fragment_dialog_contextual_tutorial_my_points_0", R.layout.fragment_dialog_contextual_tutorial_my_points);
      sKeys.put("layout/fragment_dialog_control_visit_0", R.layout.fragment_dialog_control_visit);
      sKeys.put("layout/fragment_dialog_discount_1_purchase_0", R.layout.fragment_dialog_discount_1_purchase);
      sKeys.put("layout/fragment_dialog_expiration_reminder_0", R.layout.fragment_dialog_expiration_reminder);
      sKeys.put("layout/fragment_dialog_next_purchase_reminder_0", R.layout.fragment_dialog_next_purchase_reminder);
      sKeys.put("layout/fragment_dialog_no_true_eye_0", R.layout.fragment_dialog_no_true_eye);
      sKeys.put("layout/fragment_dialog_no_true_eye_oasys_0", R.layout.fragment_dialog_no_true_eye_oasys);
      sKeys.put("layout/fragment_dialog_push_notification_0", R.layout.fragment_dialog_push_notification);
      sKeys.put("layout/fragment_dialog_refer_friend_help_0", R.layout.fragment_dialog_refer_friend_help);
      sKeys.put("layout/fragment_dialog_refer_friend_service_0", R.layout.fragment_dialog_refer_friend_service);
      sKeys.put("layout/fragment_dialog_vp_birthday_points_0", R.layout.fragment_dialog_vp_birthday_points);
      sKeys.put("layout/fragment_dialog_wait_0", R.layout.fragment_dialog_wait);
      sKeys.put("layout/fragment_earn_points_0", R.layout.fragment_earn_points);
      sKeys.put("layout/fragment_ecp_internet_store_0", R.layout.fragment_ecp_internet_store);
      sKeys.put("layout/fragment_edit_child_profile_0", R.layout.fragment_edit_child_profile);
      sKeys.put("layout/fragment_enable_biometrics_0", R.layout.fragment_enable_biometrics);
      sKeys.put("layout/fragment_filter_check_boxes_0", R.layout.fragment_filter_check_boxes);
      sKeys.put("layout/fragment_filter_radio_buttons_0", R.layout.fragment_filter_radio_buttons);
      sKeys.put("layout/fragment_fitted_products_0", R.layout.fragment_fitted_products);
      sKeys.put("layout/fragment_forgot_password_helper_0", R.layout.fragment_forgot_password_helper);
      sKeys.put("layout/fragment_forgot_password_new_password_0", R.layout.fragment_forgot_password_new_password);
      sKeys.put("layout/fragment_forgot_password_one_time_pin_0", R.layout.fragment_forgot_password_one_time_pin);
      sKeys.put("layout/fragment_forgot_password_phone_number_0", R.layout.fragment_forgot_password_phone_number);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      // Round trip: "layout/fragment_home_0" gives R.layout.fragment_home, which maps to code 137,
      // then (137 - 1) / 50 = 2, and createBindings101To150 builds AppointmentListBinding.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_how_to_know_price_0", R.layout.fragment_how_to_know_price);
      sKeys.put("layout/fragment_html_policy_0", R.layout.fragment_html_policy);
      sKeys.put("layout/fragment_invite_friends_0", R.layout.fragment_invite_friends);
      sKeys.put("layout/fragment_invited_friend_welcome_0", R.layout.fragment_invited_friend_welcome);
      sKeys.put("layout/fragment_lens_selection_0", R.layout.fragment_lens_selection);
      sKeys.put("layout/fragment_lenses_0", R.layout.fragment_lenses);
      sKeys.put("layout/fragment_lenses_catalogue_0", R.layout.fragment_lenses_catalogue);
      sKeys.put("layout/fragment_lenses_description_0", R.layout.fragment_lenses_description);
      sKeys.put("layout/fragment_lenses_pack_list_0", R.layout.fragment_lenses_pack_list);
      sKeys.put("layout/fragment_lenses_tru_eye_description_0", R.layout.fragment_lenses_tru_eye_description);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_code_number_0", R.layout.fragment_login_code_number);
      sKeys.put("layout/fragment_login_number_0", R.layout.fragment_login_number);
      sKeys.put("layout/fragment_login_password_otp_0", R.layout.fragment_login_password_otp);
      sKeys.put("layout/fragment_month_year_calendar_0", R.layout.fragment_month_year_calendar);
      sKeys.put("layout/fragment_more_new_0", R.layout.fragment_more_new);
      sKeys.put("layout/fragment_my_orders_0", R.layout.fragment_my_orders);
      sKeys.put("layout/fragment_my_points_0", R.layout.fragment_my_points);
      sKeys.put("layout/fragment_my_products_0", R.layout.fragment_my_products);
      sKeys.put("layout/fragment_new_ecp_locator_0", R.layout.fragment_new_ecp_locator);
      sKeys.put("layout/fragment_no_fittings_info_0", R.layout.fragment_no_fittings_info);
      sKeys.put("layout/fragment_notification_center_0", R.layout.fragment_notification_center);
      sKeys.put("layout/fragment_notification_center_category_0", R.layout.fragment_notification_center_category);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_order_cancellation_confirmation_0", R.layout.fragment_order_cancellation_confirmation);
      sKeys.put("layout/fragment_order_cancellation_reason_0", R.layout.fragment_order_cancellation_reason);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_discount_info_0", R.layout.fragment_order_discount_info);
      sKeys.put("layout/fragment_order_points_info_0", R.layout.fragment_order_points_info);
      sKeys.put("layout/fragment_pack_parameters_list_0", R.layout.fragment_pack_parameters_list);
      sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
      sKeys.put("layout/fragment_points_detail_0", R.layout.fragment_points_detail);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_notifications_0", R.layout.fragment_profile_notifications);
      sKeys.put("layout/fragment_promocodes_0", R.layout.fragment_promocodes);
      sKeys.put("layout/fragment_promocodes_internal_0", R.layout.fragment_promocodes_internal);
      sKeys.put("layout/fragment_purchase_0", R.layout.fragment_purchase);
      sKeys.put("layout/fragment_purchase_info_0", R.layout.fragment_purchase_info);
      sKeys.put("layout/fragment_register_email_0", R.layout.fragment_register_email);
      sKeys.put("layout/fragment_register_first_last_name_0", R.layout.fragment_register_first_last_name);
      sKeys.put("layout/fragment_register_password_0", R.layout.fragment_register_password);
      sKeys.put("layout/fragment_register_wearing_experience_0", R.layout.fragment_register_wearing_experience);
      sKeys.put("layout/fragment_reminder_change_lenses_0", R.layout.fragment_reminder_change_lenses);
      sKeys.put("layout/fragment_reminder_first_notification_0", R.layout.fragment_reminder_first_notification);
      sKeys.put("layout/fragment_reminder_lenses_quantity_0", R.layout.fragment_reminder_lenses_quantity);
      sKeys.put("layout/fragment_reminder_one_day_edit_0", R.layout.fragment_reminder_one_day_edit);
      sKeys.put("layout/fragment_reminder_purchase_date_0", R.layout.fragment_reminder_purchase_date);
      sKeys.put("layout/fragment_reminder_second_notification_0", R.layout.fragment_reminder_second_notification);
      sKeys.put("layout/fragment_reminder_start_wearing_date_0", R.layout.fragment_reminder_start_wearing_date);
      sKeys.put("layout/fragment_reminder_success_0", R.layout.fragment_reminder_success);
      sKeys.put("layout/fragment_reminder_two_weeks_edit_0", R.layout.fragment_reminder_two_weeks_edit);
      sKeys.put("layout/fragment_reminder_wear_frequency_0", R.layout.fragment_reminder_wear_frequency);
      sKeys.put("layout/fragment_simulator_for_lens_view_0", R.layout.fragment_simulator_for_lens_view);
      sKeys.put("layout/fragment_solutions_0", R.layout.fragment_solutions);
      sKeys.put("layout/fragment_splash_cms_page_0", R.layout.fragment_splash_cms_page);
      sKeys.put("layout/fragment_splash_infinity_0", R.layout.fragment_splash_infinity);
      sKeys.put("layout/fragment_splash_rhombus_0", R.layout.fragment_splash_rhombus);
      sKeys.put("layout/fragment_splash_start_0", R.layout.fragment_splash_start);
      sKeys.put("layout/fragment_tour_3d_animation_0", R.layout.fragment_tour_3d_animation);
      sKeys.put("layout/fragment_tour_3d_reminder_set_0", R.layout.fragment_tour_3d_reminder_set);
      sKeys.put("layout/fragment_tour_3d_reminder_set_later_0", R.layout.fragment_tour_3d_reminder_set_later);
      sKeys.put("layout/fragment_tour_3d_start_0", R.layout.fragment_tour_3d_start);
      sKeys.put("layout/fragment_user_onboarding_0", R.layout.fragment_user_onboarding);
      sKeys.put("layout/fragment_user_onboarding_present_0", R.layout.fragment_user_onboarding_present);
      sKeys.put("layout/fragment_verify_changed_phone_number_0", R.layout.fragment_verify_changed_phone_number);
      sKeys.put("layout/fragment_view_child_profiles_0", R.layout.fragment_view_child_profiles);
      sKeys.put("layout/fragment_vision_profile_0", R.layout.fragment_vision_profile);
      sKeys.put("layout/fragment_vision_profile_calendar_consultations_0", R.layout.fragment_vision_profile_calendar_consultations);
      sKeys.put("layout/fragment_vision_profile_selection_for_you_0", R.layout.fragment_vision_profile_selection_for_you);
      sKeys.put("layout/fragment_vision_profile_survey_birthday_0", R.layout.fragment_vision_profile_survey_birthday);
      sKeys.put("layout/fragment_vision_profile_survey_birthday_passed_0", R.layout.fragment_vision_profile_survey_birthday_passed);
      sKeys.put("layout/fragment_vision_profile_survey_gadgets_use_duration_0", R.layout.fragment_vision_profile_survey_gadgets_use_duration);
      sKeys.put("layout/fragment_vision_profile_survey_last_check_0", R.layout.fragment_vision_profile_survey_last_check);
      sKeys.put("layout/fragment_vision_profile_survey_passed_0", R.layout.fragment_vision_profile_survey_passed);
      sKeys.put("layout/fragment_vision_profile_survey_time_outside_duration_0", R.layout.fragment_vision_profile_survey_time_outside_duration);
      sKeys.put("layout/fragment_vision_profile_survey_wear_frequency_0", R.layout.fragment_vision_profile_survey_wear_frequency);
      sKeys.put("layout/fragment_vision_profile_survey_what_do_you_like_0", R.layout.fragment_vision_profile_survey_what_do_you_like);
      sKeys.put("layout/fragment_vision_profile_video_for_you_0", R.layout.fragment_vision_profile_video_for_you);
      sKeys.put("layout/fragment_vision_test_preparation_0", R.layout.fragment_vision_test_preparation);
      sKeys.put("layout/fragment_vision_test_result_0", R.layout.fragment_vision_test_result);
      sKeys.put("layout/fragment_vision_test_test_0", R.layout.fragment_vision_test_test);
      sKeys.put("layout/fragment_voucher_about_0", R.layout.fragment_voucher_about);
      sKeys.put("layout/fragment_warm_up_end_page_0", R.layout.fragment_warm_up_end_page);
      sKeys.put("layout/fragment_warm_up_first_page_0", R.layout.fragment_warm_up_first_page);
      sKeys.put("layout/fragment_warm_up_fourth_page_0", R.layout.fragment_warm_up_fourth_page);
      sKeys.put("layout/fragment_warm_up_second_page_0", R.layout.fragment_warm_up_second_page);
      sKeys.put("layout/fragment_warm_up_start_page_0", R.layout.fragment_warm_up_start_page);
      sKeys.put("layout/fragment_warm_up_third_page_0", R.layout.fragment_warm_up_third_page);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/goodwill_points_bottom_sheet_0", R.layout.goodwill_points_bottom_sheet);
      sKeys.put("layout/help_feedback_bottom_sheet_0", R.layout.help_feedback_bottom_sheet);
      sKeys.put("layout/home_after_fitting_survey_0", R.layout.home_after_fitting_survey);
      sKeys.put("layout/home_all_about_lenses_0", R.layout.home_all_about_lenses);
      sKeys.put("layout/home_birthday_points_banner_0", R.layout.home_birthday_points_banner);
      sKeys.put("layout/home_child_profile_banner_0", R.layout.home_child_profile_banner);
      sKeys.put("layout/home_discount_0", R.layout.home_discount);
      sKeys.put("layout/home_earn_points_0", R.layout.home_earn_points);
      sKeys.put("layout/home_invite_friends_banner_0", R.layout.home_invite_friends_banner);
      sKeys.put("layout/home_my_lenses_0", R.layout.home_my_lenses);
      sKeys.put("layout/home_myacuvue_life_0", R.layout.home_myacuvue_life);
      sKeys.put("layout/home_new_year_banner_0", R.layout.home_new_year_banner);
      sKeys.put("layout/home_promo_banner_section_0", R.layout.home_promo_banner_section);
      sKeys.put("layout/invite_friend_how_it_works_bottom_sheet_0", R.layout.invite_friend_how_it_works_bottom_sheet);
      sKeys.put("layout/invite_friend_link_bottom_sheet_0", R.layout.invite_friend_link_bottom_sheet);
      sKeys.put("layout/invite_friend_qr_code_bottom_sheet_0", R.layout.invite_friend_qr_code_bottom_sheet);
      sKeys.put("layout/item_add_lenses_c2c_0", R.layout.item_add_lenses_c2c);
      sKeys.put("layout/item_add_more_lenses_0", R.layout.item_add_more_lenses);
      sKeys.put("layout/item_check_c2c_brand_detail_0", R.layout.item_check_c2c_brand_detail);
      sKeys.put("layout/item_created_order_0", R.layout.item_created_order);
      sKeys.put("layout/item_earn_points_from_0", R.layout.item_earn_points_from);
      sKeys.put("layout/item_earn_points_from_lenses_0", R.layout.item_earn_points_from_lenses);
      sKeys.put("layout/item_earn_points_prograss_0", R.layout.item_earn_points_prograss);
      sKeys.put("layout/item_lens_selection_big_image_0", R.layout.item_lens_selection_big_image);
      sKeys.put("layout/item_lens_selection_button_0", R.layout.item_lens_selection_button);
      sKeys.put("layout/item_lens_selection_doctor_0", R.layout.item_lens_selection_doctor);
      sKeys.put("layout/item_lens_selection_important_0", R.layout.item_lens_selection_important);
      sKeys.put("layout/item_lens_selection_specialist_0", R.layout.item_lens_selection_specialist);
      sKeys.put("layout/item_lens_selection_text_image_0", R.layout.item_lens_selection_text_image);
      sKeys.put("layout/item_lens_selection_title_0", R.layout.item_lens_selection_title);
      sKeys.put("layout/item_lens_selection_youtube_0", R.layout.item_lens_selection_youtube);
      sKeys.put("layout/item_message_border_0", R.layout.item_message_border);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_detail_0", R.layout.item_order_detail);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_promocode_0", R.layout.item_promocode);
      sKeys.put("layout/item_store_on_map_0", R.layout.item_store_on_map);
      sKeys.put("layout/item_suggests_0", R.layout.item_suggests);
      sKeys.put("layout/item_user_onboarding_0", R.layout.item_user_onboarding);
      sKeys.put("layout/item_vision_test_radiobutton_0", R.layout.item_vision_test_radiobutton);
      sKeys.put("layout/item_voucher_amount_0", R.layout.item_voucher_amount);
      sKeys.put("layout/item_voucher_discount_0", R.layout.item_voucher_discount);
      sKeys.put("layout/item_voucher_header_0", R.layout.item_voucher_header);
      sKeys.put("layout/item_voucher_non_fitted_brand_0", R.layout.item_voucher_non_fitted_brand);
      sKeys.put("layout/item_voucher_placeholder_0", R.layout.item_voucher_placeholder);
      sKeys.put("layout/item_voucher_promotion_0", R.layout.item_voucher_promotion);
      sKeys.put("layout/layout_custom_snackbar_0", R.layout.layout_custom_snackbar);
      sKeys.put("layout/layout_expiring_points_home_banner_0", R.layout.layout_expiring_points_home_banner);
      sKeys.put("layout/layout_order_map_store_item_0", R.layout.layout_order_map_store_item);
      sKeys.put("layout/layout_store_info_0", R.layout.layout_store_info);
      sKeys.put("layout/lense_wearing_experience_item_0", R.layout.lense_wearing_experience_item);
      sKeys.put("layout/lenses_catalogue_item_0", R.layout.lenses_catalogue_item);
      sKeys.put("layout/lenses_filter_bottom_sheet_0", R.layout.lenses_filter_bottom_sheet);
      sKeys.put("layout/lenses_footer_note_0", R.layout.lenses_footer_note);
      sKeys.put("layout/lenses_item_section_0", R.layout.lenses_item_section);
      sKeys.put("layout/lenses_pack_item_0", R.layout.lenses_pack_item);
      sKeys.put("layout/lenses_packs_limitations_bottom_sheet_0", R.layout.lenses_packs_limitations_bottom_sheet);
      sKeys.put("layout/login_password_keyboard_layout_0", R.layout.login_password_keyboard_layout);
      sKeys.put("layout/map_astigmatism_info_bottom_sheet_dialog_0", R.layout.map_astigmatism_info_bottom_sheet_dialog);
      sKeys.put("layout/map_checkable_item_0", R.layout.map_checkable_item);
      sKeys.put("layout/map_presbyopis_info_bottom_sheet_dialog_0", R.layout.map_presbyopis_info_bottom_sheet_dialog);
      sKeys.put("layout/map_sort_map_filter_panel_0", R.layout.map_sort_map_filter_panel);
      sKeys.put("layout/marker_store_toggle_button_0", R.layout.marker_store_toggle_button);
      sKeys.put("layout/marker_store_toggle_with_exclamation_button_0", R.layout.marker_store_toggle_with_exclamation_button);
      sKeys.put("layout/marker_toggle_button_0", R.layout.marker_toggle_button);
      sKeys.put("layout/my_lenses_annual_eye_check_0", R.layout.my_lenses_annual_eye_check);
      sKeys.put("layout/my_lenses_both_eyes_card_0", R.layout.my_lenses_both_eyes_card);
      sKeys.put("layout/my_lenses_control_visit_0", R.layout.my_lenses_control_visit);
      sKeys.put("layout/my_lenses_lenses_catalogue_0", R.layout.my_lenses_lenses_catalogue);
      sKeys.put("layout/my_lenses_promo_banner_card_0", R.layout.my_lenses_promo_banner_card);
      sKeys.put("layout/my_lenses_tour_3d_card_0", R.layout.my_lenses_tour_3d_card);
      sKeys.put("layout/my_lenses_trial_period_expired_card_0", R.layout.my_lenses_trial_period_expired_card);
      sKeys.put("layout/my_points_bonus_pack_0", R.layout.my_points_bonus_pack);
      sKeys.put("layout/my_points_bonus_pack_empty_0", R.layout.my_points_bonus_pack_empty);
      sKeys.put("layout/my_points_promo_empty_0", R.layout.my_points_promo_empty);
      sKeys.put("layout/my_solutions_card_0", R.layout.my_solutions_card);
      sKeys.put("layout/myopia_info_bottom_sheet_dialog_0", R.layout.myopia_info_bottom_sheet_dialog);
      sKeys.put("layout/nc_empty_view_0", R.layout.nc_empty_view);
      sKeys.put("layout/no_longer_on_purchase_warning_0", R.layout.no_longer_on_purchase_warning);
      sKeys.put("layout/notification_center_appointment_canceled_item_0", R.layout.notification_center_appointment_canceled_item);
      sKeys.put("layout/notification_center_appointment_confirmed_item_0", R.layout.notification_center_appointment_confirmed_item);
      sKeys.put("layout/notification_center_appointment_unconfirmed_item_0", R.layout.notification_center_appointment_unconfirmed_item);
      sKeys.put("layout/notification_center_appointment_unknown_item_0", R.layout.notification_center_appointment_unknown_item);
      sKeys.put("layout/notification_center_bonus_points_item_0", R.layout.notification_center_bonus_points_item);
      sKeys.put("layout/notification_center_dependent_deactivated_item_0", R.layout.notification_center_dependent_deactivated_item);
      sKeys.put("layout/notification_center_dependent_deactivation_in_advance_item_0", R.layout.notification_center_dependent_deactivation_in_advance_item);
      sKeys.put("layout/notification_center_expiring_points_item_0", R.layout.notification_center_expiring_points_item);
      sKeys.put("layout/notification_center_incorrect_purchases_item_0", R.layout.notification_center_incorrect_purchases_item);
      sKeys.put("layout/notification_center_next_purchase_item_0", R.layout.notification_center_next_purchase_item);
      sKeys.put("layout/notification_center_order_cancel_item_0", R.layout.notification_center_order_cancel_item);
      sKeys.put("layout/notification_center_order_confirmed_item_0", R.layout.notification_center_order_confirmed_item);
      sKeys.put("layout/notification_center_purchase_in_time_item_0", R.layout.notification_center_purchase_in_time_item);
      sKeys.put("layout/notification_center_update_item_0", R.layout.notification_center_update_item);
      sKeys.put("layout/notification_center_welcome_discount_purchase_item_0", R.layout.notification_center_welcome_discount_purchase_item);
      sKeys.put("layout/order_cancellation_bottom_sheet_0", R.layout.order_cancellation_bottom_sheet);
      sKeys.put("layout/order_voucher_item_0", R.layout.order_voucher_item);
      sKeys.put("layout/orders_leave_without_save_bottom_sheet_0", R.layout.orders_leave_without_save_bottom_sheet);
      sKeys.put("layout/otp_timer_button_layout_0", R.layout.otp_timer_button_layout);
      sKeys.put("layout/parameter_item_0", R.layout.parameter_item);
      sKeys.put("layout/parameter_option_item_0", R.layout.parameter_option_item);
      sKeys.put("layout/points_card_0", R.layout.points_card);
      sKeys.put("layout/points_progress_bar_layout_0", R.layout.points_progress_bar_layout);
      sKeys.put("layout/promo_info_item_0", R.layout.promo_info_item);
      sKeys.put("layout/promocode_points_bottom_sheet_0", R.layout.promocode_points_bottom_sheet);
      sKeys.put("layout/purchase_bottom_sheet_0", R.layout.purchase_bottom_sheet);
      sKeys.put("layout/purchase_fittings_and_orders_0", R.layout.purchase_fittings_and_orders);
      sKeys.put("layout/purchase_fittings_no_orders_0", R.layout.purchase_fittings_no_orders);
      sKeys.put("layout/purchase_item_0", R.layout.purchase_item);
      sKeys.put("layout/purchase_my_orders_item_0", R.layout.purchase_my_orders_item);
      sKeys.put("layout/purchase_no_fittings_0", R.layout.purchase_no_fittings);
      sKeys.put("layout/purchase_option_item_0", R.layout.purchase_option_item);
      sKeys.put("layout/purchase_order_card_0", R.layout.purchase_order_card);
      sKeys.put("layout/redemption_bottom_sheet_0", R.layout.redemption_bottom_sheet);
      sKeys.put("layout/reminder_checkbox_item_0", R.layout.reminder_checkbox_item);
      sKeys.put("layout/reminder_push_warning_bottom_sheet_0", R.layout.reminder_push_warning_bottom_sheet);
      sKeys.put("layout/segmented_progress_bar_layout_0", R.layout.segmented_progress_bar_layout);
      sKeys.put("layout/solutions_overlimited_bottom_sheet_0", R.layout.solutions_overlimited_bottom_sheet);
      sKeys.put("layout/store_card_annual_eye_check_bottom_sheet_0", R.layout.store_card_annual_eye_check_bottom_sheet);
      sKeys.put("layout/store_card_bottom_sheet_order_0", R.layout.store_card_bottom_sheet_order);
      sKeys.put("layout/store_card_c2c_bottom_sheet_order_0", R.layout.store_card_c2c_bottom_sheet_order);
      sKeys.put("layout/store_card_cataract_surgery_bottom_sheet_0", R.layout.store_card_cataract_surgery_bottom_sheet);
      sKeys.put("layout/store_card_control_visit_bottom_sheet_0", R.layout.store_card_control_visit_bottom_sheet);
      sKeys.put("layout/store_card_feature_item_0", R.layout.store_card_feature_item);
      sKeys.put("layout/store_card_fitting_bottom_sheet_0", R.layout.store_card_fitting_bottom_sheet);
      sKeys.put("layout/survey_checkbox_item_0", R.layout.survey_checkbox_item);
      sKeys.put("layout/time_slot_item_0", R.layout.time_slot_item);
      sKeys.put("layout/time_slots_panel_0", R.layout.time_slots_panel);
      sKeys.put("layout/tour_3d_bottom_sheet_0", R.layout.tour_3d_bottom_sheet);
      sKeys.put("layout/vending_purchases_bottom_sheet_0", R.layout.vending_purchases_bottom_sheet);
      sKeys.put("layout/view_simulator_for_lens_advantages_0", R.layout.view_simulator_for_lens_advantages);
      sKeys.put("layout/vision_profile_birthday_warning_bottom_sheet_0", R.layout.vision_profile_birthday_warning_bottom_sheet);
      sKeys.put("layout/vision_profile_calendar_consultation_appointment_item_0", R.layout.vision_profile_calendar_consultation_appointment_item);
      sKeys.put("layout/vision_profile_calendar_consultations_0", R.layout.vision_profile_calendar_consultations);
      sKeys.put("layout/vision_profile_done_bottom_steet_0", R.layout.vision_profile_done_bottom_steet);
      sKeys.put("layout/vision_profile_empty_fill_bottom_sheet_0", R.layout.vision_profile_empty_fill_bottom_sheet);
      sKeys.put("layout/vision_profile_my_activity_large_item_0", R.layout.vision_profile_my_activity_large_item);
      sKeys.put("layout/vision_profile_my_activity_small_item_0", R.layout.vision_profile_my_activity_small_item);
      sKeys.put("layout/vision_profile_partly_fill_bottom_sheet_0", R.layout.vision_profile_partly_fill_bottom_sheet);
      sKeys.put("layout/vision_profile_private_information_item_0", R.layout.vision_profile_private_information_item);
      sKeys.put("layout/vision_profile_recommendations_for_you_item_0", R.layout.vision_profile_recommendations_for_you_item);
      sKeys.put("layout/vision_profile_selection_for_you_item_0", R.layout.vision_profile_selection_for_you_item);
      sKeys.put("layout/vision_profile_survey_option_item_0", R.layout.vision_profile_survey_option_item);
      sKeys.put("layout/vision_profile_welcome_bottom_sheet_0", R.layout.vision_profile_welcome_bottom_sheet);
      sKeys.put("layout/what_next_info_bottom_sheet_0", R.layout.what_next_info_bottom_sheet);
      sKeys.put("layout/yes_no_two_buttons_0", R.layout.yes_no_two_buttons);
      // The entries for the layouts coded 372 to 383 come last here too, in the same order as in
      // layoutIdToCode.
      sKeys.put("layout/layout_content_recycler_list_0", R.layout.layout_content_recycler_list);
      sKeys.put("layout/notification_center_header_0", R.layout.notification_center_header);
      sKeys.put("layout/layout_card_info_binding_0", R.layout.layout_card_info_binding);
      sKeys.put("layout/layout_card_info_binding2_0", R.layout.layout_card_info_binding2);
      sKeys.put("layout/layout_card_info_binding4_0", R.layout.layout_card_info_binding4);
      sKeys.put("layout/layout_card_item_binding_0", R.layout.layout_card_item_binding);
      sKeys.put("layout/layout_content_image_button_text_0", R.layout.layout_content_image_button_text);
      sKeys.put("layout/layout_dialog_buttons_binding_0", R.layout.layout_dialog_buttons_binding);
      sKeys.put("layout/layout_quiz_question_binding_0", R.layout.layout_quiz_question_binding);
      sKeys.put("layout/layout_scroll_binding_0", R.layout.layout_scroll_binding);
      sKeys.put("layout/layout_spaced_text_binding_0", R.layout.layout_spaced_text_binding);
      // Last entry, for the layout with code 383. A layout added after it needs a key here, a put
      // in layoutIdToCode and a case in the last helper.
      sKeys.put("layout/layout_icon_text_binding_0", R.layout.layout_icon_text_binding);
    }
  }

  /**
   * Main entry point. It turns a layout id and the root view inflated from it into a binding.
   * Example: R.layout.item_order maps to code 259, (259 - 1) / 50 = 5 selects
   * createBindings251To300, and a root tagged layout/item_order_0 yields an ItemOrderBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // get returns 0 for any layout id that was not put in the static block.
    int internalId = layoutIdToCode.get(layoutId);
    // Unknown layouts skip straight to the final return null without reading the view, so no tag
    // is required for them.
    if(internalId > 0) {
      // The root view's tag alone decides whether a case accepts the view, so a view whose tag was
      // replaced after inflation fails the string check.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here as a plain RuntimeException before any helper runs. A tag
        // that is present but wrong reaches a helper and causes an IllegalArgumentException
        // instead.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 consecutive internal ids.
      switch((internalId - 1) / 50) {
        // Codes 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return createBindings1To50(bindingComponent, view, internalId, tag);
        }
        // Codes 51 to 100, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return createBindings51To100(bindingComponent, view, internalId, tag);
        }
        // Codes 101 to 150, which give a quotient of 2.
        case 2: {
          return createBindings101To150(bindingComponent, view, internalId, tag);
        }
        // Codes 151 to 200, which give a quotient of 3.
        case 3: {
          return createBindings151To200(bindingComponent, view, internalId, tag);
        }
        // Codes 201 to 250, which give a quotient of 4.
        case 4: {
          return createBindings201To250(bindingComponent, view, internalId, tag);
        }
        // Codes 251 to 300, which give a quotient of 5.
        case 5: {
          return createBindings251To300(bindingComponent, view, internalId, tag);
        }
        // Codes 301 to 350, which give a quotient of 6.
        case 6: {
          return createBindings301To350(bindingComponent, view, internalId, tag);
        }
        // Codes 351 to 400 give a quotient of 7, a range wider than the codes put in the static
        // block.
        case 7: {
          return createBindings351To371(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached when the layout id is unknown or when the quotient is above 7, meaning a code of 401
    // or more. Codes that do reach a helper return that helper's result directly from the switch.
    return null;
  }

  /**
   * Multi-root form of getDataBinder. It looks up the code and checks the tag of the first root
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method, and a code of 0 skips the tag check.
    int code = layoutIdToCode.get(layoutId);
    if(code > 0) {
      // Only the first root's tag is examined, and a missing tag throws, just as in the
      // single-view path.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
