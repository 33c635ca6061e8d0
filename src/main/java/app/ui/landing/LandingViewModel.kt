/*
 * Runs a timer that ticks every 100 ms, turns elapsed ticks into a progress value for the landing
 * carousel, and signals Done when a page's time is up.
 */
package app.ui.landing

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.recaptcha.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LandingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Progress is ticks / 15 * 10, so it reaches 100 at 150 ticks, about 15 seconds at one tick
     * per 100 ms.
     */
    private val maxTicks = 15
    private var progressTicks = 0
    private val mutableProgress = MutableStateFlow<ProgressState>(ProgressState.Progress(0f))

    val progress: StateFlow<ProgressState> = mutableProgress

    fun resetProgressTicks() {
        progressTicks = 0
    }

    private var autoAdvanceJob: Job? = null

    fun startAutoAdvance(){
        // stop if already running
        autoAdvanceJob?.let {
            it.cancel()
        }

        autoAdvanceJob = viewModelScope.launch {
            delay(100)
            while(true) {
                progressTicks++
                val value = (progressTicks.toFloat() / maxTicks.toFloat()) * 10
                mutableProgress.value = ProgressState.Progress(value)
                // At tick 150, Done is emitted right after Progress(100) and the ticks restart at
                // 0, so the loop keeps driving one page after another.
                if (maxTicks * 10 == progressTicks) {
                    mutableProgress.value = ProgressState.Done
                    progressTicks = 0
                }
                delay(100)
            }
        }
    }
}
