/*
 * Turns vision-profile survey answers into a GraphQL input, display strings, survey steps and
 * lists of suggested reading and video entries, using only stateless functions on one object.
 * Survey enum answers are mapped field by field onto matching input enums. Any value with no
 * listed match becomes null, or is dropped from lists. Survey progress is judged by checking the
 * answers in a fixed order that matches the 1-based step indices. Fitted brand ids are filtered
 * and then mapped to a set of other brand ids, and the suggestion lists are built in a fixed order
 * with optional entries inserted by answers or age.
 */
package app.valdaria

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import app.brand.DateTimes
import app.brand.ValueResults
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Fitting
import com.draledor.acuvue.consumer.data.models.PersonalInformation
import com.draledor.acuvue.consumer.data.models.SelectionForYou
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.type.GQLValdaRiaInput
import com.draledor.acuvue.consumer.type.GadgetsUseDuration
import com.draledor.acuvue.consumer.type.GadgetsUseDurationInput
import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import com.draledor.acuvue.consumer.type.TimeOutsideDurationInput
import com.draledor.acuvue.consumer.type.WearFrequency
import com.draledor.acuvue.consumer.type.WearFrequencyInput
import com.draledor.acuvue.consumer.type.WhatDoYouLike
import com.draledor.acuvue.consumer.type.WhatDoYouLikeInput
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Period
import kotlin.math.abs

/**
 * The object holds no fields, so every function depends only on its arguments, plus the current
 * local date in the age checks.
 */
object ValdaRiaUtils {

    /**
     * Each nullable enum answer is first converted by its private mapper, then every field is
     * passed through ValueResults.toResult. The wearFrequency argument fills the input's
     * wearRegularity field. consumerId is the only parameter typed as non-null.
     */
    @JvmStatic
    fun buildValdaRiaInput(
        consumerId: String,
        dateOfBirth: String?,
        wearFrequency: WearFrequency?,
        timeOutsideDuration: TimeOutsideDuration?,
        gadgetsUseDuration: GadgetsUseDuration?,
        whatDoYouLikePredefined: List<WhatDoYouLike>?,
        whatDoYouLikeCustom: String?,
        lastVisionCheck: String?
    ): GQLValdaRiaInput {
        // Named arguments make the order in which the fields are listed irrelevant to the result.
        return GQLValdaRiaInput(
            whatDoYouLikeCustom = ValueResults.toResult(whatDoYouLikeCustom),
            gadgetsUseDuration = ValueResults.toResult(toGadgetsUseDurationInput(gadgetsUseDuration)),
            lastVisionCheck = ValueResults.toResult(lastVisionCheck),
            whatDoYouLikePredefined = ValueResults.toResult(toWhatDoYouLikeInputs(whatDoYouLikePredefined)),
            consumerId = ValueResults.toResult(consumerId),
            timeOutsideDuration = ValueResults.toResult(toTimeOutsideDurationInput(timeOutsideDuration)),
            wearRegularity = ValueResults.toResult(toWearFrequencyInput(wearFrequency)),
            dateOfBirth = ValueResults.toResult(dateOfBirth)
        )
    }

    /**
     * A null answer gives null. Any enum value not listed in the when also gives null, rather than
     * a default bucket.
     */
    private fun toGadgetsUseDurationInput(duration: GadgetsUseDuration?): GadgetsUseDurationInput? {
        if (duration == null) {
            return null
        }

        // The three values map one-to-one by identical constant names.
        return when (duration) {
            GadgetsUseDuration.LESS_THAN_1_HOUR_A_DAY -> GadgetsUseDurationInput.LESS_THAN_1_HOUR_A_DAY
            GadgetsUseDuration.FROM_1_TO_3_HOURS_A_DAY -> GadgetsUseDurationInput.FROM_1_TO_3_HOURS_A_DAY
            GadgetsUseDuration.MORE_THAN_3_HOURS_A_DAY -> GadgetsUseDurationInput.MORE_THAN_3_HOURS_A_DAY
            else -> null
        }
    }

