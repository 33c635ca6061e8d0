/*
 * Supplies three simulator scenes: day, workdays and night. Each scene pairs a background image
 * with a blurred version of it and carries four advantage markers placed by x and y values. reset
 * rebuilds the list from scratch, selects its first scene and publishes the matching title
 * resources through advantagesFlow. All of this happens inside a single coroutine launched on
 * viewModelScope.
 */
package simulator

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.dot.Anchor
import app.simulator.SimulatorViewModel as BaseSimulatorViewModel
import app.simulator.SimulatorForLensAdvantages
import app.simulator.SimulatorForLensExamplesItem
import com.draledor.acuvue.consumer.R
import kotlinx.coroutines.launch

/**
 * Only reset is overridden; the item list, the selection state and the title flow that it fills
 * all come from the base view model.
 */
class SimulatorViewModel(application: Application) : BaseSimulatorViewModel(application) {

    override fun reset() {
       // The fragment calls reset on every onCreateView, and this view model is shared with the
       // activity, so the list is cleared first. Without the clear, each recreation would append
       // another three scenes.
       viewModelScope.launch{
           advantageItems.clear()
           // In the day scene, every marker's x and y lie between 0.0 and 1.0. The second marker
           // passes no titleId, and only the third passes an anchor, so the others rely on the
           // constructor defaults. Each scene also carries its own analyticsTag string.
           advantageItems.add(
               SimulatorForLensExamplesItem(
                   titleSlider = R.string.brand_simulator_day_title_zoom,
                   imageBefore = R.drawable.brand_simulator_day_background,
                   imageAfter = R.drawable.brand_simulator_day_background_blur,
                   imageBall = R.drawable.com_merge_brand_simulator_ball,
                   listOf(
                       SimulatorForLensAdvantages(
                           x = 0.90f,
                           y = 0.1f,
                           textId = R.string.brand_simulator_advantage_1_zoom,
                           titleId = R.string.brand_simulator_advantage_1_title, ),
                       SimulatorForLensAdvantages(
                           x = 0.3f,
                           y = 0.40f,
                           textId = R.string.brand_simulator_advantage_3_zoom,
                       ),
                       SimulatorForLensAdvantages(
                           x = 0.5f,
                           y = 0.65f,
                           textId = R.string.brand_simulator_day_advantage_2_zoom,
                           titleId = R.string.brand_simulator_day_advantage_2_title,
                           anchor = Anchor.BOTTOM_RIGHT
                       ),
                       SimulatorForLensAdvantages(
                           x = 0.3f,
                           y = 0.86f,
                           textId = R.string.brand_simulator_day_advantage_5_zoom,
                           titleId = R.string.brand_simulator_day_advantage_5_title,
                       ),
                   ),
                   analyticsTag = "SimulatorAOM1D_DayToggle",

                   ),
           )
           // The workdays scene is added second, matching index 1 of the title list. Its first
           // marker sits at x = 1.0, the top of the range used in these scenes, and only its last
           // marker sets an anchor, TOP_RIGHT.
           advantageItems.add(
               SimulatorForLensExamplesItem(
                   titleSlider = R.string.brand_simulator_workdays_title_zoom,
                   imageBefore = R.drawable.brand_simulator_workday_background,
                   imageAfter = R.drawable.brand_simulator_workdays_background_blur,
                   imageBall = R.drawable.com_merge_brand_simulator_ball,
                   listOf(
                       SimulatorForLensAdvantages(
                           x = 1.0F,
                           y = 0.05f,
                           textId = R.string.brand_simulator_advantage_1_zoom,
                           titleId = R.string.brand_simulator_advantage_1_title,
                       ),
                       SimulatorForLensAdvantages(
                           x = 0.03f,
                           y = 0.2f,
                           textId = R.string.brand_simulator_advantage_3_zoom,
                       ),
                       SimulatorForLensAdvantages(
                           x = 0.53f,
                           y = 0.40f,
                           textId = R.string.brand_simulator_workday_advantage_2_zoom,
                           titleId = R.string.brand_simulator_workday_advantage_2_title,
                       ),
                       SimulatorForLensAdvantages(
                           x = 0.7f,
                           y = 0.7f,
                           textId = R.string.brand_simulator_workday_advantage_5_zoom,
                           titleId = R.string.brand_simulator_workday_advantage_5_title,
                           anchor = Anchor.TOP_RIGHT
                       ),
                   ),
                   analyticsTag = "SimulatorAOM1D_GadgetsToggle",

                   ),
           )
           // The night scene is added third. Its third marker passes titleId = null explicitly and
           // anchors BOTTOM_LEFT. Its fourth marker has no title argument at all, and its second
           // marker anchors BOTTOM_RIGHT.
           advantageItems.add(
               SimulatorForLensExamplesItem(
                   titleSlider = R.string.brand_simulator_night_title_zoom,
                   imageBefore = R.drawable.brand_simulator_night_background,
                   imageAfter = R.drawable.brand_simulator_night_background_blur,
                   imageBall = R.drawable.com_merge_brand_simulator_ball,
                   listOf(
                       SimulatorForLensAdvantages(
                           x = 0.3f,
                           y = 0.25f,
                           textId = R.string.brand_simulator_advantage_1_zoom,
                           titleId = R.string.brand_simulator_advantage_1_title,
                       ),
                       SimulatorForLensAdvantages(
                           x = 0.0f,
                           y = 0.5f,
                           textId = R.string.brand_simulator_night_advantage_2_zoom,
                           titleId = R.string.brand_simulator_night_advantage_2_title,
                           anchor = Anchor.BOTTOM_RIGHT
                       ),
                       SimulatorForLensAdvantages(
                           x = 0.8f,
                           y = 0.7f,
                           textId = R.string.brand_simulator_advantage_3_zoom,
                           titleId = null,
                           anchor = Anchor.BOTTOM_LEFT
                       ),
                       SimulatorForLensAdvantages(
                           x = 0.3f,
                           y = 0.89f,
                           textId = R.string.brand_simulator_night_advantage_4_zoom,
                       ),
                   ),
                   analyticsTag = "SimulatorAOM1D_NightToggle",

                   ),
           )
           // firstOrNull would give null on an empty list, but after the three adds above this
           // always selects the day scene at index 0. The fragment may later replace that choice
           // through selectAdvantage when it restores saved state.
           selectedItem.value = advantageItems.firstOrNull()
           // The titles follow the order in which the scenes were added, so index i here names
           // advantageItems[i]. Adding, removing or reordering a scene above needs the same change
           // in this list.
           advantagesFlow.value = mutableListOf(
               R.string.brand_simulator_day_title_zoom,
               R.string.brand_simulator_workdays_title_zoom,
               R.string.brand_simulator_night_title_zoom
           )
       }
    }
}
