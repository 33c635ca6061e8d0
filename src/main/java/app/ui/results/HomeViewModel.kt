/*
 * Builds the home screen's earn-points content from three lookups: the current user stored
 * locally, the vouchers-and-points data, and a profile fetched by that user's id from
 * valdaRiaRepository. refreshTopCards turns these into HomeItem cards and publishes only the first
 * three through topCards. refreshCards turns the same inputs into EarnPointItem entries for cards
 * and also publishes the balance. Each card type has a pair of private builders, one for each list
 * type, and both builders in a pair fill the same image, string and CardType values. Each refresh
 * launches its own coroutine in viewModelScope, and each flow holds whatever the most recently
 * finished refresh wrote to it.
 */
package app.ui.results

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.brand.futureDaysFromToday
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import app.repository.ValdaRiaRepository
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.data.models.AppointmentAvailableDatesContract
import com.draledor.acuvue.consumer.data.models.AppointmentTypeEarnPoint
import com.draledor.acuvue.consumer.ui.home.adapters.HomeItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Exposes three read-only StateFlows backed by private MutableStateFlows; the two lists start
 * empty and the balance starts null until a refresh finishes.
 */
class HomeViewModel(
    application: Application,
    private val userRepository: AccountViewModel,
    private val valdaRiaRepository: ValdaRiaRepository
) : BaseViewModel(application) {

    /**
     * Written only by refreshCards, and replaced as a whole on each run.
     */
    private val cardsState = MutableStateFlow<List<EarnPointItem>>(emptyList())
    val cards = cardsState.asStateFlow()

    /**
     * Null before the first refreshCards finishes and also when no current user is found, unlike
     * the progress entry, which falls back to 0.
     */
    private val balanceState = MutableStateFlow<Int?>(null)
    val balance = balanceState.asStateFlow()

    /**
     * Written only by refreshTopCards, so it stays empty until that refresh first finishes.
     */
    private val topCardsState = MutableStateFlow<List<HomeItem>>(emptyList())
    val topCards = topCardsState.asStateFlow()

    /**
     * Returns the launched Job so callers can wait on or cancel the refresh. Cards are appended in
     * a fixed order: header, the card for a profile that is not fully completed, survey, purchase,
     * control visit, annual eye check, progress, invite friends. The optional cards appear only
     * when their condition holds.
     */
    fun refreshTopCards(): Job {
        return viewModelScope.launch {
            // Each async is awaited at once, so the three lookups run one after another rather
            // than in parallel; the profile lookup needs the user id from this first result.
            val userState = async { userRepository.getCurrentUserFromDb() }.await()
            val vouchersAndPoints = async { userRepository.getVouchersAndPoints() }.await()
            // With no stored user or no user id, profile stays null and the profile card is
            // skipped.
            val profile = userState?.userId?.let {
                async { valdaRiaRepository.getProfileByUserId(it) }.await()
            }
            // The header, progress and invite-friends cards are always added, so the list holds at
            // least three items when it is cut below.
            val cards = mutableListOf<HomeItem>(HomeItem.EarnPointsHeaderItem)

            profile?.let {
                if (!it.isFullyCompleted()) {
                    cards += buildMyAcuvueLifeCard()
                }
            }
            vouchersAndPoints?.ixriLioSurvey?.let {
                cards += buildSurveyCard(it)
            }
            vouchersAndPoints?.compliancePeriodEndDate?.let {
                // A purchase card is shown only while the end date is still ahead; a day count of
                // zero or less drops it.
                val timeLeft = it.futureDaysFromToday()
                if (timeLeft > 0) {
                    cards += buildPurchaseCard(it)
                }
            }
            // Comparing with true treats a missing availability as false, and it lets
            // vouchersAndPoints be used without a safe call inside the branch.
            if (vouchersAndPoints?.appointments?.availability?.controlVisitAvailability == true) {
                cards += buildControlVisitCard(vouchersAndPoints.appointments?.availableDates)
            }
            if (vouchersAndPoints?.appointments?.availability?.annualEyeCheckAvailability == true) {
                cards += buildAnnualEyeCheckCard(vouchersAndPoints.appointments?.availableDates)
            }

            // Balance falls back to 0 for the progress card when no user is stored.
            cards += HomeItem.EarnPointsProgressItem(userState?.balance ?: 0)

            // Example: with an incomplete profile and a survey, the list starts with header,
            // profile card and survey, so progress and invite friends fall outside the three kept
            // below; with no optional cards, the kept three are header, progress and invite
            // friends.
            cards += buildInviteFriendsCard()

            // Only the first three cards are kept for the top section
            topCardsState.update { cards.subList(0, 3) }
        }
    }

    /**
     * Builds the full list in the order progress, profile card, survey, purchase, control visit,
     * annual eye check, invite friends, then the buy card when its condition holds. Publishes both
     * the list and the balance.
     */
    fun refreshCards(): Job {
        return viewModelScope.launch {
            val userState = async { userRepository.getCurrentUserFromDb() }.await()
            val vouchersAndPoints = async { userRepository.getVouchersAndPoints() }.await()
            val profile = userState?.userId?.let {
                async { valdaRiaRepository.getProfileByUserId(it) }.await()
            }
            val cards = mutableListOf<EarnPointItem>()

            // Unlike refreshTopCards, the progress entry comes first here and there is no header.
            cards += EarnPointItem.ProgressItem(userState?.balance ?: 0)
            profile?.let {
                if (!it.isFullyCompleted()) {
                    cards += buildMyAcuvueLifeItem()
                }
            }
            // Set to false only by the survey, purchase and control-visit entries; the profile
            // entry leaves it unchanged, and the annual eye check is tracked by its own flag
            // below.
            var emptyTopCards = true
            vouchersAndPoints?.ixriLioSurvey?.let {
                cards += buildSurveyItem(it)
                emptyTopCards = false
            }
            vouchersAndPoints?.compliancePeriodEndDate?.let {
                val timeLeft = it.futureDaysFromToday()
                if (timeLeft > 0) {
                    cards += buildPurchaseItem(it)
                    emptyTopCards = false
                }
            }
            if (vouchersAndPoints?.appointments?.availability?.controlVisitAvailability == true) {
                cards += buildControlVisitItem(vouchersAndPoints.appointments?.availableDates)
                emptyTopCards = false
            }
            // Kept in a variable because the buy-card decision below needs it again.
            val annualEyeCheckAvailable =
                vouchersAndPoints?.appointments?.availability?.annualEyeCheckAvailability == true
            if (annualEyeCheckAvailable) {
                cards += buildAnnualEyeCheckItem(vouchersAndPoints?.appointments?.availableDates)
            }

            // Example: a user with only an incomplete profile gets progress, profile card, invite
            // friends and buy; adding a purchase date that is still ahead removes the buy entry.
            cards += buildInviteFriendsItem()
            // The buy card is appended last, only when no other earn-point card was added
            if (!annualEyeCheckAvailable && emptyTopCards) {
                cards += buildBuyCard()
            }
            // Balance is published before the list, and both values come from the same run.
            balanceState.update { userState?.balance }
            cardsState.update { cards }
        }
    }

    /**
     * New surveys get the header string and no expiration string or points; other surveys get the
     * expiration string and points equal to numOfQuestions(). A null expiration date is passed to
     * futureDaysFromToday as an empty string.
     */
    private fun buildSurveyCard(survey: IxriLioSurvey): HomeItem.EarnPointsItem {
        val time = if (survey.isNewSurvey) R.string.home_card_survey_header else null
        val expiration = if (survey.isNewSurvey) null else R.string.home_card_expire_date
        return HomeItem.EarnPointsItem(
            imageRes = R.drawable.ic_home_afs_card_avatar,
            titleRes = R.string.home_card_survey_title,
            expirationRes = expiration,
            header = time,
            time = survey.expirationDate.orEmpty().futureDaysFromToday(),
            cardType = CardType.AFTER_FITTING_SURVEY,
            points = if (survey.isNewSurvey) null else survey.numOfQuestions()
        )
    }

    /**
     * Follows the same rules as buildSurveyCard but produces a PointItem, with the title string
     * placed in actionRes instead of titleRes.
     */
    private fun buildSurveyItem(survey: IxriLioSurvey): EarnPointItem.PointItem {
        val time = if (survey.isNewSurvey) R.string.home_card_survey_header else null
        val expiration = if (survey.isNewSurvey) null else R.string.home_card_expire_date
        return EarnPointItem.PointItem(
            imageRes = R.drawable.ic_home_afs_card_avatar,
            actionRes = R.string.home_card_survey_title,
            expirationRes = expiration,
            header = time,
            time = survey.expirationDate.orEmpty().futureDaysFromToday(),
            cardType = CardType.AFTER_FITTING_SURVEY,
            points = if (survey.isNewSurvey) null else survey.numOfQuestions()
        )
    }

    /**
     * Takes the endDate of the first ANNUAL_EYE_CHECK entry; if there is no list, no such entry or
     * no end date, time stays null.
     */
    private fun buildAnnualEyeCheckCard(availableAppointmentDates: List<AppointmentAvailableDatesContract>?): HomeItem.EarnPointsItem {
        val date = availableAppointmentDates?.find { it.appointmentType == AppointmentTypeEarnPoint.ANNUAL_EYE_CHECK }?.endDate
        val time = date?.futureDaysFromToday()
        return HomeItem.EarnPointsItem(
            imageRes = R.drawable.ic_home_yearly_eye_check_card_avatar,
            titleRes = R.string.home_card_annual_eye_check_title,
            header = R.string.home_card_annual_eey_check_header,
            cardType = CardType.ANNUAL_VISIT,
            time = time
        )
    }

    /**
     * Uses the same lookup as buildAnnualEyeCheckCard but returns a PointItem.
     */
    private fun buildAnnualEyeCheckItem(availableAppointmentDates: List<AppointmentAvailableDatesContract>?): EarnPointItem.PointItem {
        val date = availableAppointmentDates?.find { it.appointmentType == AppointmentTypeEarnPoint.ANNUAL_EYE_CHECK }?.endDate
        val time = date?.futureDaysFromToday()
        return EarnPointItem.PointItem(
            imageRes = R.drawable.ic_home_yearly_eye_check_card_avatar,
            actionRes = R.string.home_card_annual_eye_check_title,
            header = R.string.home_card_annual_eey_check_header,
            cardType = CardType.ANNUAL_VISIT,
            time = time
        )
    }

    /**
     * Used only by refreshCards, with no HomeItem counterpart, and it carries no time value.
     */
    private fun buildBuyCard(): EarnPointItem.PointItem {
        return EarnPointItem.PointItem(
            imageRes = R.drawable.ic_home_buy_my_acuvue_card_avatar,
            actionRes = R.string.home_card_buy_my_acuvue_title,
            expirationRes = R.string.home_card_buy_my_acuvue_header,
            cardType = CardType.BUY_MY_ACUVUE
        )
    }

    /**
     * Unlike the annual check, reads maxEndDate of the first CONTROL_VISIT entry; any missing step
     * leaves time null.
     */
    private fun buildControlVisitCard(availableAppointmentDates: List<AppointmentAvailableDatesContract>?): HomeItem.EarnPointsItem {
        val date = availableAppointmentDates?.find { it.appointmentType == AppointmentTypeEarnPoint.CONTROL_VISIT }?.maxEndDate
        val time = date?.futureDaysFromToday()
        return HomeItem.EarnPointsItem(
            imageRes = R.drawable.ic_home_control_visit_card_avatar,
            titleRes = R.string.home_card_control_visit_title,
            header = R.string.home_card_control_visit_header,
            cardType = CardType.CONTROL_VISIT,
            time = time
        )
    }

    /**
     * Uses the same lookup as buildControlVisitCard but returns a PointItem.
     */
    private fun buildControlVisitItem(availableAppointmentDates: List<AppointmentAvailableDatesContract>?): EarnPointItem.PointItem {
        val date = availableAppointmentDates?.find { it.appointmentType == AppointmentTypeEarnPoint.CONTROL_VISIT }?.maxEndDate
        val time = date?.futureDaysFromToday()
        return EarnPointItem.PointItem(
            imageRes = R.drawable.ic_home_control_visit_card_avatar,
            actionRes = R.string.home_card_control_visit_title,
            header = R.string.home_card_control_visit_header,
            cardType = CardType.CONTROL_VISIT,
            time = time
        )
    }

    /**
     * A fixed card with no date; its time text comes from a string resource rather than a day
     * count.
     */
    private fun buildInviteFriendsCard(): HomeItem.EarnPointsItem {
        return HomeItem.EarnPointsItem(
            imageRes = R.drawable.ic_home_invite_friends_card_avatar,
            titleRes = R.string.home_card_invite_friends_title,
            header = R.string.home_card_invite_friends_header,
            timeRes = R.string.home_card_invite_friends_points,
            cardType = CardType.INVITE_FRIENDS
        )
    }

    /**
     * PointItem counterpart of buildInviteFriendsCard, using the same resources.
     */
    private fun buildInviteFriendsItem(): EarnPointItem.PointItem {
        return EarnPointItem.PointItem(
            imageRes = R.drawable.ic_home_invite_friends_card_avatar,
            actionRes = R.string.home_card_invite_friends_title,
            header = R.string.home_card_invite_friends_header,
            timeRes = R.string.home_card_invite_friends_points,
            cardType = CardType.INVITE_FRIENDS
        )
    }

    /**
     * A fixed card, built when the profile is not fully completed; its expiry and time-left texts
     * come from string resources, not from a computed date.
     */
    private fun buildMyAcuvueLifeCard(): HomeItem.EarnPointsItem {
        return HomeItem.EarnPointsItem(
            imageRes = R.drawable.ic_home_my_acuvue_life_card_avatar,
            titleRes = R.string.home_card_my_acuvue_life_title,
            expireDateRes = R.string.home_card_my_acuvue_life_expire_date,
            timeRes = R.string.home_card_my_acuvue_life_time_left,
            header = R.string.home_card_my_acuvue_life_header,
            cardType = CardType.MY_ACUVUE_LIFE
        )
    }

    /**
     * PointItem counterpart of buildMyAcuvueLifeCard, using the same resources.
     */
    private fun buildMyAcuvueLifeItem(): EarnPointItem.PointItem {
        return EarnPointItem.PointItem(
            imageRes = R.drawable.ic_home_my_acuvue_life_card_avatar,
            actionRes = R.string.home_card_my_acuvue_life_title,
            expireDateRes = R.string.home_card_my_acuvue_life_expire_date,
            header = R.string.home_card_my_acuvue_life_header,
            cardType = CardType.MY_ACUVUE_LIFE,
            timeRes = R.string.home_card_my_acuvue_life_time_left
        )
    }

    /**
     * Recomputes the day count from a date whose count the caller has already found to be above
     * zero, and stores it in time.
     */
    private fun buildPurchaseCard(date: String): HomeItem.EarnPointsItem {
        val time = date.futureDaysFromToday()
        return HomeItem.EarnPointsItem(
            imageRes = R.drawable.ic_home_purchase_card_avatar,
            titleRes = R.string.home_card_purchase_title,
            time = time,
            header = R.string.home_card_purchase_header,
            cardType = CardType.PURCHASE_IN_TIME
        )
    }

    /**
     * PointItem counterpart of buildPurchaseCard; the same day count fills time.
     */
    private fun buildPurchaseItem(date: String): EarnPointItem.PointItem {
        val time = date.futureDaysFromToday()
        return EarnPointItem.PointItem(
            imageRes = R.drawable.ic_home_purchase_card_avatar,
            actionRes = R.string.home_card_purchase_title,
            header = R.string.home_card_purchase_header,
            time = time,
            cardType = CardType.PURCHASE_IN_TIME
        )
    }
}