    /**
     * Has the same shape and null rules as the gadgets mapper, but for time spent outside.
     */
    private fun toTimeOutsideDurationInput(duration: TimeOutsideDuration?): TimeOutsideDurationInput? {
        if (duration == null) {
            return null
        }

        return when (duration) {
            TimeOutsideDuration.LESS_THAN_1_HOUR_A_DAY -> TimeOutsideDurationInput.LESS_THAN_1_HOUR_A_DAY
            TimeOutsideDuration.FROM_1_TO_3_HOURS_A_DAY -> TimeOutsideDurationInput.FROM_1_TO_3_HOURS_A_DAY
            TimeOutsideDuration.MORE_THAN_3_HOURS_A_DAY -> TimeOutsideDurationInput.MORE_THAN_3_HOURS_A_DAY
            else -> null
        }
    }

    /**
     * Five frequency buckets map by identical names. Null in gives null out, and any other value
     * also gives null.
     */
    private fun toWearFrequencyInput(frequency: WearFrequency?): WearFrequencyInput? {
        if (frequency == null) {
            return null
        }

        return when (frequency) {
            WearFrequency.LESS_THAN_1_DAY_A_WEEK -> WearFrequencyInput.LESS_THAN_1_DAY_A_WEEK
            WearFrequency.FROM_2_TO_3_DAYS_A_WEEK -> WearFrequencyInput.FROM_2_TO_3_DAYS_A_WEEK
            WearFrequency.FROM_3_TO_4_DAYS_A_WEEK -> WearFrequencyInput.FROM_3_TO_4_DAYS_A_WEEK
            WearFrequency.FROM_5_TO_6_DAYS_A_WEEK -> WearFrequencyInput.FROM_5_TO_6_DAYS_A_WEEK
            WearFrequency.ALL_7_DAYS_A_WEEK -> WearFrequencyInput.ALL_7_DAYS_A_WEEK
            else -> null
        }
    }

    /**
     * Keeps the input order and any duplicates. Entries without a listed match are skipped instead
     * of failing. So null gives null, an empty list gives an empty list, and [READING, X, TRAVEL]
     * with an unlisted X gives [READING, TRAVEL].
     */
    private fun toWhatDoYouLikeInputs(list: List<WhatDoYouLike>?): List<WhatDoYouLikeInput>? {
        if (list == null) {
            return null
        }
        // A new list is always returned, so the caller's list is never changed.
        val result = ArrayList<WhatDoYouLikeInput>()
        list.forEach {
            when (it) {
                WhatDoYouLike.BICYCLE -> result.add(WhatDoYouLikeInput.BICYCLE)
                WhatDoYouLike.DRIVING -> result.add(WhatDoYouLikeInput.DRIVING)
                WhatDoYouLike.MEETING_WITH_FRIENDS -> result.add(WhatDoYouLikeInput.MEETING_WITH_FRIENDS)
                WhatDoYouLike.PC_GAMES -> result.add(WhatDoYouLikeInput.PC_GAMES)
                WhatDoYouLike.PLAYING_WITH_CHILDREN -> result.add(WhatDoYouLikeInput.PLAYING_WITH_CHILDREN)
                WhatDoYouLike.READING -> result.add(WhatDoYouLikeInput.READING)
                WhatDoYouLike.RUNNING -> result.add(WhatDoYouLikeInput.RUNNING)
                WhatDoYouLike.SKIING -> result.add(WhatDoYouLikeInput.SKIING)
                WhatDoYouLike.SWIMMING -> result.add(WhatDoYouLikeInput.SWIMMING)
                WhatDoYouLike.TRAVEL -> result.add(WhatDoYouLikeInput.TRAVEL)
                WhatDoYouLike.SPORT -> result.add(WhatDoYouLikeInput.SPORT)
                else -> Unit
            }
        }
        // The result can be shorter than the input, but it is never null once the input is
        // non-null.
        return result
    }

