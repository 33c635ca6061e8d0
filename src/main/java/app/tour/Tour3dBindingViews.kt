package app.tour

import android.view.View
import app.ui.binding.VideoPlayerBinding
import com.draledor.acuvue.consumer.utils.FrameVideoView

/*
 * The tour screen's parts under the names Tour3dFragment uses, on the views of its layout
 * (fragment_tour_3d_animation): the four step panels and the closing panel, the five step dots,
 * the three players and the two QR texts.
 */
internal val VideoPlayerBinding.landingPanel: View get() = leftPanel
internal val VideoPlayerBinding.qrCodePanel: View get() = rightPanel
internal val VideoPlayerBinding.scanPopupPanel: View get() = cardOne
internal val VideoPlayerBinding.aboutPanel: View get() = cardTwo
internal val VideoPlayerBinding.completionPanel: View get() = cardThree
internal val VideoPlayerBinding.indicatorFirst: View get() = divider1
internal val VideoPlayerBinding.indicatorSecond: View get() = divider2
internal val VideoPlayerBinding.indicatorThird: View get() = divider3
internal val VideoPlayerBinding.indicatorFourth: View get() = divider4
internal val VideoPlayerBinding.indicatorFifth: View get() = divider5
internal val VideoPlayerBinding.videoContainer: FrameVideoView get() = videoOne
internal val VideoPlayerBinding.videoLenses: FrameVideoView get() = videoTwo
internal val VideoPlayerBinding.videoGirl: FrameVideoView get() = videoThree
internal val VideoPlayerBinding.qrCodeHint: View get() = subtitleText
internal val VideoPlayerBinding.qrCodeDetails: View get() = descriptionText

/** The click target of the layout's buttons; the binding wires them to its player handler. */
internal var VideoPlayerBinding.clickListener: Tour3dFragment?
    get() = playerHandler
    set(value) = setPlayerHandler(value)
