/*
 * Builds the list of menu options to show from four boolean flags, and tracks which option the
 * user has picked. Each flag sits in its own lazily created MutableStateFlow, and combine merges
 * the four into optionsFlow. Each emission picks one of four orderings and, as a side effect,
 * writes label text and visibility onto the shared MenuOption enum entries that MenuOptionAdapter
 * later binds. The selection lives in a separate state flow. setOption and setPosition change it,
 * and the isType properties read it.
 */
package com.draledor.acuvue.consumer.ui.store.menu

import android.app.Application
import android.text.TextUtils
import app.recaptcha.BaseViewModel
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import app.brand.AppPreferences
import app.brand.DateTimes

class EcpMenuViewModel(
    application: Application,
    private val sharedPrefsHelper: AppPreferences
) : BaseViewModel(application) {

    //============================================================================================
    // Properties
    //============================================================================================

    private val cvStatus by lazy {
        // The value is read from containsFittings() once, when optionsFlow first touches this
        // flow, and it feeds the first combine parameter.
        MutableStateFlow(sharedPrefsHelper.containsFittings())
    }

    /**
     * This flow and the next two feed the second, third and fourth combine parameters, in that
     * order. Their values come from isCvAvailable, isAecAvailable and the application's
     * offline-mode flag.
     */
    private val aecStatus by lazy {
        MutableStateFlow(sharedPrefsHelper.isCvAvailable)
    }

    private val rewardStatus by lazy {
        MutableStateFlow(sharedPrefsHelper.isAecAvailable)
    }

    private val accountStatus by lazy {
        MutableStateFlow(AcuvueApplication.getInstance().isOfflineModeEnabled)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Flows
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Menu options built from the current status flags.
     */
    val optionsFlow: Flow<EcpMenuUiState> by lazy {
        // Because all four inputs are StateFlows, combine has a value for each at once, so it
        // emits immediately. It re-runs the block whenever any input changes, passing the values
        // in the order listed.
        combine(
            cvStatus,
            aecStatus,
            rewardStatus,
            accountStatus,
        ) { isCvPendingEnable, isAecAvail, isRewardAvail, isCataractSurgery ->
            val options =
                if (!isCvPendingEnable) {
                    // First flag false: Fitting leads. For example, (false, any, any, true) gives
                    // Fitting, BuyLenses, then CataractSurgery with its label shown.
                    if (isCataractSurgery) {
                        // The enum entry is a single shared instance, so this label stays set into
                        // later emissions and is what the adapter reads when it binds.
                        MenuOption.CataractSurgery.showLabel = true
                        MenuOption.CataractSurgery.labelText =
                            application.getString(R.string.ecp_book_refer_to_cataract_surgery)
                        EcpMenuUiState(
                            listOf(
                                MenuOption.Fitting,
                                MenuOption.BuyLenses,
                                MenuOption.CataractSurgery
                            )
                        )
                    } else
                        EcpMenuUiState(listOf(MenuOption.Fitting, MenuOption.BuyLenses))
                } else if (isCvPendingEnable && !isRewardAvail && !isAecAvail) {
                    // Reached only when the second and third flags are both false, and BuyLenses
                    // now leads. For example, (true, false, false, false) gives BuyLenses,
                    // Fitting.
                    if (isCataractSurgery) {
                        MenuOption.CataractSurgery.showLabel = true
                        MenuOption.CataractSurgery.labelText =
                            application.getString(R.string.ecp_book_refer_to_cataract_surgery)
                        EcpMenuUiState(
                            listOf(
                                MenuOption.BuyLenses,
                                MenuOption.Fitting,
                                MenuOption.CataractSurgery
                            )
                        )
                    } else
                        EcpMenuUiState(listOf(MenuOption.BuyLenses, MenuOption.Fitting))
                } else if (isCvPendingEnable && isAecAvail) {
                    // A true second flag takes this branch whatever the third is. For example,
                    // (true, true, false, false) gives BuyLenses, ControlVisit with a label built
                    // from getCvPoints and the formatted controlVisitMaxEndDate, then Fitting.
                    if (isCataractSurgery) {
                        MenuOption.ControlVisit.showLabel = true
                        MenuOption.ControlVisit.labelText =
                            application.getString(
                                R.string.ecp_book_appointment,
                                RewardPoint.getCvPoints(sharedPrefsHelper),
                                formatDateText(sharedPrefsHelper.controlVisitMaxEndDate)
                            )
                        // CataractSurgery is listed without a label here, so clearing the shared
                        // flag keeps a label set by an earlier emission from showing.
                        MenuOption.CataractSurgery.showLabel = false
                        EcpMenuUiState(
                            listOf(
                                MenuOption.BuyLenses,
                                MenuOption.ControlVisit,
                                MenuOption.Fitting,
                                MenuOption.CataractSurgery
                            )
                        )
                    } else {
                        MenuOption.ControlVisit.showLabel = true
                        MenuOption.ControlVisit.labelText = application.getString(
                            R.string.ecp_book_appointment,
                            RewardPoint.getCvPoints(sharedPrefsHelper),
                            formatDateText(sharedPrefsHelper.controlVisitMaxEndDate)
                        )
                        EcpMenuUiState(
                            listOf(
                                MenuOption.BuyLenses,
                                MenuOption.ControlVisit,
                                MenuOption.Fitting
                            )
                        )
                    }
                } else {
                    // Remaining case: first flag true, second false, third true. The
                    // AnnualEyeCheck label uses getAecPoints and the formatted
                    // annualEyeCheckMaxEndDate instead.
                    if (isCataractSurgery) {
                        MenuOption.AnnualEyeCheck.showLabel = true
                        MenuOption.AnnualEyeCheck.labelText = application.getString(
                            R.string.ecp_book_appointment,
                            RewardPoint.getAecPoints(sharedPrefsHelper),
                            formatDateText(sharedPrefsHelper.annualEyeCheckMaxEndDate)
                        )
                        // Same reason as in the branch above: a label left on the shared
                        // CataractSurgery entry by an earlier emission would otherwise still show.
                        MenuOption.CataractSurgery.showLabel = false
                        EcpMenuUiState(
                            listOf(
                                MenuOption.BuyLenses,
                                MenuOption.AnnualEyeCheck,
                                MenuOption.Fitting,
                                MenuOption.CataractSurgery
                            )
                        )
                    } else {
                        MenuOption.AnnualEyeCheck.showLabel = true
                        MenuOption.AnnualEyeCheck.labelText = application.getString(
                            R.string.ecp_book_appointment,
                            RewardPoint.getAecPoints(sharedPrefsHelper),
                            formatDateText(sharedPrefsHelper.annualEyeCheckMaxEndDate)
                        )
                        EcpMenuUiState(
                            listOf(
                                MenuOption.BuyLenses,
                                MenuOption.AnnualEyeCheck,
                                MenuOption.Fitting
                            )
                        )
                    }

                }

            // The chosen state is the block's result and therefore the value optionsFlow emits.
            options
        }
    }

    /**
     * Currently selected ECP option.
     */
    private val uiStateFlow: MutableStateFlow<EcpOption> =
        MutableStateFlow(EcpOption())
    /**
     * Read-only view for observers; writes go only through setOption and setPosition.
     */
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Each isType property reads the current snapshot. With the default type of -1, all of them
     * are false.
     */
    val isTypeOne: Boolean
        get() = uiState.value.type == 1

    val isTypeTwo: Boolean
        get() = uiState.value.type == 2

    val isTypeThree: Boolean
        get() = uiState.value.type == 3

    val isTypeFour: Boolean
        get() = uiState.value.type == 4

    val isTypeSix: Boolean
        get() = uiState.value.type == 6

    //============================================================================================
    // Methods
    //============================================================================================

    fun setPosition(pos: Int) {
        // update applies the copy against the latest value atomically, so type, showFilter and
        // options set by setOption are kept.
        uiStateFlow.update { it.copy(position = pos) }
    }

    fun setOption(ecpOption: EcpOption){
        // Replaces the whole selection, including any position set earlier.
        uiStateFlow.value = ecpOption
    }

    /**
     * Formats the given date, or returns an empty string if there is none.
     */
    private fun formatDateText(date: String): String {
        // Empty input yields an empty string, which leaves the date part of the label blank.
        var strDate = ""
        if (!TextUtils.isEmpty(date)) {
            // The !! throws a NullPointerException if formatDateRu returns null.
            strDate = DateTimes.formatDateRu(date)!!
        }
        return strDate
    }

    //============================================================================================
    // Inner Classes
    //============================================================================================

    data class EcpOption(
        val type: Int = -1, val position: Int = 0, val showFilter: Boolean = false,
        val options: List<MenuOption> = emptyList()
    )

}