    /**
     * The meaning of personalInformation.data depends on type: a DateTime, one of three enums, or
     * a String. A data object of another class makes the cast throw ClassCastException.
     */
    @JvmStatic
    fun getPersonalInformationText(context: Context, personalInformation: PersonalInformation): String {
        // This when has no else branch, so it is used as an expression only because its branches
        // cover every SurveyQuestion value.
        return when (personalInformation.type) {
            SurveyQuestion.DATE_OF_BIRTH -> {
                val text = DateTimes.formatMonthYear(personalInformation.data as DateTime)
                context.getString(R.string.vision_profile_dateOfBirthTextFormat, text)
            }

            SurveyQuestion.WEAR_FREQUENCY -> {
                context.getString(getWearFrequencyLabelRes(personalInformation.data as WearFrequency))
            }

            SurveyQuestion.TIME_OUTSIDE_DURATION -> {
                context.getString(getTimeOutsideDurationLabelRes(personalInformation.data as TimeOutsideDuration))
            }

            SurveyQuestion.GADGETS_USE_DURATION -> {
                context.getString(getGadgetsUseDurationLabelRes(personalInformation.data as GadgetsUseDuration))
            }

            // The stored string is formatted by DateTimes and then inserted into the same format
            // resource that the date-of-birth branch uses.
            SurveyQuestion.LAST_VISION_CHECK -> {
                val text = DateTimes.formatMonthYearFromString(personalInformation.data as String)
                context.getString(R.string.vision_profile_dateOfBirthTextFormat, text)
            }
        }
    }

    /**
     * Indices are 1-based, from 1 to 6, in the same order that findFirstIncompleteStep checks the
     * answers. 0, negative values and values above 6 give null. Each call builds a new fragment
     * instance.
     */
    @JvmStatic
    fun createStepByIndex(stepIndex: Int): SurveyFragment? {
        return when (stepIndex) {
            1 -> BirthdayCardFragment()
            2 -> WearFrequencyFragment()
            3 -> ValdaRiaTimeOutsideFragment()
            4 -> GadgetsUseDurationFragment()
            5 -> ActivitiesFragment()
            6 -> LastVisionCheckFragment()
            else -> null
        }
    }

    /**
     * Returns a new fragment for the earliest unanswered question, or null when all six are
     * filled.
     */
    @JvmStatic
    fun findFirstIncompleteStep(valdaRia: ValdaRia): SurveyFragment? {
        // Check date of birth
        if (valdaRia.dateOfBirth == null) {
            return BirthdayCardFragment()
        }

        // Check wear frequency
        if (valdaRia.wearFrequency == null) {
            return WearFrequencyFragment()
        }

        // Check time outside
        if (valdaRia.timeOutsideDuration == null) {
            return ValdaRiaTimeOutsideFragment()
        }

        // Check media activity
        if (valdaRia.gadgetsUseDuration == null) {
            return GadgetsUseDurationFragment()
        }

        // Check what do you like
        val whatDoYouLikePredefined = valdaRia.whatDoYouLikePredefined
        // The activities step counts as done if the predefined list is present, even when it is
        // empty, or if the custom text is non-empty. Only a null list together with null or empty
        // text sends the user back to it.
        if (whatDoYouLikePredefined == null &&
            TextUtils.isEmpty(valdaRia.whatDoYouLikeCustom)
        ) {
            return ActivitiesFragment()
        }

        // Check last vision check
        if (TextUtils.isEmpty(valdaRia.lastVisionCheck)) {
            // TextUtils.isEmpty treats both null and "" as unanswered.
            return LastVisionCheckFragment()
        }

        // Complete
        return null
    }

