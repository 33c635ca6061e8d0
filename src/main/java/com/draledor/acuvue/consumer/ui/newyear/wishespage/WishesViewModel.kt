/*
 * Drives a wish-picture screen. Selecting a source maps it to a wish type, asks the game service
 * whether that picture is locked, and emits view data: blurred with a hint when locked, clear
 * otherwise. The private State keeps the last emitted data and source, and onAction reads both, so
 * actions only have a source to work with after selectSource has succeeded. Dismiss actions step
 * the blur down; once the blur reaches NO_BLUR, they track a full open and unlock the picture.
 * Confirm saves a bundled image on Android Q and later, and shows a loading flag while it runs.
 */
package com.draledor.acuvue.consumer.ui.newyear.wishespage

import android.app.Application
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.images.ImageType
import app.mediasave.BlurLevel
import app.mediasave.ImageSaver
import app.result.Result2 as Result
import app.newyear.NewYearGameService
import app.newyear.NewYearTabMapping
import app.newyear.WishSource
import app.newyear.WishType
import app.recaptcha.FlowViewModel
import com.draledor.acuvue.consumer.R
import kotlinx.coroutines.launch

class WishesViewModel(
    application: Application,
    private val newYearGameService: NewYearGameService,
    private val analyticsTracker: AnalyticsTracker,
    private val newYearImageSaver: ImageSaver
) : FlowViewModel<WishesUiEvent>(application) {

    /**
     * Starts with default data and a null source. selectSource and DismissAction replace it
     * through copy, and the other actions read it.
     */
    private var viewState = State()
    /**
     * Initial state before any source is selected, so the screen shows Empty until selectSource
     * emits.
     */
    override fun buildState(): WishesUiEvent = WishesUiEvent.Empty

    fun selectSource(source: WishSource) {
        viewModelScope.launch {
            val wishType = NewYearTabMapping.tabToPicture(source)
            // Only a Success result is handled. Any other result leaves viewState untouched and
            // emits nothing.
            val isUnlocked = newYearGameService.isPictureLocked(wishType)
            if (isUnlocked is Result.Success) {
                val data = when (isUnlocked.value) {
                    true -> blurredWishes(wishType)
                    false -> wishesFor(wishType)
                }
                // A click event is tracked only for a locked picture. Unlocked pictures yield
                // null, so nothing is sent.
                val eventName = when (isUnlocked.value) {
                    true -> when (source) {
                        WishSource.HOME -> "NY_WishPicture_1_Blur_Click"
                        WishSource.REFER_FRIENDS -> "NY_WishPicture_2_Blur_Click"
                        WishSource.BONUSES -> "NY_WishPicture_3_Blur_Click"
                        WishSource.BUY_LENSES -> "NY_WishPicture_4_Blur_Click"
                        WishSource.MY_ACUVUE_LIFE -> "NY_WishPicture_5_Blur_Click"
                    }
                    false -> null
                }
                eventName?.let {
                    analyticsTracker.track(it)
                }
                // Stored before emitting so later actions see the same data and the source that
                // produced it.
                viewState = viewState.copy(
                    data = data,
                    source = source
                )
                emitState(WishesUiEvent.StateChanged(data))
            }
        }
    }


    /**
     * Each WishType gets its own image, wish text and caption, all shown unblurred with the hint
     * hidden and no loading.
     */
    private fun wishesFor(type: WishType): WishesViewData =
        when (type) {
            WishType.COZY -> WishesViewData(
                imageType = ImageType.COZY,
                userWish = R.string.wish_detail_cozy_home,
                caption = R.string.wish_detail_cozy_home_caption,
                blurStep = BlurLevel.NO_BLUR,
                isHintVisible = false,
                isLoading = false
            )
            WishType.MAGIC -> WishesViewData(
                imageType = ImageType.MAGIC,
                userWish = R.string.wish_detail_bling,
                caption = R.string.wish_detail_bling_caption,
                blurStep = BlurLevel.NO_BLUR,
                isHintVisible = false,
                isLoading = false
            )
            WishType.MEET -> WishesViewData(
                imageType = ImageType.MEET,
                userWish = R.string.wish_detail_friendship,
                caption = R.string.wish_detail_friendship_caption,
                blurStep = BlurLevel.NO_BLUR,
                isHintVisible = false,
                isLoading = false
            )
            WishType.INSPIRE -> WishesViewData(
                imageType = ImageType.INSPIRE,
                userWish = R.string.wish_detail_inspire,
                caption = R.string.wish_detail_inspire_caption,
                blurStep = BlurLevel.NO_BLUR,
                isHintVisible = false,
                isLoading = false
            )
            WishType.BEAUTY -> WishesViewData(
                imageType = ImageType.BEAUTY,
                userWish = R.string.wish_detail_beauty,
                caption = R.string.wish_detail_beauty_caption,
                blurStep = BlurLevel.NO_BLUR,
                isHintVisible = false,
                isLoading = false
            )
        }

    /**
     * A locked picture starts from the same content but at BlurLevel.ONE with the hint visible.
     * Dismiss actions then move it along through next().
     */
    private fun blurredWishes(type: WishType): WishesViewData = wishesFor(type).copy(
        blurStep = BlurLevel.ONE,
        isHintVisible = true
    )

    /**
     * Runs in its own coroutine and emits whatever viewState.data holds when it runs.
     */
    private fun emitCurrentState() {
        viewModelScope.launch {
            emitState(WishesUiEvent.StateChanged(viewState.data))
        }
    }

    fun onAction(action: WishAction) {
        viewModelScope.launch {
            when (action) {
                WishAction.CloseAction -> emitEvent(ScreenEffect.Dismiss)
                // Each dismiss replaces blurStep with blurStep.next() and hides the hint. Tracking
                // and unlocking happen only when that next step equals NO_BLUR.
                WishAction.DismissAction -> {
                    val data = viewState.data
                    val nextBlur = data.blurStep.next()
                    viewState = viewState.copy(data = data.copy(blurStep = nextBlur, isHintVisible = false))
                    emitCurrentState()

                    if (nextBlur == BlurLevel.NO_BLUR) {
                        // A null source means no source was selected, so no event is tracked.
                        when (viewState.source) {
                            WishSource.HOME -> analyticsTracker.track("NY_WishPicture_1_Full_FirstOpen")
                            WishSource.REFER_FRIENDS -> analyticsTracker.track("NY_WishPicture_2_Full_FirstOpen")
                            WishSource.BONUSES -> analyticsTracker.track("NY_WishPicture_3_Full_FirstOpen")
                            WishSource.BUY_LENSES -> analyticsTracker.track("NY_WishPicture_4_Full_FirstOpen")
                            WishSource.MY_ACUVUE_LIFE -> analyticsTracker.track("NY_WishPicture_5_Full_FirstOpen")
                            null -> {}
                        }

                        // The unlock runs in a separate coroutine and its result is not checked.
                        // viewState is not changed by it.
                        viewModelScope.launch {
                            viewState.source?.let {
                                newYearGameService.unlockPicture(NewYearTabMapping.tabToPicture(it))
                            }
                        }
                    }
                }

                WishAction.ConfirmAction -> {
                    // Below Android Q a confirm does nothing: no loading state, no save, no event.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        viewModelScope.launch {
                            // The loading flag is set only on a copy that is emitted.
                            // viewState.data keeps isLoading false, so a later emitCurrentState
                            // would drop it.
                            emitState(WishesUiEvent.StateChanged(viewState.data.copy(isLoading = true)))
                            // Each source picks a raw image and a save name. The numbering is not
                            // in source order: REFER_FRIENDS saves background 3 and BONUSES saves
                            // background 2. A null source yields false without saving or tracking.
                            val isSuccess = when (viewState.source) {
                                WishSource.HOME -> {
                                    analyticsTracker.track("NY_WishPicture_1_Download")
                                    newYearImageSaver.save(R.raw.ny_background_1, "NewYearHouse")
                                }
                                WishSource.REFER_FRIENDS -> {
                                    analyticsTracker.track("NY_WishPicture_2_Download")
                                    newYearImageSaver.save(R.raw.ny_background_3, "NewYearSparkles")
                                }
                                WishSource.BONUSES -> {
                                    analyticsTracker.track("NY_WishPicture_3_Download")
                                    newYearImageSaver.save(R.raw.ny_background_2, "NewYearRedSquare")
                                }
                                WishSource.BUY_LENSES -> {
                                    analyticsTracker.track("NY_WishPicture_4_Download")
                                    newYearImageSaver.save(R.raw.ny_background_4, "NewYearTheatre")
                                }
                                WishSource.MY_ACUVUE_LIFE -> {
                                    analyticsTracker.track("NY_WishPicture_5_Download")
                                    newYearImageSaver.save(R.raw.ny_background_1_blue, "NewYearArbat")
                                }
                                null -> false
                            }

                            // On a failed save no Refresh event or success event is sent. Only the
                            // loading flag is cleared below.
                            if (isSuccess) {
                                emitEvent(ScreenEffect.Refresh)
                                analyticsTracker.track("NY_WishPicture_Download_success")
                            }
                            // Clears loading whether or not the save succeeded, again from
                            // viewState.data rather than from the emitted copy.
                            emitState(WishesUiEvent.StateChanged(viewState.data.copy(isLoading = false)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Defaults hold placeholder view data and no source until selectSource stores real ones.
     */
    data class State(
        val data: WishesViewData = WishesViewData.defaults(),
        val source: WishSource? = null
    )
}
