package app.newyear

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.ui.WishesPopupSource
import app.result.Result2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Shows a screen's new-year banner while the game is on and the user has not closed it, and
 * opens the wishes popup when it is tapped.
 */
class NewYearGameBannerViewModel(
    private val newYearGameService: NewYearGameService,
) : ViewModel() {

    private val state = MutableStateFlow<BannerState>(BannerState.HiddenBannerState)
    private val eventChannel = MutableSharedFlow<MyPointsEvent>()

    private var isGameEnabled = false
    private var isDismissed = false

    val readOnlyState: StateFlow<BannerState> = state.asStateFlow()
    val stateFlow: StateFlow<BannerState> get() = readOnlyState

    val events: SharedFlow<MyPointsEvent> = eventChannel.asSharedFlow()
    val events2: SharedFlow<MyPointsEvent> get() = events
    val eventsFlow2: SharedFlow<MyPointsEvent> get() = events

    fun load() {
        viewModelScope.launch {
            isGameEnabled = newYearGameService.isNewYearEnabled()
            publish()
        }
    }

    fun loadBannerState() = load()

    fun sendEvent(event: BannerEvent) {
        when (event) {
            // The buy-lenses cards' game buttons send Visibility; like a tap on the banner, they open the popup.
            BannerEvent.Clicked, is BannerEvent.Visibility -> viewModelScope.launch { eventChannel.emit(MyPointsEvent.ShareResultEvent(nextSource())) }
            BannerEvent.Dismiss -> {
                isDismissed = true
                publish()
            }
        }
    }

    fun onEvent(event: BannerEvent) = sendEvent(event)

    private fun publish() {
        state.value = if (isGameEnabled && !isDismissed) {
            BannerState.ShownBannerState
        } else {
            BannerState.HiddenBannerState
        }
    }

    /**
     * The popup opens on the screen of the first picture still to be found, or on the home
     * screen once every picture is open or the progress cannot be read.
     */
    private suspend fun nextSource(): WishesPopupSource {
        val banners = when (val bannerState = newYearGameService.getBannerState()) {
            is Result2.Success -> (bannerState.value as? NewYearBannerState.NotAllLocked)?.banners
            is Result2.Failure -> null
        }
        val firstLocked = banners?.firstOrNull { it.isLocked }?.picture
        val source = firstLocked?.pictureToTab() ?: WishSource.HOME
        return WishesPopupSource.valueOf(source.name)
    }
}