    /**
     * Output order is not defined, because results are gathered in a HashSet before toList. Three
     * cases: no fitted ids gives ["AOH1D"]; exactly one id gives that id's mapped set with no
     * removal; two or more ids map each id and then remove all fitted ids from the union.
     */
    @JvmStatic
    fun convertBrandIds(fittings: List<Fitting>?): List<String?> {
        // "1DAD" is already filtered out here, so a list holding only "1DAD" is treated as empty.
        val fittedIds = collectFittedBrandIds(fittings)

        // No fitted brands
        if (fittedIds.isEmpty()) {
            // This set only ever gets one element; it is built as a set to match the other
            // branches' types.
            val result: MutableSet<String?> = HashSet()
            result.add("AOH1D")
            return result.toList()
        }
        val result: MutableSet<String?> = HashSet()

        // One lens fitted
        if (fittedIds.size == 1) {
            // With a single id, an unlisted id adds nothing and the result is empty. For example,
            // "AOwT" alone gives {"AOH1D", "AOH"}, while "AOHfA" gives {"AOH1DfA"}.
            when (fittedIds.iterator().next()) {
                "AOH" -> {
                    result.add("AOH1D")
                }

                "1DAM" -> {
                    result.add("AOH1D")
                }

                "AOwT" -> {
                    result.add("AOH1D")
                    result.add("AOH")
                }

                "1DATE" -> {
                    result.add("AOH1D")
                }

                "AOHfA" -> {
                    result.add("AOH1DfA")
                }
            }
            return result.toList()
        }

        // More brands
        for (brand in fittedIds) {
            // Each listed id adds its mapped ids to one shared set, so repeated suggestions
            // collapse. Unlisted ids add nothing.
            when (brand) {
                "AOH" -> {
                    // Example: fitted {"AOH", "AOwT"}. "AOH" adds "AOH1D" and "AOwT", and "AOwT"
                    // adds "AOH1D" and "AOH". Removing the fitted ids then leaves only ["AOH1D"].
                    if (fittedIds.contains("AOwT")) {
                        result.add("AOH1D")
                        result.add("AOwT")
                    } else {
                        result.add("AOH1D")
                    }
                }

                "1DAM" -> {
                    result.add("AOH1D")
                }

                "AOwT" -> {
                    result.add("AOH1D")
                    result.add("AOH")
                }

                "1DATE" -> {
                    result.add("AOH1D")
                }

                "AOHfA" -> {
                    result.add("AOH1DfA")
                }
            }
        }
        // This removal happens only in the multi-id path, so a suggestion never repeats an id the
        // user is already fitted with when there are two or more of them.
        result.removeAll(fittedIds)
        return result.toList()
    }

    /**
     * Merges the brand ids of all fittings into one set, so an id fitted several times counts
     * once. A null list gives an empty set.
     */
    private fun collectFittedBrandIds(fittings: List<Fitting>?): Set<String?> {
        val fittedIds: MutableSet<String?> = HashSet()
        if (fittings != null) {
            for (fitting in fittings) {
                for (brandId in fitting.fittedBrandIds) {
                    // The 1DAD brand is left out
                    if ("1DAD" != brandId) {
                        // The set allows null, so a null brand id from a fitting is kept and
                        // counts toward the size check.
                        fittedIds.add(brandId)
                    }
                }
            }
        }
        return fittedIds
    }

