/*
 * Holds the survey loaded for a user and the answers the survey screens collect, and sends answers
 * to the repository. The getters read mutableSurvey's current value and substitute a fallback for
 * null fields. loadSurvey and submitAnswers run in viewModelScope and write repository results
 * into mutableSurvey; submitAnswers also reports loading, error and success through liveData.
 */
package ixrilio

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.brand.toResult
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.repository.IxriLioSurveyRepository
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.data.models.Answers
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.type.AdditionalInfoAboutVisitDTOInput
import com.draledor.acuvue.consumer.type.IxriLioSurveyInput
import com.draledor.acuvue.consumer.type.AnswersInput
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class IxriLioSurveyViewModel(
    application: Application,
    private val repository: IxriLioSurveyRepository
) : BaseViewModel(application) {

    // Survey data
    private val mutableSurvey = MutableStateFlow(IxriLioSurvey.DEFAULT)
    /**
     * Holds IxriLioSurvey.DEFAULT until loadSurvey, updateSurvey or a submit result replaces
     * it.
     */
    val surveyState: StateFlow<IxriLioSurvey> = mutableSurvey

    // Data to be filled out by user
    var rateAnswer = YesNoTwoButtons.ChoiceState.DEFAULT
    val selectedItems = mutableSetOf<Int>()

    var putOnAnswer = YesNoTwoButtons.ChoiceState.DEFAULT
    var putOffAnswer = YesNoTwoButtons.ChoiceState.DEFAULT
    var timeAnswer = YesNoTwoButtons.ChoiceState.DEFAULT
    var gotInfoAnswer = YesNoTwoButtons.ChoiceState.DEFAULT
    var questionsAnswer = YesNoTwoButtons.ChoiceState.DEFAULT
    var remarks: String? = null

    var storeCode: String? = null
    var submitted = false

    /**
     * Reads the current survey value at call time; a null expirationDate gives an empty string.
     */
    fun getExpirationDate(): String = surveyState.value.expirationDate ?: ""

    fun updateSurvey(state: IxriLioSurvey) {
        // StateFlow drops a value equal to the current one, so collectors are not notified when
        // the same survey is set again.
        mutableSurvey.value = state
    }

    fun getStoreName() = surveyState.value.store?.displayName ?: ""

    /**
     * Falls back to a fixed literal when the survey has no store or storeTypeY returns null.
     */
    fun getStoreType() = surveyState.value.store?.storeTypeY() ?: "оптику"

    fun isNewComer() = surveyState.value.newComer

    fun loadSurvey(user: User) {
        // Each call starts a new collector in viewModelScope, cancelled when the view model is
        // cleared; two calls leave two collectors both writing mutableSurvey.
        viewModelScope.launch {
            // Collect Flow of survey
            repository.loadSurveyFlow(user).collect {
                mutableSurvey.value = it
            }
        }
    }

    fun submitAnswers(answers: Answers, newComer: Boolean) {
        // The id is taken from surveyState at call time. Each field goes through toResult; when
        // additionalInfoAboutVisit is null, the ?. chain hands null to all five of its fields, and
        // the nested input object is still built.
        val ixriLioSurveyInput = IxriLioSurveyInput(
            id = surveyState.value.id.toResult(),
            answers = AnswersInput(
                enoughTime = answers.enoughTime.toResult(),
                additionalInfoAboutVisit = AdditionalInfoAboutVisitDTOInput(
                    enoughTimeCareExplanation = answers.additionalInfoAboutVisit?.enoughTimeCareExplanation.toResult(),
                    enoughTimeSuitableSelection = answers.additionalInfoAboutVisit?.enoughTimeSuitableSelection.toResult(),
                    enoughTimeEyeCheck = answers.additionalInfoAboutVisit?.enoughTimeEyeCheck.toResult(),
                    enoughTimeCustom = answers.additionalInfoAboutVisit?.enoughTimeCustom.toResult(),
                    enoughTimeUseTraining = answers.additionalInfoAboutVisit?.enoughTimeUseTraining.toResult()
                ).toResult(),
                canPutOffLenses = answers.canPutOffLenses.toResult(),
                haveQuestions = answers.haveQuestions.toResult(),
                haveQuestionsCustom = answers.haveQuestionsCustom.toResult(),
                canPutOnLenses = answers.canPutOnLenses.toResult(),
                gotInfo = answers.gotInfo.toResult(),
                gotWhereToGetAdviseHowToUse = answers.gotWhereToGetAdviseHowToUse.toResult(),
                rate = answers.rate.toResult()
            ).toResult()
        )

        // onStart posts loading before the flow starts; an exception posts error and ends
        // collection; each emitted survey replaces mutableSurvey and posts a success with no data.
        viewModelScope.launch {
            repository.submitSurvey(ixriLioSurveyInput, newComer)
                .onStart { liveData.postValue(Resource.loading(null)) }
                .catch { e -> liveData.postValue(Resource.error(e, null)) }
                .collect { survey ->
                    // Update survey state
                    mutableSurvey.value = survey
                    // Emit event
                    liveData.postValue(Resource.success(null))
                }
        }
    }
}
