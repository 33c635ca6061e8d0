/*
 * Holds the item list, the selected index and the interactive flag that SimulatorFragment reads,
 * and selectAdvantage publishes the chosen item through selectedItem.
 */
package app.simulator

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.recaptcha.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class SimulatorViewModel(application: Application) : BaseViewModel(application) {
    protected val advantageItems = mutableListOf<SimulatorForLensExamplesItem>()
    var position: Int = 0
    val selectedItem = MutableStateFlow<SimulatorForLensExamplesItem?>(null)
    val advantagesFlow = MutableStateFlow<List<Int>>(emptyList())
    var interactive: Boolean = true

    /**
     * Both position and selectedItem change only when the coroutine runs, and an index outside
     * advantageItems throws inside it.
     */
    fun selectAdvantage(index: Int): Job = viewModelScope.launch {
        position = index
        selectedItem.value = advantageItems[index]
    }

    fun getAdvantageTitle(index: Int) = advantageItems[index].analyticsTag

    open fun reset() = Unit
}
