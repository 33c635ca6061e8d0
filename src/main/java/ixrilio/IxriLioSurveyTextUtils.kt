/*
 * Holds helpers for the survey screens. One copies annotated text and colours the part marked
 * "blue". Another rebuilds the "enough time" flags of a visit from selected list positions. Two
 * step pickers walk a survey's answers in a fixed order and return the fragment for the first
 * unanswered question. They return null when the survey has no answers.
 */
package ixrilio

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AdditionalInfoAboutVisit
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey

/**
 * The span offsets are read from str and applied to this copy. They match because the copy was
 * built from the same text.
 */
private fun SpannableString.setBlueSpan(context: Context, str: SpannedString, blueSpan: Annotation) {
    this.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.survey_questions)),
        str.getSpanStart(blueSpan),
        str.getSpanEnd(blueSpan),
        0
    )
}

fun highlightBlueAnnotation(text: SpannedString, context: Context): SpannableString {
    val string = SpannableString(text)
    // Only the first Annotation whose value is "blue" is used. With none, the copy is returned
    // without a colour span.
    val blueSpan = text.getSpans(0, text.length, Annotation::class.java)?.find { it.value == "blue" }
    blueSpan?.run {
        string.setBlueSpan(context, text, blueSpan)
    }
    return string
}

fun updateEnoughTimePositions(
    additionalInfoAboutVisitOrigin: AdditionalInfoAboutVisit,
    onlyFirst: Boolean,
    positions: Set<Int>
): AdditionalInfoAboutVisit {
    // Start from cleared "enough time" flags, then set the selected ones
    val copy = additionalInfoAboutVisitOrigin.copy(
        enoughTimeEyeCheck = null,
        enoughTimeSuitableSelection = null,
        enoughTimeCareExplanation = null,
        enoughTimeUseTraining = null
    )
    // In the four-option list, positions 0 to 3 map to eye check, suitable selection, care
    // explanation and use training. For example, {0, 2} sets enoughTimeEyeCheck and
    // enoughTimeCareExplanation to true, and the other two stay null rather than false.
    if (onlyFirst) {
        positions.forEach { position ->
            when (position) {
                0 -> copy.enoughTimeEyeCheck = true
                1 -> copy.enoughTimeSuitableSelection = true
                2 -> copy.enoughTimeCareExplanation = true
                3 -> copy.enoughTimeUseTraining = true
            }
        }
    } else {
        // In the two-option list the order is swapped: 0 sets suitable selection and 1 sets eye
        // check. Other positions are ignored, so care explanation and use training stay null.
        positions.forEach { position ->
            when (position) {
                0 -> copy.enoughTimeSuitableSelection = true
                1 -> copy.enoughTimeEyeCheck = true
            }
        }
    }
    return copy
}

/**
 * The branches run top to bottom, so each step is reached only once every earlier one is answered.
 * When all are answered, it falls back to IxriLioSurveyFragment.
 */
fun createStepFragment(ixriLioSurvey: IxriLioSurvey): Fragment? {
    ixriLioSurvey.answers?.let { item ->
        return when {
            item.enoughTime == null -> IxriLioSurveyFragment()
            // The null check with != false is true both for a null and for an empty
            // additionalInfoAboutVisit, so a "no" keeps the visit-time step until details exist.
            item.enoughTime == false && item.additionalInfoAboutVisit?.isEmpty() != false -> AddVisitTimeFragment()
            item.gotInfo == null -> CurrentInfoSurveyFragment()
            item.haveQuestions == null -> QuestionsSurveyFragment()
            // Answering yes to haveQuestions requires custom question text before the flow moves
            // on to the rating.
            item.haveQuestions == true && item.haveQuestionsCustom.isNullOrEmpty() -> AfterFitSurveyQuestionsFragment()
            item.rate == null -> AfterFitSurveyScoreFragment()
            else -> IxriLioSurveyFragment()
        }
    } ?: return null
}

/**
 * This picker adds lens put-on and take-off steps after the visit-time check and an advice step
 * before the rating. It also uses NewcomerInfoSurveyFragment for gotInfo.
 */
fun createExtendedStepFragment(ixriLioSurvey: IxriLioSurvey): Fragment? {
    ixriLioSurvey.answers?.let { item ->
        return when {
            item.enoughTime == null -> IxriLioSurveyFragment()
            item.enoughTime == false && item.additionalInfoAboutVisit?.isEmpty() != false -> AddVisitTimeFragment()
            item.canPutOnLenses == null -> PutOnSurveyFragment()
            item.canPutOffLenses == null -> PutOffLensesFragment()
            item.gotInfo == null -> NewcomerInfoSurveyFragment()
            item.haveQuestions == null -> QuestionsSurveyFragment()
            item.haveQuestions == true && item.haveQuestionsCustom.isNullOrEmpty() -> AfterFitSurveyQuestionsFragment()
            item.gotWhereToGetAdviseHowToUse == null -> AdviceSurveyFragment()
            item.rate == null -> AfterFitSurveyScoreFragment()
            else -> IxriLioSurveyFragment()
        }
    } ?: return null
}
