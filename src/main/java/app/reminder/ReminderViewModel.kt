/*
 * Holds the state of the lens reminder screen and turns it into a reminder contract that the
 * repository saves, or a reminder id that it deletes. UI code fills the selections through the set
 * and load methods, which store each chosen enum in LiveData next to an index. The build methods
 * later turn those indices back into enums, so an index must come from the mapper family that
 * isReusableBrand selects. Save and delete post completed, then success or error, to the inherited
 * liveData, and reload the cached lenses after each repository emission so that consumerLenses
 * follows the stored data. The time and day calculations also branch on isReusableBrand: reusable
 * brands use a fixed fortnight per lens, other brands use wearing days per week.
 */
package app.reminder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.brand.DateTimes
import app.brand.NotificationIndexMapper
import app.brand.NotificationMapper
import app.brand.ReminderContractFactory
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.repository.CacheOperations
import app.repository.ReminderRepository
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.data.models.Reminder
import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.ReminderContractInput
import com.draledor.acuvue.consumer.type.SecondNotification
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * ViewModel for managing lens reminders.
 * 
 * This ViewModel handles:
 * - Loading consumer lenses data
 * - Managing reminder notification preferences
 * - Calculating reminder times based on frequency and usage
 * - Saving and deleting reminders
 */
class ReminderViewModel(
    application: Application,
    private val reminderRepository: ReminderRepository,
    private val consumerLensesRepository: CacheOperations,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(application) {

    /**
     * Raw text of the lens count. The contract builders parse it to an Int capped at MAX_DAYS,
     * while the reminder time calculations parse it to a Double with no cap and use 0.0 when it is
     * null or not a number.
     */
    val amountOfLenses = MutableLiveData<String>()
    private val frequencyOfUsage = MutableLiveData<FrequencyOfUsage?>()
    /**
     * Stays -1 until setFrequencyOfUsage or loadFrequency runs, and buildNewReminderContract
     * passes it to the mapper unchanged.
     */
    var frequencyIndex = -1
        private set
    private val firstNotification = MutableLiveData<FirstNotification?>()
    var firstNotificationIndex = -1
        private set
    private val secondNotification = MutableLiveData<SecondNotification?>()
    var secondNotificationIndex = -1
        private set
    /**
     * The live Calendar, so changes made by the caller are what saveReminder formats.
     */
    val startWearingDate: Calendar = Calendar.getInstance()
    val setupDate: Calendar = Calendar.getInstance()

    var isLoading = false
    var consumerLenses: ConsumerLenses? = null
    /** Whether the user has child profiles; set by the reminder activity from its launch. */
    var hasAnyDependents = false

    /**
     * Gets the number of eyes being used (1 or 2).
     */
    private val eyeCount: Int
        get() = if (consumerLenses?.hasBothEyesFitted() == true) 2 else 1

    /**
     * Each label getter maps a LiveData that emits only after a setter has stored a value, and the
     * setters take only non-null values, so the !! sees the value a setter stored.
     */
    fun getFirstNotificationTitles(): LiveData<String> =
        firstNotification.map { notification ->
            AcuvueApplication.appContext().getString(
                ReminderLabelRes.getFirstNotificationTitleRes(notification!!)
            )
        }

    fun getFirstNotificationDescriptions(): LiveData<String> =
        firstNotification.map { notification ->
            AcuvueApplication.appContext().getString(
                ReminderLabelRes.getFirstNotificationDescriptionRes(notification!!)
            )
        }

    fun getSecondNotificationTexts(): LiveData<String> =
        secondNotification.map { notification ->
            AcuvueApplication.appContext().getString(
                ReminderLabelRes.getSecondNotificationDescriptionRes(notification!!)
            )
        }

    fun getFrequencyTexts(): LiveData<String> =
        frequencyOfUsage.map { usage ->
            AcuvueApplication.appContext().getString(
                ReminderLabelRes.getFrequencyLabelRes(usage!!)
            )
        }

    /**
     * Wraps the date as formatted at call time; later changes to startWearingDate do not reach
     * this LiveData, so callers must call it again after editing the Calendar.
     */
    fun getStartWearingDateText(): LiveData<String> =
        MutableLiveData(DateTimes.formatDateDotted(startWearingDate.timeInMillis))

    fun getSetupDateText(): LiveData<String> =
        MutableLiveData(DateTimes.formatDateDotted(setupDate.timeInMillis))

    val buyNewPackAt: String?
        get() = consumerLenses?.lensesReminderNotification?.buyNewPackAt

    fun getRenewPairOfLensesAt(): String? =
        consumerLenses?.lensesReminderNotification?.renewPairOfLensesAt

    fun getStartWearingAt(): String? =
        consumerLenses?.reminder?.startWearingAt

    /**
     * The enum and its index are kept side by side: the LiveData drives the labels, and the index
     * is what the build methods read back.
     */
    fun setFirstNotification(firstNotificationIndex: Int, notification: FirstNotification) {
        this.firstNotification.value = notification
        this.firstNotificationIndex = firstNotificationIndex
    }

    fun setSecondNotification(secondNotificationIndex: Int, notification: SecondNotification) {
        this.secondNotification.value = notification
        this.secondNotificationIndex = secondNotificationIndex
    }

    fun setFrequencyOfUsage(frequencyIndex: Int, wearFrequency: FrequencyOfUsage) {
        this.frequencyOfUsage.value = wearFrequency
        this.frequencyIndex = frequencyIndex
    }

    /**
     * Saves the reminder contract.
     */
    fun saveReminder() {
        // Reusable brands get the fixed-fortnight contract with frequency forced to IDONTKNOW;
        // other brands get the selected frequency.
        val contract = if (isReusableBrand) {
            buildExistingReminderContract()
        } else {
            buildNewReminderContract()
        }
        // Falls back to an empty id when no lenses are loaded.
        val lensId = consumerLenses?.id ?: ""
        saveReminderContract(contract, lensId)
    }

    private fun saveReminderContract(reminderContractInput: ReminderContractInput, lensesId: String): Job {
        // onStart posts completed before the first emission. For each emission, onEach suspends in
        // observeLenses before collect posts success, so success appears only after that reload
        // returns. Any error in the chain posts error and ends the job.
        return viewModelScope.launch(ioDispatcher) {
            reminderRepository.setupReminder(reminderContractInput, lensesId)
                .onEach { observeLenses() }
                .onStart { liveData.postValue(Resource.completed(null)) }
                .catch { error ->
                    liveData.postValue(Resource.error(error, null))
                }
                .collect {
                    liveData.postValue(Resource.success(null))
                }
        }
    }

    /**
     * Deletes a reminder by its ID.
     */
    fun deleteReminderById(reminderId: String?): Job {
        // A null id launches a job that posts nothing, so observers see no status change.
        return viewModelScope.launch(ioDispatcher) {
            reminderId?.let {
                reminderRepository.deleteReminder(it)
                    .onEach { observeLenses() }
                    .onStart { liveData.postValue(Resource.completed(null)) }
                    .catch { error ->
                        liveData.postValue(Resource.error(error, null))
                    }
                    .collect {
                        liveData.postValue(Resource.success(null))
                    }
            }
        }
    }

    /**
     * Replaces consumerLenses with the list entry of the same brandId; when several entries share
     * the brand, the last one in the list wins. The whole list is then written back to the cache
     * for every emission of contentSource.
     */
    private suspend fun observeLenses() {
        consumerLensesRepository.contentSource
            .collect { list ->
                for (lenses in list) {
                    if (lenses.brandId == consumerLenses?.brandId) {
                        consumerLenses = lenses
                    }
                }
                consumerLensesRepository.cacheLenses(list)
            }
    }

    /**
     * Milliseconds of the next reminder, counted from now rather than from startWearingDate.
     */
    val nextReminderTime: Long
        get() = if (isReusableBrand) {
            calculateTwoWeekReminderTime()
        } else {
            calculateWeeklyReminderTime()
        }

    val isReminderMissing: Boolean
        get() = consumerLenses?.reminder == null

    /**
     * Computes the day count for the given reminder.
     */
    fun computeReminderDays(reminder: Reminder): Int =
        if (isReusableBrand) {
            // The day count is delegated per brand type to the matching mapper, using the
            // reminder's own amount and start date and the current eye count.
            calculateFixedWearDays(reminder)
        } else {
            calculateWearDays(reminder)
        }

    fun loadFirstNotification(reminder: Reminder?) {
        reminder?.let {
            // The index is stored in the form that the matching build method decodes:
            // NotificationIndexMapper indices for reusable brands, NotificationMapper codes
            // otherwise.
            if (isReusableBrand) {
                setFirstNotification(
                    NotificationIndexMapper.firstNotificationToIndex(it.firstNotification),
                    it.firstNotification
                )
            } else {
                setFirstNotification(
                    NotificationMapper.toFirstNotificationCode(it.firstNotification),
                    it.firstNotification
                )
            }
        }
    }

    fun loadSecondNotification(reminder: Reminder?) {
        reminder?.let {
            if (isReusableBrand) {
                setSecondNotification(
                    NotificationIndexMapper.secondNotificationToIndex(it.secondNotification),
                    it.secondNotification
                )
            } else {
                setSecondNotification(
                    NotificationMapper.toSecondNotificationCode(it.secondNotification),
                    it.secondNotification
                )
            }
        }
    }

    /**
     * Uses NotificationMapper for every brand, while buildExistingReminderContract sends IDONTKNOW
     * no matter what is stored here.
     */
    fun loadFrequency(reminder: Reminder?) {
        reminder?.let {
            setFrequencyOfUsage(
                NotificationMapper.toFrequencyCode(it.frequencyOfUsage),
                it.frequencyOfUsage
            )
        }
    }

    val isReusableBrand: Boolean
        get() = consumerLenses?.isReusableBrand() == true

    /**
     * Copies setupDate before adding 14 days so the shared Calendar is not moved; a setup on the
     * 1st gives the 15th of that month.
     */
    val renewalMillis: Long
        get() {
            val newCalendar = Calendar.getInstance()
            newCalendar.timeInMillis = setupDate.timeInMillis
            newCalendar.add(Calendar.DATE, 14)
            return newCalendar.timeInMillis
        }

    private fun buildNewReminderContract(): ReminderContractInput {
        val amount = parseDaysOrZero(amountOfLenses.value)
        val usage = NotificationMapper.toFrequencyOfUsage(frequencyIndex)
        val firstNotif = NotificationMapper.toFirstNotification(firstNotificationIndex)
        val secondNotif = NotificationMapper.toSecondNotification(secondNotificationIndex)
        // Reads the Calendar at save time, so edits the caller made to startWearingDate are
        // included. The last contract argument is the current moment.
        val startWearing = DateTimes.formatLongDateRu(DateTime(startWearingDate.timeInMillis))

        return ReminderContractFactory.createReminderContract(
            amount, usage, firstNotif, secondNotif,
            startWearing, getSetupAt(), DateTimes.formatLongDateRu(DateTime())
        )
    }

    private fun buildExistingReminderContract(): ReminderContractInput {
        val amount = parseDaysOrZeroCapped(amountOfLenses.value)
        val firstNotif = NotificationIndexMapper.toFirstNotificationFromCode(firstNotificationIndex)
        val secondNotif = NotificationIndexMapper.toSecondNotificationFromCode(secondNotificationIndex)
        val startWearing = DateTimes.formatLongDateRu(DateTime(startWearingDate.timeInMillis))
        // Unlike the new-contract path, the last contract argument here is built from setupDate
        // rather than from the current time.
        val setupAt = DateTimes.formatLongDateRu(DateTime(setupDate.timeInMillis))

        return ReminderContractFactory.createReminderContract(
            amount, FrequencyOfUsage.IDONTKNOW, firstNotif, secondNotif,
            startWearing, getSetupAt(), setupAt
        )
    }

    /**
     * Keeps the stored setupAt when it is non-empty; a missing reminder, a null value or an empty
     * string all fall back to the current moment.
     */
    private fun getSetupAt(): String? =
        if (consumerLenses?.reminder?.setupAt?.isNullOrEmpty() == false) {
            consumerLenses?.reminder?.setupAt
        } else {
            DateTimes.formatLongDateRu(DateTime())
        }

    private fun calculateWeeklyReminderTime(): Long {
        val frequency = NotificationMapper.toFrequencyCode(frequencyOfUsage.value)
        val daysPerWeek = 7.0
        // Scales lens count to calendar days: with a code that maps to 4 wearing days, the divisor
        // is 7/4 = 1.75. So 30 lenses across both eyes give 30 / 2 * 1.75 = 26.25, truncated to 26
        // days.
        val frequencyDivisor = daysPerWeek / frequencyToDays(frequency)
        val amount = amountOfLenses.value?.toDoubleOrNull() ?: 0.0
        val reminderDays = (amount / eyeCount * frequencyDivisor).toInt()

        val newCalendar = Calendar.getInstance()
        newCalendar.add(Calendar.DATE, reminderDays)
        return newCalendar.timeInMillis
    }

    private fun calculateTwoWeekReminderTime(): Long {
        val twoWeeks = 14
        val amount = amountOfLenses.value?.toDoubleOrNull() ?: 0.0
        // Each lens per eye covers two weeks: 6 lenses for one eye give 6 / 1 * 14 = 84 days, and
        // a blank amount gives 0, which is today.
        val reminderDays = (amount / eyeCount * twoWeeks).toInt()

        val newCalendar = Calendar.getInstance()
        newCalendar.add(Calendar.DATE, reminderDays)
        return newCalendar.timeInMillis
    }

    /**
     * Counting is delegated to the mapper, using the stored reminder's amount, start date and
     * frequency, along with the eye count of the currently loaded lenses.
     */
    private fun calculateWearDays(reminder: Reminder): Int =
        NotificationMapper.computeRemainingCount(
            reminder.amountOfLenses,
            reminder.startWearingAt,
            frequencyToDays(NotificationMapper.toFrequencyCode(reminder.frequencyOfUsage)),
            eyeCount
        )

    private fun calculateFixedWearDays(reminder: Reminder): Int =
        NotificationIndexMapper.computeIndexedRemainingCount(
            reminder.amountOfLenses,
            reminder.startWearingAt,
            eyeCount
        )

    // Wearing days per week for a frequency index.
    private fun frequencyToDays(frequency: Int): Double =
        when (frequency) {
            // Code 0, -1 and any unmapped code fall to 7.0, a daily wear that makes the weekly
            // divisor 1.
            1 -> 5.0
            2 -> 4.0
            3 -> 2.0
            4 -> 1.0
            else -> 7.0
        }

    companion object {
        /**
         * Upper bound applied to the parsed lens count before it goes into a contract.
         */
        private const val MAX_DAYS = 360

        /**
         * Examples: null or "" give 0, "500" gives 360, and "abc" throws NumberFormatException and
         * gives 0. A negative value such as "-5" is below the cap and is returned as it is.
         */
        private fun parseDaysOrZero(days: String?): Int {
            if (android.text.TextUtils.isEmpty(days)) return 0
            return try {
                Math.min(days?.toInt() ?: 0, MAX_DAYS)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }
        }

        /**
         * Empty input gives 0; any other input gives parseDaysOrZero's result, capped again at
         * MAX_DAYS.
         */
        private fun parseDaysOrZeroCapped(days: String?): Int {
            val amount = if (android.text.TextUtils.isEmpty(days)) 0 else parseDaysOrZero(days)
            return Math.min(amount, MAX_DAYS)
        }
    }
}