    /**
     * Each entry takes a drawable, a title string, a description string and a string key. The list
     * always has eight fixed entries: four before the optional block and four after it. The
     * optional block adds up to four more in between, so the size ranges from 8 to 12.
     */
    @JvmStatic
    fun buildSelectionsForYou(whatDoYouLike: List<WhatDoYouLike>?): List<SelectionForYou> {
        val selections = ArrayList<SelectionForYou>()

        // Selections that don't depend on the survey answers
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_img_what_you_sleep_in,
                R.string.what_you_sleep_in_title,
                R.string.whatForYouEntryArticle1Description,
                "MALife_Article_SleepInCL_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_img_sun_and_your_eyes,
                R.string.sun_and_your_eyes_title,
                R.string.whatForYouEntryArticle2Description,
                "MALife_Article_TheSunAndYourEyes_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_img_maintaining_comfort,
                R.string.comfort_title,
                R.string.whatForYouEntryArticle3Description,
                "MALife_Article_MaintainingCLComfort_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_currently_wearing_contacts,
                R.string.myopia_title,
                R.string.whatForYouEntryArticle4Description,
                "MALife_Article_Mify_Clk"
            )
        )
        // A null list and an empty list both skip every optional entry, giving the eight fixed
        // entries only.
        if (whatDoYouLike != null) {
            if (whatDoYouLike.contains(WhatDoYouLike.TRAVEL)) {
                selections.add(
                    SelectionForYou(
                        R.drawable.valdaria_img3_personalized2,
                        R.string.travel_title,
                        R.string.whatForYouEntryArticle5Description,
                        "MALife_Article_ZrenieIPuteshestviya_Clk"
                    )
                )
            }
            // Any one of these five activities adds a single shared entry. For example, [SWIMMING,
            // RUNNING] adds it once, followed by the swimming entry, giving ten entries in all.
            if (whatDoYouLike.contains(WhatDoYouLike.SWIMMING) ||
                whatDoYouLike.contains(WhatDoYouLike.SKIING) ||
                whatDoYouLike.contains(WhatDoYouLike.RUNNING) ||
                whatDoYouLike.contains(WhatDoYouLike.BICYCLE) ||
                whatDoYouLike.contains(WhatDoYouLike.SPORT)) {
                selections.add(
                    SelectionForYou(
                        R.drawable.valdaria_img_sport_and_contact,
                        R.string.sport_and_contact_title,
                        R.string.whatForYouEntryArticle6Description,
                        "MALife_Article_CLAndSport_Clk"
                    )
                )
            }
            if (whatDoYouLike.contains(WhatDoYouLike.SWIMMING)) {
                selections.add(
                    SelectionForYou(
                        R.drawable.valdaria_img3_personalized6,
                        R.string.swimming_in_contact_lenses_title,
                        R.string.whatForYouEntryArticle7Description,
                        "MALife_Article_SwimmingInCL_Clk"
                    )
                )
            }
            // TRAVEL is tested twice, so choosing it adds two different entries: one before the
            // sport entry and one after the swimming entry.
            if (whatDoYouLike.contains(WhatDoYouLike.TRAVEL)) {
                selections.add(
                    SelectionForYou(
                        R.drawable.valdaria_img3_personalized7,
                        R.string.travel_with_contact_lenses_title,
                        R.string.whatForYouEntryArticle8Description,
                        "MALife_Article_TravelWithCL_Clk"
                    )
                )
            }
        }
        // These four entries are always appended last, whatever the answers are.
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_img3_personalized3,
                R.string.life_with_contact_lenses_title,
                R.string.whatForYouEntryArticle9Description,
                "MALife_Article_LifeWithCL_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_my_vision,
                R.string.presbyopia_title,
                R.string.whatForYouEntryArticle10Description,
                "MALife_Article_ZrenieITekhnika_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_img_useful_advice,
                R.string.useful_advice_title,
                R.string.whatForYouEntryArticle11Description,
                "MALife_Article_PoleznyeSovety_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_img_modern_gadgets,
                R.string.gadgets_and_contact_lenses_title,
                R.string.whatForYouEntryArticle12Description,
                "MALife_Article_DigitalGadgetsAndCL_Clk"
            )
        )

        return selections
    }

    /**
     * Maps each frequency to its label resource. An unlisted value falls back to the
     * less-than-one-day label instead of failing.
     */
    @JvmStatic
    @StringRes
    fun getWearFrequencyLabelRes(wearFrequency: WearFrequency): Int {
        return when (wearFrequency) {
            WearFrequency.LESS_THAN_1_DAY_A_WEEK -> R.string.less_than_one_day_per_week
            WearFrequency.FROM_2_TO_3_DAYS_A_WEEK -> R.string.from_2_to_3_days_per_week
            WearFrequency.FROM_3_TO_4_DAYS_A_WEEK -> R.string.from_3_to_4_days_per_week
            WearFrequency.FROM_5_TO_6_DAYS_A_WEEK -> R.string.from_5_to_6_days_per_week
            WearFrequency.ALL_7_DAYS_A_WEEK -> R.string.all_7_days_per_week
            else -> R.string.less_than_one_day_per_week
        }
    }

    /**
     * The time-outside labels share their resources with the gadgets labels below. An unlisted
     * value falls back to the less-than-one-hour label.
     */
    @JvmStatic
    @StringRes
    fun getTimeOutsideDurationLabelRes(timeOutsideDuration: TimeOutsideDuration): Int {
        return when (timeOutsideDuration) {
            TimeOutsideDuration.LESS_THAN_1_HOUR_A_DAY -> R.string.less_than_one_hour
            TimeOutsideDuration.FROM_1_TO_3_HOURS_A_DAY -> R.string.from_1_to_3_hours
            TimeOutsideDuration.MORE_THAN_3_HOURS_A_DAY -> R.string.more_than_3_hours
            else -> R.string.less_than_one_hour
        }
    }

    /**
     * Uses the same three hour-range strings as the time-outside mapping, with the same fallback.
     */
    @JvmStatic
    @StringRes
    fun getGadgetsUseDurationLabelRes(gadgetsUseDuration: GadgetsUseDuration): Int {
        return when (gadgetsUseDuration) {
            GadgetsUseDuration.LESS_THAN_1_HOUR_A_DAY -> R.string.less_than_one_hour
            GadgetsUseDuration.FROM_1_TO_3_HOURS_A_DAY -> R.string.from_1_to_3_hours
            GadgetsUseDuration.MORE_THAN_3_HOURS_A_DAY -> R.string.more_than_3_hours
            else -> R.string.less_than_one_hour
        }
    }

    /**
     * An unlisted value is labeled with the sport string, so it can show the same text as SPORT.
     */
    @JvmStatic
    @StringRes
    fun getWhatDoYouLikeLabelRes(whatDoYouLike: WhatDoYouLike): Int {
        return when (whatDoYouLike) {
            WhatDoYouLike.BICYCLE -> R.string.bicycle
            WhatDoYouLike.DRIVING -> R.string.driving
            WhatDoYouLike.MEETING_WITH_FRIENDS -> R.string.meeting_with_friends
            WhatDoYouLike.PC_GAMES -> R.string.pc_games
            WhatDoYouLike.PLAYING_WITH_CHILDREN -> R.string.playing_with_children
            WhatDoYouLike.READING -> R.string.reading
            WhatDoYouLike.RUNNING -> R.string.running
            WhatDoYouLike.SWIMMING -> R.string.swimming
            WhatDoYouLike.SKIING -> R.string.skiing
            WhatDoYouLike.TRAVEL -> R.string.travel
            WhatDoYouLike.SPORT -> R.string.sport
            else -> R.string.sport
        }
    }

    /**
     * Resolves the labels in the same order as the input, keeping duplicates. A null list gives an
     * empty list, not null.
     */
    @JvmStatic
    fun getWhatDoYouLikeLabels(context: Context, likes: List<WhatDoYouLike>?): List<String> {
        val result = ArrayList<String>()
        likes?.forEach {
            result.add(context.getString(getWhatDoYouLikeLabelRes(it)))
        }
        return result
    }

    /**
     * Eight entries are always present. One more is inserted as the fourth entry when a known
     * birth date is over the isOlderThan45 threshold, giving 9. A null birth date always gives 8.
     */
    @JvmStatic
    fun buildVideoSelections(dateOfBirth: DateTime?): List<SelectionForYou> {
        val selections = ArrayList<SelectionForYou>()
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_contact_lens_care,
                R.string.video_contact_lens_care,
                R.string.whatForYouEntryArticle13Description,
                "MALife_Video_\u0421ontactLensCare_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_contact_lens_uses,
                R.string.video_contact_lens_uses,
                R.string.whatForYouEntryArticle14Description,
                "MALife_Video_LensUtilization_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_fitted_perfectly,
                R.string.video_fitted_perfectly,
                R.string.whatForYouEntryArticle15Description,
                "MALife_Video_LensFitting_Clk"
            )
        )
        // The null check comes first, because isOlderThan45 takes a non-null DateTime.
        if (dateOfBirth != null && isOlderThan45(dateOfBirth)) {
            selections.add(
                SelectionForYou(
                    R.drawable.valdaria_what_are_contacts,
                    R.string.video_presbyopia_for_contact_lens_wearers_title,
                    R.string.whatForYouEntryArticle16Description,
                    "MALife_Video_Presbyopyy_Clk"
                )
            )
        }
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_contact_lenses_for_myopia,
                R.string.video_myopia_title,
                R.string.whatForYouEntryArticle17Description,
                "MALife_Video_Miophy_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_contact_lenses_for_hyperopia,
                R.string.video_hyperopia_title,
                R.string.whatForYouEntryArticle18Description,
                "MALife_Video_Gipermetrophy_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_contact_lenses_for_astigmatism,
                R.string.video_astigmatism_title,
                R.string.whatForYouEntryArticle19Description,
                "MALife_Video_Astigmatizm_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_eye_inspired_technology_video_title,
                R.string.eye_inspired_technology_title,
                R.string.whatForYouEntryArticle20Description,
                "MALife_Video_EyeInspiredTechnology_Clk"
            )
        )
        selections.add(
            SelectionForYou(
                R.drawable.valdaria_how_to_wear_contact_lenses,
                R.string.video_how_to_wear_and_remove_contact_lenses,
                R.string.whatForYouEntryArticle21Description,
                "MALife_Video_HowWearCL_Clk"
            )
        )
        return selections
    }

    /**
     * The instant is converted to a LocalDate in the default time zone and compared with today's
     * local date, so the time of day plays no part.
     */
    private fun isOlderThan45(dateOfBirth: DateTime): Boolean {
        val birthday = LocalDate(dateOfBirth.millis)
        val today = LocalDate.now()
        // A Joda Period with the standard type splits the gap into years, months, weeks and days.
        // Here only years and months are read, and days are ignored. Example: born 45 years, 0
        // months and 20 days ago gives false, while 45 years and 3 months gives true.
        val period = Period(birthday, today)
        val months = period.months
        // Passes when B() of the period is above 45, or equals 45 with a non-zero month part of
        // the period; exactly 45 years and 0 months gives false.
        return period.years > 45 || (period.years == 45 && months > 0)
    }

    /**
     * Unlike isOlderThan45, this is public, and it builds the month figure from the calendar month
     * numbers instead of the period.
     */
    @JvmStatic
    fun isOlderThan99(dateOfBirth: DateTime): Boolean {
        val birthday = LocalDate(dateOfBirth.millis)
        val today = LocalDate.now()
        val period = Period(birthday, today)
        // abs of the difference is never negative. For example, a birth month of 11 and a current
        // month of 2 give 9.
        val months = abs(birthday.monthOfYear - today.monthOfYear)
        // Example: a birth date 99 years and 5 days ago gives period.years 99 and months at least
        // 0, so the result is true. A date 98 years and 11 months ago gives years 98, so the
        // result is false.
        return period.years > 99 || (period.years == 99 && months >= 0)
    }
}
