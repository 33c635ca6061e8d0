/*
 * Backs a vision questionnaire screen. It keeps the user's answers as LiveData, together with the
 * list positions they were picked from, and checks a picked month and year against the entered
 * birth date. It mirrors the repository's profile stream into valdaRiaState. Saving builds an
 * input from the answers and sends it to the repository, then pushes each returned profile into
 * state and local storage while reporting loading, error and success through liveData. A birthday
 * pop-up is shown at most until dismissal sets a preferences flag.
 */
package app.valdaria

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.brand.DateTimes
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.repository.ValdaRiaRepository
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.type.GQLValdaRiaInput
import com.draledor.acuvue.consumer.type.GadgetsUseDuration
import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import com.draledor.acuvue.consumer.type.WearFrequency
import com.draledor.acuvue.consumer.type.WhatDoYouLike
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class ValdaRiaViewModel(application: Application,
                             private val repository: ValdaRiaRepository,
                             private val sharedPrefs: AppPreferences
) : BaseViewModel(application) {

  data class BirthDayPopUpState(val isShown: Boolean = false)

  interface BirthDateState
  object ValidState : BirthDateState
  object TooYoungState : BirthDateState
  object TooOldState : BirthDateState

  val birthDate = MutableLiveData<String>()

  val wearFrequency = MutableLiveData<WearFrequency>()
  /**
   * -1 means no option has been picked yet; only setWearFrequency changes it.
   */
  var wearFrequencyPosition = -1
    private set

  val timeOutsideDuration = MutableLiveData<TimeOutsideDuration>()
  var timeOutsideIndex = -1
    private set

  val gadgetsUseDuration = MutableLiveData<GadgetsUseDuration>()
  var gadgetsUseIndex = -1
    private set

  /**
   * Holds each like at most once; updateLikeSelection keeps it that way.
   */
  var selectedLikes = ArrayList<WhatDoYouLike>()

  val saveResult = MutableLiveData<String>()
  /**
   * Stored as given by setBirthMonth and treated as 0-based: getBirthDateState adds 1, and
   * getSelectedDateText passes it to Calendar.MONTH.
   */
  private var birthMonth = 0
  private var birthYear = 0
  val selectedDate = MutableLiveData<String>()

  private val valdaRiaState = MutableStateFlow(ValdaRia())

  val valdaRiaFlow: StateFlow<ValdaRia>
    get() = valdaRiaState

  private val _birthDayPopUpState = MutableLiveData(BirthDayPopUpState())

  val birthDayPopUpState: LiveData<BirthDayPopUpState>
    get() = _birthDayPopUpState

  private fun getBirthMonth(): Int {
    if (birthDate.value != null) {
      // Takes the middle dot-separated part, e.g. "15.03.1990" gives 3. A value with fewer than
      // three parts or a non-numeric part throws.
      return birthDate.value!!.split(".")[1].toInt()
    }
    val cal = Calendar.getInstance()
    // Calendar.MONTH is 0-based, so January gives 0.
    return  cal.get(Calendar.MONTH)
  }

  fun getBirthYear(): Int {
    if (birthDate.value != null) {
      return birthDate.value!!.split(".")[2].toInt()
    }
    val cal = Calendar.getInstance()
    // With no birth date, the fallback is a year one century back.
    return cal.get(Calendar.YEAR) - 100
  }

  fun hasValidBirthDate(): Boolean {
    if (birthDate.value != null) {
      val birthDate = DateTimes.convertShortDate(birthDate.value!!)
      // Reports the result of isOlderThan99 for the parsed date; an unset date gives false.
      return ValdaRiaUtils.isOlderThan99(birthDate)
    }
    return false
  }

  /**
   * Метод для обновления списка выбранных лайков
   *
   * @param action      выбранный вариант
   * @param canSelect   true  - поставили статус, false - убрали
   */
  fun updateLikeSelection(action: WhatDoYouLike, canSelect: Boolean) {
    if (canSelect) {
      if (!selectedLikes.contains(action)) {
        selectedLikes.add(action)
      }
    } else {
      // Removing a like that is not in the list leaves it unchanged.
      selectedLikes.remove(action)
    }
  }

  /**
   * Метод валидации введенной пользователем даты
   */
  fun getBirthDateState(): BirthDateState {
    val currentCalendar = Calendar.getInstance()

    val currentMonth = currentCalendar.get(Calendar.MONTH) + 1
    val currentYear = currentCalendar.get(Calendar.YEAR)

    val personBirthMonth = getBirthMonth()
    val personBirthYear = getBirthYear()

    // Shifts the 0-based picker month to the 1-based scale of the parsed birth month.
    val selectedMonth = birthMonth + 1
    val selectedYear = birthYear

    // Earlier-than-birth wins over after-today. Example with birth date "15.03.1990": picking
    // index 1 (February) in 1990 gives 2 < 3 in the same year, so TooYoungState. Any year before
    // 1990 is also TooYoungState.
    return when {
      (selectedMonth < personBirthMonth && personBirthYear == selectedYear) ||
          personBirthYear > selectedYear -> TooYoungState
      // Only a month after the current one in the current year counts here; later years are not
      // checked.
      selectedMonth > currentMonth && currentYear == selectedYear -> TooOldState
      else -> ValidState
    }
  }

  /** The load's job: it ends once the profile has been read (or failed). */
  fun observeValdaRia() = viewModelScope.launch {
      // Every emission replaces the whole state; catch logs the error and then ends collection.
      repository.observeProfiles()
          .catch { LogInstrumentation.e(TAG, "getValdaRia exception", it) }
          .collect {
            valdaRiaState.update { _ ->
              it
            }
          }
  }

  /**
   * Метод сохранения заполненных полей анкеты зрения.
   */
  fun saveValdaRia(birthDate: String? = null,
                        wearFrequency: WearFrequency? = null,
                        timeOutsideDuration: TimeOutsideDuration? = null,
                        gadgetsUseDuration: GadgetsUseDuration? = null,
                        whatDoYouLikePredefined: List<WhatDoYouLike>? = null,
                        whatDoYouLikeCustom: String? = null,
                        lastVisionCheck: String? = null) {

    val userId = sharedPrefs.currentUserId

    val valdaRiaInput = ValdaRiaUtils.buildValdaRiaInput(userId,
        birthDate,
        wearFrequency,
        timeOutsideDuration,
        gadgetsUseDuration,
        whatDoYouLikePredefined,
        whatDoYouLikeCustom,
        lastVisionCheck)

    viewModelScope.launch {
      // Set before the request starts, so the screen shows loading even if the flow fails at once.
      liveData.value = Resource.loading(null)
      repository.updateValdaRia(valdaRiaInput)
          .map {
            // Because catch sits after map, a failure in updateValdaRia or saveProfile is also
            // reported as an error.
            updateValdaRia(it)
          }
          .catch { exception ->
            liveData.value = Resource.error(exception, null)
          }
          .collect {
            // Runs once for each profile the update flow emits.
            liveData.value = Resource.success(null)
          }
    }
  }

  private suspend fun updateValdaRia(profile: ValdaRia) {
    valdaRiaState.update {
      // State is replaced before persisting, so observers get the new profile even if saveProfile
      // then throws.
      profile
    }
    repository.saveProfile(profile)
  }

  /**
   * Метод для сохранения и обновления состояния вопроса на экране:
   * сохраняется позиция и само значение
   */
  fun setGadgetsUseDuration(position: Int, gadgetsUseDuration: GadgetsUseDuration) {
    this.gadgetsUseDuration.value = gadgetsUseDuration
    gadgetsUseIndex = position
  }

  /**
   * Метод для сохранения и обновления состояния вопроса на экране:
   * сохраняется позиция и само значение
   */
  fun setTimeOutsideDuration(position: Int, timeOutsideDuration: TimeOutsideDuration) {
    this.timeOutsideDuration.value = timeOutsideDuration
    timeOutsideIndex = position
  }

  /**
   * Метод для сохранения и обновления состояния вопроса на экране:
   * сохраняется позиция и само значение
   */
  fun setWearFrequency(position: Int, wearFrequency: WearFrequency) {
    this.wearFrequency.value = wearFrequency
    wearFrequencyPosition = position
  }

  fun setBirthMonth(month: Int) {
    birthMonth = month
  }

  fun setBirthYear(year: Int) {
    birthYear = year
  }

  fun getBirthDateMillis(): Long {
    // Returns -1 when the profile has no date of birth.
    return valdaRiaState.value.dateOfBirth?.millis ?: -1
  }

  fun checkBirthDayPopUp(valdaRia: ValdaRia?) {
    // Only shows the pop-up and never hides it; once dismissed, the stored flag blocks it for
    // good.
    if (valdaRia?.isWrongBirthDay == true && !sharedPrefs.isBirthDayTriggered) {
      _birthDayPopUpState.value = BirthDayPopUpState(true)
    }
  }

  fun dismissBirthDayPopUp() {
    // Persisted first, so any later checkBirthDayPopUp call skips the pop-up.
    sharedPrefs.isBirthDayTriggered = true
    _birthDayPopUpState.value = BirthDayPopUpState(false)
  }

  companion object {
    private val TAG = ValdaRiaViewModel::class.qualifiedName
  }

  fun getFormattedBirthDate(): String? {
    val drinkListDate = birthDate.value
    return drinkListDate?.let {
      // Returns null while no birth date has been entered.
      DateTimes.formatLongDateRu(DateTimes.convertShortDate(it))
    }
  }

  fun getSelectedDateText(): String? {
    return selectedDate.value?.let {
      // selectedDate only decides whether text is produced. The text itself comes from birthMonth
      // and birthYear placed on the current calendar instant.
      val cal = Calendar.getInstance()
      cal.set(Calendar.MONTH, birthMonth)
      cal.set(Calendar.YEAR, birthYear)
      DateTimes.formatYearMonth(DateTime(cal.timeInMillis))
    }
  }
}
