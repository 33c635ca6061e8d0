/*
 * Drives the New Year wishes popup: selectSource records the screen's source and asks
 * NewYearGameService for the banner state, and on success applyResult turns that state into a
 * NewYearViewState.Popup. The banner outcome picks the popup. When all are locked it shows a fixed
 * five-card layout. When some are locked it builds cards from the service's banners and picks
 * texts by whether the source's own card is locked. When all are unlocked it builds cards and
 * texts from a points flag. onAction turns popup clicks into one-off effects, and the start button
 * reads the source kept in the private State, so it only navigates after selectSource has stored
 * one.
 */
package app.cache.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker2
import app.images.ImageType
import app.result.Result2
import app.newyear.NewYearBannerData
import app.newyear.NewYearBannerState
import app.newyear.NewYearGameService
import app.newyear.NewYearTabMapping
import app.newyear.WishSource
import app.recaptcha.FlowViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

class NewYearViewModel(
    application: Application,
    private val newYearGameService: NewYearGameService,
    private val analyticsTracker: AnalyticsTracker2,
) : FlowViewModel<NewYearViewState>(application) {

    // region internal state models
    private data class State(val currentSource: WishesPopupSource? = null) {
        fun withSource(source: WishesPopupSource) = copy(currentSource = source)
    }
    // endregion

    private var state = State()

    // region skeletons
    private val idleState = NewYearViewState.Idle

    /**
     * Starting state for FlowViewModel; no popup replaces it until selectSource gets a successful
     * banner state.
     */
    override fun buildState() = idleState

    // endregion

    private val popupState = WishesPopupViewData(
        items = persistentListOf(
            WishesPopupElement(
                drawableId = R.drawable.ic_new_year_popup_cozy,
                isLocked = true,
                isPointsForThisCardGoingToBeReceived = false,
                wishSource = WishSource.HOME,
                imageType = ImageType.COZY
            ),
            WishesPopupElement(
                drawableId = R.drawable.ic_new_year_popup_magic,
                isLocked = true,
                isPointsForThisCardGoingToBeReceived = false,
                wishSource = WishSource.REFER_FRIENDS,
                imageType = ImageType.MAGIC
            ),
            WishesPopupElement(
                drawableId = R.drawable.ic_new_year_popup_meet,
                isLocked = true,
                isPointsForThisCardGoingToBeReceived = false,
                wishSource = WishSource.BONUSES,
                imageType = ImageType.MEET
            ),
            WishesPopupElement(
                drawableId = R.drawable.ic_new_year_popup_buy,
                isLocked = true,
                isPointsForThisCardGoingToBeReceived = false,
                wishSource = WishSource.BUY_LENSES,
                imageType = ImageType.INSPIRE
            ),
            WishesPopupElement(
                drawableId = R.drawable.ic_new_year_popup_beauty,
                isLocked = true,
                isPointsForThisCardGoingToBeReceived = false,
                wishSource = WishSource.MY_ACUVUE_LIFE,
                imageType = ImageType.BEAUTY
            ),
        ),
        titleId = R.string.new_year_popup_title,
        textId = R.string.new_year_popup_text,
        startButtonStringId = R.string.new_year_popup_start_btn,
        shouldCloseIconBeVisible = true
    )

    fun selectSource(source: WishesPopupSource) {
        viewModelScope.launch {
            // The source is stored before the suspending fetch, so a start click while the fetch
            // is pending already sees it, and a failed fetch still leaves it stored.
            state = state.withSource(source)
            val result = newYearGameService.getBannerState()
            
            // Any non-Success result is dropped without emitting a state or effect, so the screen
            // keeps whatever state it already had.
            if (result is Result2.Success) {
                // The source captured by this call is passed on rather than re-read from state, so
                // overlapping calls each match banners against their own source.
                applyResult(source, result.value)
            }
        }
    }

    fun onAction(action: WishesPopupAction) {
        viewModelScope.launch {
            when (action) {
                // Closing only emits Dismiss; it neither tracks analytics nor clears the stored
                // source.
                WishesPopupAction.CloseClick -> emitEvent(WishesPopupEffect.Dismiss)

                WishesPopupAction.StartClick -> {
                    // The event is tracked before the source check, so it is recorded even when
                    // the click leads nowhere.
                    analyticsTracker.trackEvent("NY_PopUp_Start")

                    // With no stored source the coroutine ends here and no navigation effect is
                    // sent; otherwise each WishesPopupSource maps to the WishSource constant of
                    // the same name.
                    when (state.currentSource ?: return@launch) {
                        WishesPopupSource.REFER_FRIENDS -> emitEvent(WishesPopupEffect.GoToWishesPage(WishSource.REFER_FRIENDS))
                        WishesPopupSource.HOME -> emitEvent(WishesPopupEffect.GoToWishesPage(WishSource.HOME))
                        WishesPopupSource.BONUSES -> emitEvent(WishesPopupEffect.GoToWishesPage(WishSource.BONUSES))
                        WishesPopupSource.BUY_LENSES -> emitEvent(WishesPopupEffect.GoToWishesPage(WishSource.BUY_LENSES))
                        WishesPopupSource.MY_ACUVUE_LIFE -> emitEvent(
                            WishesPopupEffect.GoToWishesPage(WishSource.MY_ACUVUE_LIFE)
                        )
                    }
                }

                is WishesPopupAction.CardClick -> {
                    analyticsTracker.trackEvent("NY_PopUp_Miracle_Click")

                    // A card click navigates to the source carried by the clicked action,
                    // independent of the source stored by selectSource.
                    emitEvent(WishesPopupEffect.GoToWishesPage(action.source))
                }
            }
        }
    }

    /**
     * Maps one banner state to the popup to show, in its own coroutine launched from the one
     * started in selectSource.
     */
    private fun applyResult(source: WishesPopupSource, result: NewYearBannerState) {
        viewModelScope.launch {
            when (result) {
                is NewYearBannerState.NotAllLocked -> {
                    // Cards follow the order of result.banners, and the card at index 0 is always
                    // flagged as the one whose points will be received, whatever the lock states;
                    // for example three banners give the flags true, false, false.
                    val allWithoutCurrentTabUnlockedPopup = WishesPopupViewData(
                        items = result.banners.mapIndexed { index: Int, data: NewYearBannerData ->
                            val isPointsForThisCardGoingToBeReceived = index == 0

                            // The wish source comes from NewYearTabMapping, while the drawable and
                            // image type come from the picture itself, so the two are derived
                            // separately.
                            val wishSource = NewYearTabMapping.pictureToTab(data.picture)

                            // This when is the lambda's result, so it must be exhaustive: adding a
                            // WishType constant needs a card here and in createPopupState before
                            // the code compiles.
                            when (data.picture) {
                                app.newyear.WishType.COZY -> WishesPopupElement(
                                    drawableId = R.drawable.ic_new_year_popup_cozy,
                                    isLocked = data.isLocked,
                                    wishSource = wishSource,
                                    isPointsForThisCardGoingToBeReceived = isPointsForThisCardGoingToBeReceived,
                                    imageType = ImageType.COZY
                                )

                                app.newyear.WishType.MAGIC -> WishesPopupElement(
                                    drawableId = R.drawable.ic_new_year_popup_magic,
                                    isLocked = data.isLocked,
                                    wishSource = wishSource,
                                    isPointsForThisCardGoingToBeReceived = isPointsForThisCardGoingToBeReceived,
                                    imageType = ImageType.MAGIC
                                )

                                app.newyear.WishType.MEET -> WishesPopupElement(
                                    drawableId = R.drawable.ic_new_year_popup_meet,
                                    isLocked = data.isLocked,
                                    wishSource = wishSource,
                                    isPointsForThisCardGoingToBeReceived = isPointsForThisCardGoingToBeReceived,
                                    imageType = ImageType.MEET
                                )

                                // The INSPIRE picture uses the buy drawable, as the BUY_LENSES
                                // card in the fixed all-locked popup does.
                                app.newyear.WishType.INSPIRE -> WishesPopupElement(
                                    drawableId = R.drawable.ic_new_year_popup_buy,
                                    isLocked = data.isLocked,
                                    wishSource = wishSource,
                                    isPointsForThisCardGoingToBeReceived = isPointsForThisCardGoingToBeReceived,
                                    imageType = ImageType.INSPIRE
                                )

                                app.newyear.WishType.BEAUTY -> WishesPopupElement(
                                    drawableId = R.drawable.ic_new_year_popup_beauty,
                                    isLocked = data.isLocked,
                                    wishSource = wishSource,
                                    isPointsForThisCardGoingToBeReceived = isPointsForThisCardGoingToBeReceived,
                                    imageType = ImageType.BEAUTY
                                )
                            }

                        }.toImmutableList(),
                        titleId = R.string.new_year_second_chance_popup_title,
                        textId = R.string.new_year_second_chance_popup_text,
                        startButtonStringId = R.string.new_year_popup_start_btn,
                        shouldCloseIconBeVisible = false
                    )

                    // Each banner becomes a (WishesPopupSource, isLocked) pair and the first pair
                    // for source decides; if no banner maps to source, the card counts as locked.
                    // Example: pairs (BONUSES, false), (HOME, true) with source HOME give true,
                    // and with source MAGIC-less list lacking HOME they would give true by
                    // default.
                    val currentlyVisibleTabLocked: Boolean =
                        result.banners.map { data: NewYearBannerData ->
                            val wishSource = NewYearTabMapping.pictureToTab(data.picture)

                            // This when is assigned to a value, so it must cover every WishSource;
                            // a new WishSource constant needs a branch here.
                            val pair = when (wishSource) {
                                WishSource.BONUSES -> WishesPopupSource.BONUSES
                                WishSource.BUY_LENSES -> WishesPopupSource.BUY_LENSES
                                WishSource.HOME -> WishesPopupSource.HOME
                                WishSource.REFER_FRIENDS -> WishesPopupSource.REFER_FRIENDS
                                WishSource.MY_ACUVUE_LIFE -> WishesPopupSource.MY_ACUVUE_LIFE
                            }

                            pair to data.isLocked
                        }.firstOrNull { it.first == source }?.second ?: true

                    // A locked own card keeps the built cards but restores the first-popup title,
                    // text and close icon; an unlocked own card shows the second-chance title and
                    // text with no close icon.
                    if (currentlyVisibleTabLocked) {
                        val currentlyLockedPopup = allWithoutCurrentTabUnlockedPopup.copy(
                            titleId = R.string.new_year_popup_title,
                            textId = R.string.new_year_popup_text,
                            shouldCloseIconBeVisible = true
                        )

                        // The locked variant still carries the banners' real lock states and the
                        // index-0 points flag, unlike the fixed all-locked popup.
                        emitState(
                            state = NewYearViewState.Popup(currentlyLockedPopup)
                        )
                    } else {
                        emitState(
                            state = NewYearViewState.Popup(allWithoutCurrentTabUnlockedPopup)
                        )
                    }
                }

                is NewYearBannerState.AllUnlocked -> {
                    // The event name records whether points are still to be received for unlocking
                    // every card.
                    val eventName = if (result.isPointsGoingToBeReceived) {
                        "NY_PopUp_AllMiracles_100points"
                    } else {
                        "NY_PopUp_AllMiracles_0points"
                    }
                    analyticsTracker.trackEvent(eventName)

                    // The same isPointsGoingToBeReceived flag drives both the analytics event
                    // above and the card flag and text chosen in createPopupState.
                    emitState(
                        state = NewYearViewState.Popup(
                            createPopupState(
                                banners = result.banners,
                                isPointsForThisCardGoingToBeReceived = result.isPointsGoingToBeReceived
                            )
                        )
                    )
                }

                NewYearBannerState.AllLocked -> {
                    // Shows the fixed popupState: five locked cards in a set order, none flagged
                    // for points, with the close icon visible.
                    emitState(state = NewYearViewState.Popup(popupState))
                }
            }
        }
    }

    /**
     * Builds the all-unlocked popup. Only the card at index 0 can carry the points flag, and only
     * when isPointsForThisCardGoingToBeReceived is true, so true gives true, false, false and
     * false gives all false. The same flag chooses between the two third-day texts, and the close
     * icon is hidden.
     */
    private fun createPopupState(
        banners: List<NewYearBannerData>,
        isPointsForThisCardGoingToBeReceived: Boolean
    ) = WishesPopupViewData(
        items = banners.mapIndexed { index: Int, data: NewYearBannerData ->
            val shouldPointsBeReceived = index == 0 && isPointsForThisCardGoingToBeReceived
            val wishSource = NewYearTabMapping.pictureToTab(data.picture)

            // Same picture-to-card mapping as in applyResult, but the points flag here also
            // depends on the caller's flag.
            when (data.picture) {
                app.newyear.WishType.COZY -> WishesPopupElement(
                    drawableId = R.drawable.ic_new_year_popup_cozy,
                    isLocked = data.isLocked,
                    isPointsForThisCardGoingToBeReceived = shouldPointsBeReceived,
                    wishSource = wishSource,
                    imageType = ImageType.COZY
                )

                app.newyear.WishType.MAGIC -> WishesPopupElement(
                    drawableId = R.drawable.ic_new_year_popup_magic,
                    isLocked = data.isLocked,
                    isPointsForThisCardGoingToBeReceived = shouldPointsBeReceived,
                    wishSource = wishSource,
                    imageType = ImageType.MAGIC
                )

                app.newyear.WishType.MEET -> WishesPopupElement(
                    drawableId = R.drawable.ic_new_year_popup_meet,
                    isLocked = data.isLocked,
                    isPointsForThisCardGoingToBeReceived = shouldPointsBeReceived,
                    wishSource = wishSource,
                    imageType = ImageType.MEET
                )

                app.newyear.WishType.INSPIRE -> WishesPopupElement(
                    drawableId = R.drawable.ic_new_year_popup_buy,
                    isLocked = data.isLocked,
                    isPointsForThisCardGoingToBeReceived = shouldPointsBeReceived,
                    wishSource = wishSource,
                    imageType = ImageType.INSPIRE
                )

                app.newyear.WishType.BEAUTY -> WishesPopupElement(
                    drawableId = R.drawable.ic_new_year_popup_beauty,
                    isLocked = data.isLocked,
                    isPointsForThisCardGoingToBeReceived = shouldPointsBeReceived,
                    wishSource = wishSource,
                    imageType = ImageType.BEAUTY
                )
            }

        }.toImmutableList(),
        titleId = R.string.new_year_third_chance_popup_title,
        textId = if (isPointsForThisCardGoingToBeReceived) R.string.new_year_popup_text_3rd_day_last else R.string.new_year_popup_text_3rd_day_already_got,
        startButtonStringId = R.string.new_year_popup_start_btn,
        shouldCloseIconBeVisible = false
    )
}
