/*
 * Fills the shared simulator state with two lens examples, one for the day toggle and one for the
 * night toggle. reset rebuilds advantageItems from scratch, selects the first example, and
 * publishes the two examples' descriptions in the same order to advantagesFlow. Both examples list
 * four advantages with the same contrast and glare values; only the description, the lens
 * drawables, the toggle name and the fourth advantage's texts differ. Only the last two advantages
 * of each example set a spot.
 */
package app.simulator

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.spot.SpotPosition
import com.draledor.acuvue.consumer.R
import kotlinx.coroutines.launch

class BrandSimulatorViewModel (application: Application) : SimulatorViewModel(application)  {

    override fun reset() {
        // The update runs in viewModelScope, so it is dropped if the view model is cleared before
        // the coroutine runs.
        viewModelScope.launch {
            // Clearing first keeps repeated resets, one per onCreateView, from piling up duplicate
            // examples.
            advantageItems.clear()
            // The day example comes first, so it becomes the selected item below. Its second
            // advantage gives no advantageNight, so that field takes whatever default
            // SimulatorForLensAdvantages declares.
            advantageItems.add(
                SimulatorForLensExamplesItem(
                    eyeAdvantageDesc = R.string.SIMULATOR_AOH_1DFA_CS_CG_CROSSING,
                    dayLens = R.drawable.ic_day_lens_cartoon,
                    nightLens = R.drawable.ic_nikon_1day_lens_cartoon,
                    eyeCartoon = R.drawable.ic_eye_all,
                    advantages = listOf(
                        SimulatorForLensAdvantages(
                            contrastValue = 0.9f,
                            glareValue = 0.1f,
                            advantageDay = R.string.SIMULATOR_AOH_1DFA_AD_NEAR_VISION,
                            advantageNight = R.string.SIMULATOR_AOH_1DFA_WLBD_NEAR_VISION
                        ),
                        SimulatorForLensAdvantages(
                            contrastValue = 0.2f,
                            glareValue = 0.35f,
                            advantageDay = R.string.SIMULATOR_AOH_1DFA_AD_DRIVING_TRAFFIC
                        ),
                        SimulatorForLensAdvantages(
                            contrastValue = 0.7f,
                            glareValue = 0.6f,
                            advantageDay = R.string.SIMULATOR_AOH_1DFA_AD_COMPUTER_USE,
                            advantageNight = R.string.SIMULATOR_AOH_1DFA_WLBD_COMPUTER_USE,
                            spot = SpotPosition.TOP_RIGHT
                        ),
                        SimulatorForLensAdvantages(
                            contrastValue = 0.2f,
                            glareValue = 0.9f,
                            advantageDay = R.string.SIMULATOR_AOH_1DFA_AD_DISTANCE_VISION,
                            advantageNight = R.string.SIMULATOR_AOH_1DFA_NM_DISTANCE_VISION,
                            spot = SpotPosition.BOTTOM_RIGHT
                        )
                    ),
                    simulatorDayLens = "SimulatorAOH1DfA_DayToggle",
                )
            )
            // The night example repeats the first three advantages exactly. Only the fourth one
            // switches to its own distance-vision texts, while keeping contrast 0.2, glare 0.9 and
            // the bottom-right spot.
            advantageItems.add(
                SimulatorForLensExamplesItem(
                    eyeAdvantageDesc = R.string.SIMULATOR_AOH_1DFA_AN_WLBA_CROSSING,
                    dayLens = R.drawable.ic_night_lens_cartoon,
                    nightLens = R.drawable.ic_nikon_1day_night_lens_cartoon,
                    eyeCartoon = R.drawable.ic_eye_all,
                    advantages = listOf(
                        SimulatorForLensAdvantages(
                            contrastValue = 0.9f,
                            glareValue = 0.1f,
                            advantageDay = R.string.SIMULATOR_AOH_1DFA_AD_NEAR_VISION,
                            advantageNight = R.string.SIMULATOR_AOH_1DFA_WLBD_NEAR_VISION
                        ),
                        SimulatorForLensAdvantages(
                            contrastValue = 0.2f,
                            glareValue = 0.35f,
                            advantageDay = R.string.SIMULATOR_AOH_1DFA_AD_DRIVING_TRAFFIC
                        ),
                        //topRight
                        SimulatorForLensAdvantages(
                            contrastValue = 0.7f,
                            glareValue = 0.6f,
                            advantageDay = R.string.SIMULATOR_AOH_1DFA_AD_COMPUTER_USE,
                            advantageNight = R.string.SIMULATOR_AOH_1DFA_WLBD_COMPUTER_USE,
                            spot = SpotPosition.TOP_RIGHT
                        ),
                        //bottomright
                        SimulatorForLensAdvantages(
                            contrastValue = 0.2f,
                            glareValue = 0.9f,
                            advantageDay = R.string.SIMULATOR_AOH_1DFA_WLBA_DISTANCE_VISION,
                            advantageNight = R.string.SIMULATOR_AOH_1DFA_WLBA_NM_DISTANCE_VISION,
                            spot = SpotPosition.BOTTOM_RIGHT
                        )
                    ),
                    simulatorDayLens = "SimulatorAOH1DfA_NightToggle"
                )
            )
            // The list holds two items at this point, so firstOrNull returns the day example
            // rather than null.
            selectedItem.value = advantageItems.firstOrNull()
            // Entry i here is the eyeAdvantageDesc of advantageItems[i], so index 0 is the day
            // example and index 1 is the night example; reordering one list without the other
            // breaks that match.
            advantagesFlow.value = mutableListOf(
                R.string.SIMULATOR_AOH_1DFA_CS_CG_CROSSING,
                R.string.SIMULATOR_AOH_1DFA_AN_WLBA_CROSSING
            )
        }
    }
}
