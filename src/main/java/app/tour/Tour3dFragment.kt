/*
 * Runs a nine-step video tour on one screen, reporting its outcome to the parent as an integer
 * code in a fragment result. A step counter decides which panels, page indicators and players are
 * visible, and Next and Back clicks move it within 1..9. Each change goes through showStep, which
 * sets videoIndex and lensIndex; goNext, goBack and onStart then read those fields to pick a clip,
 * so showStep must run before any playback. A completion listener on the main video container
 * reveals each step's overlays only after its clip ends. onStop releases every player and onStart
 * replays the current step's clips, so coming back to the screen resumes on the same step.
 */
package app.tour

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.compat.BundleUtils
import androidx.core.content.ContextCompat
import app.fragment.FragmentResults
import app.recaptcha.BaseFragment
import app.ui.binding.VideoPlayerBinding
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R

class Tour3dFragment : BaseFragment() {
    // The completion step's view of the user: an account is a stored access token, and without
    // one the tour can lead to registration.
    private val userState = object {
        fun hasAccount() = !config.accessToken.isNullOrEmpty()
        fun canRegister() = !hasAccount()
    }

    /**
     * Bound to the main thread; onStop removes every pending callback and message from it so none
     * outlives the visible screen.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Loaded in onViewCreated and reused for both the landing panel and the scan popup, so it must
     * be loaded before the first clip can end.
     */
    private lateinit var popupAnimation: Animation
    private lateinit var binding: VideoPlayerBinding
    /**
     * Current tour step, kept in 1..9 by goNext and goBack; every analytics, layout and video
     * choice switches on it.
     */
    private var step: Int = 1
    /**
     * Index into VideoHelper.VideoIds.tourIds for the current step, written only by showStep and
     * the step-1 completion branch.
     */
    private var videoIndex: Int = 0
    /**
     * Index into VideoHelper.VideoIds.otherIds for the lens clip: 0 on step 2, 1 on step 3 and -1
     * elsewhere, where -1 means no lens clip is shown.
     */
    private var lensIndex: Int = -1

    companion object {
        /**
         * Lowest step; goBack at this step leaves the tour with RESULT_BACK instead of moving.
         */
        private const val FIRST: Int = 1

        // Exclusive upper bound of the steps that can be navigated from
        private const val END: Int = 10

        /**
         * Sent when Back is pressed on the first step.
         */
        private const val RESULT_BACK: Int = 1
        /**
         * Sent by the close controls and by the final OK button.
         */
        private const val RESULT_CLOSE: Int = 3
        /**
         * Sent when the last clip ends and no access token is stored.
         */
        private const val RESULT_SKIPPED: Int = 4
    }

    /**
     * Logs a close event whose screen number is one above the step, so step 1 reports Screen2; a
     * step outside 1..9 logs nothing.
     */
    private fun sendCloseAnalytics() {
        when (step) {
            1 -> this.logMessage("3Dpack_Screen2_Close")
            2 -> this.logMessage("3Dpack_Screen3_Close")
            3 -> this.logMessage("3Dpack_Screen4_Close")
            4 -> this.logMessage("3Dpack_Screen5_Close")
            5 -> this.logMessage("3Dpack_Screen6_Close")
            6 -> this.logMessage("3Dpack_Screen7_Close")
            7 -> this.logMessage("3Dpack_Screen8_Close")
            8 -> this.logMessage("3Dpack_Screen9_Close")
            9 -> this.logMessage("3Dpack_Screen10_Close")
        }
    }

    /**
     * Same step-to-screen mapping as the close events, but steps 6 and 9 have no entry, so a Next
     * click from those steps logs nothing here.
     */
    private fun sendNextAnalytics() {
        when (step) {
            1 -> this.logMessage("3Dpack_Screen2_Next")
            2 -> this.logMessage("3Dpack_Screen3_Next")
            3 -> this.logMessage("3Dpack_Screen4_Next")
            4 -> this.logMessage("3Dpack_Screen5_Next")
            5 -> this.logMessage("3Dpack_Screen6_Next")
            7 -> this.logMessage("3Dpack_Screen8_Next")
            8 -> this.logMessage("3Dpack_Screen9_Next")
        }
    }

    /**
     * Covers steps 1 to 8 only; a Back click on step 9 logs no back event.
     */
    private fun sendBackAnalytics() {
        when (step) {
            1 -> this.logMessage("3Dpack_Screen2_Back")
            2 -> this.logMessage("3Dpack_Screen3_Back")
            3 -> this.logMessage("3Dpack_Screen4_Back")
            4 -> this.logMessage("3Dpack_Screen5_Back")
            5 -> this.logMessage("3Dpack_Screen6_Back")
            6 -> this.logMessage("3Dpack_Screen7_Back")
            7 -> this.logMessage("3Dpack_Screen8_Back")
            8 -> this.logMessage("3Dpack_Screen9_Back")
        }
    }

    /**
     * The range 1..8 lets step reach at most 9, one below END; a Next click on step 9 changes
     * nothing.
     */
    private fun goNext() {
        if (step in FIRST until END - 1) {
            step++
            showStep(step)
            // showStep has already set videoIndex for the new step, so this reads the new clip.
            // Moving from step 4 to 5 sets videoIndex to 1 and plays tourIds[1] in videoContainer,
            // where the completion listener can react when it ends. Steps 2 to 4 start no clip
            // here; steps 2 and 3 get their lens clip from showStep.
            when (step) {
                5, 6, 7, 9 -> {
                    VideoHelper.playRawVideoWithCallback(
                        mActivity.packageName,
                        binding.videoContainer,
                        VideoHelper.VideoIds.tourIds[videoIndex]
                    )
                }
                // Step 8 plays tourIds[4] in videoGirl, the player showStep(8) makes visible,
                // rather than in the main container.
                8 -> {
                    VideoHelper.playRawVideo(
                        mActivity.packageName,
                        binding.videoGirl,
                        VideoHelper.VideoIds.tourIds[videoIndex],
                        ContextCompat.getColor(AcuvueApplication.currentInstance, R.color.white),
                        true
                    )
                }
            }
        }
    }

    /**
     * Accepts steps 2..9 and lowers the step by one. On step 1 it sends RESULT_BACK without
     * changing the step; any other value does nothing.
     */
    private fun goBack() {
        if (step in (FIRST + 1) until END) {
            step--
            showStep(step)
            // Stepping back to 4, 5 or 6 replays that step's clip through playAppVideo; stepping
            // back to 2 or 3 relies on showStep for the lens clip.
            when (step) {
                4, 5, 6 -> {
                    VideoHelper.playAppVideo(mActivity, binding.videoContainer, VideoHelper.VideoIds.tourIds[videoIndex])
                }
                // showStep(7) hides every panel, and no clip is started for step 7 here, so the
                // scan popup is shown at once, without the animation the completion listener would
                // add.
                7 -> {
                    binding.aboutPanel.visibility = View.GONE
                    binding.landingPanel.visibility = View.GONE
                    binding.qrCodePanel.visibility = View.GONE
                    binding.scanPopupPanel.visibility = View.VISIBLE
                }
            }
        } else if (step == FIRST) {
            sendResult(RESULT_BACK)
        }
    }

    /**
     * Sets the full visible layout for a step, so each branch writes every panel, indicator and
     * player view as well as videoIndex and lensIndex. Indicators one to five mark steps 1 to 5;
     * from step 6 on all are invisible. Callers that start playback must call this first so they
     * read the new indexes.
     */
    private fun showStep(number: Int) {
        when (number) {
            1 -> {
                binding.landingPanel.visibility = View.VISIBLE
                binding.qrCodePanel.visibility = View.GONE
                binding.scanPopupPanel.visibility = View.GONE
                binding.aboutPanel.visibility = View.GONE
                videoIndex = 0
                lensIndex = -1
                binding.indicatorFirst.visibility = View.VISIBLE
                binding.indicatorSecond.visibility = View.INVISIBLE
                binding.indicatorThird.visibility = View.INVISIBLE
                binding.indicatorFourth.visibility = View.INVISIBLE
                binding.indicatorFifth.visibility = View.INVISIBLE
                binding.videoLenses.visibility = View.GONE
                binding.videoGirl.visibility = View.GONE
                binding.completionPanel.visibility = View.GONE
                binding.qrCodeHint.visibility = View.GONE
                binding.qrCodeDetails.visibility = View.GONE
            }
            // Steps 2 and 3 are the only ones that show videoLenses and start a lens clip, with
            // lensIndex 0 and 1.
            2 -> {
                binding.landingPanel.visibility = View.VISIBLE
                binding.qrCodePanel.visibility = View.GONE
                binding.scanPopupPanel.visibility = View.GONE
                binding.aboutPanel.visibility = View.GONE
                videoIndex = 0
                lensIndex = 0
                binding.indicatorFirst.visibility = View.INVISIBLE
                binding.indicatorSecond.visibility = View.VISIBLE
                binding.indicatorThird.visibility = View.INVISIBLE
                binding.indicatorFourth.visibility = View.INVISIBLE
                binding.indicatorFifth.visibility = View.INVISIBLE
                binding.videoLenses.visibility = View.VISIBLE
                binding.videoGirl.visibility = View.GONE
                binding.completionPanel.visibility = View.GONE
                binding.qrCodeHint.visibility = View.GONE
                binding.qrCodeDetails.visibility = View.GONE
                showLensVideo(lensIndex)
            }
            3 -> {
                binding.landingPanel.visibility = View.VISIBLE
                binding.qrCodePanel.visibility = View.GONE
                binding.scanPopupPanel.visibility = View.GONE
                binding.aboutPanel.visibility = View.GONE
                videoIndex = 0
                lensIndex = 1
                binding.indicatorFirst.visibility = View.INVISIBLE
                binding.indicatorSecond.visibility = View.INVISIBLE
                binding.indicatorThird.visibility = View.VISIBLE
                binding.indicatorFourth.visibility = View.INVISIBLE
                binding.indicatorFifth.visibility = View.INVISIBLE
                binding.videoLenses.visibility = View.VISIBLE
                binding.videoGirl.visibility = View.GONE
                binding.completionPanel.visibility = View.GONE
                binding.qrCodeHint.visibility = View.GONE
                binding.qrCodeDetails.visibility = View.GONE
                showLensVideo(lensIndex)
            }
            4 -> {
                binding.landingPanel.visibility = View.VISIBLE
                binding.qrCodePanel.visibility = View.GONE
                binding.scanPopupPanel.visibility = View.GONE
                binding.aboutPanel.visibility = View.GONE
                videoIndex = 0
                lensIndex = -1
                binding.indicatorFirst.visibility = View.INVISIBLE
                binding.indicatorSecond.visibility = View.INVISIBLE
                binding.indicatorThird.visibility = View.INVISIBLE
                binding.indicatorFourth.visibility = View.VISIBLE
                binding.indicatorFifth.visibility = View.INVISIBLE
                binding.videoLenses.visibility = View.GONE
                binding.videoGirl.visibility = View.GONE
                binding.completionPanel.visibility = View.GONE
                binding.qrCodeHint.visibility = View.GONE
                binding.qrCodeDetails.visibility = View.GONE
            }
            5 -> {
                binding.landingPanel.visibility = View.VISIBLE
                binding.qrCodePanel.visibility = View.GONE
                binding.scanPopupPanel.visibility = View.GONE
                binding.aboutPanel.visibility = View.GONE
                videoIndex = 1
                lensIndex = -1
                binding.indicatorFirst.visibility = View.INVISIBLE
                binding.indicatorSecond.visibility = View.INVISIBLE
                binding.indicatorThird.visibility = View.INVISIBLE
                binding.indicatorFourth.visibility = View.INVISIBLE
                binding.indicatorFifth.visibility = View.VISIBLE
                binding.videoLenses.visibility = View.GONE
                binding.videoGirl.visibility = View.GONE
                binding.completionPanel.visibility = View.GONE
                binding.qrCodeHint.visibility = View.GONE
                binding.qrCodeDetails.visibility = View.GONE
            }
            // Animations still running on the landing panel and the scan popup are cleared before
            // they are hidden, so a running animation does not keep drawing them.
            6 -> {
                binding.landingPanel.clearAnimation()
                binding.landingPanel.visibility = View.GONE
                binding.qrCodePanel.visibility = View.VISIBLE
                binding.scanPopupPanel.clearAnimation()
                binding.scanPopupPanel.visibility = View.GONE
                binding.aboutPanel.visibility = View.GONE
                videoIndex = 2
                lensIndex = -1
                binding.indicatorFirst.visibility = View.INVISIBLE
                binding.indicatorSecond.visibility = View.INVISIBLE
                binding.indicatorThird.visibility = View.INVISIBLE
                binding.indicatorFourth.visibility = View.INVISIBLE
                binding.indicatorFifth.visibility = View.INVISIBLE
                binding.videoLenses.visibility = View.GONE
                binding.videoGirl.visibility = View.GONE
                binding.completionPanel.visibility = View.GONE
                binding.qrCodeHint.visibility = View.GONE
                binding.qrCodeDetails.visibility = View.GONE
            }
            // Step 7 hides every panel; its scan popup appears later, from the completion listener
            // or from goBack.
            7 -> {
                binding.landingPanel.visibility = View.GONE
                binding.qrCodePanel.visibility = View.GONE
                binding.scanPopupPanel.visibility = View.GONE
                binding.aboutPanel.visibility = View.GONE
                videoIndex = 3
                lensIndex = -1
                binding.indicatorFirst.visibility = View.INVISIBLE
                binding.indicatorSecond.visibility = View.INVISIBLE
                binding.indicatorThird.visibility = View.INVISIBLE
                binding.indicatorFourth.visibility = View.INVISIBLE
                binding.indicatorFifth.visibility = View.INVISIBLE
                binding.videoLenses.visibility = View.GONE
                binding.videoGirl.visibility = View.GONE
                binding.completionPanel.visibility = View.GONE
                binding.qrCodeHint.visibility = View.GONE
                binding.qrCodeDetails.visibility = View.GONE
            }
            // Only step 8 shows videoGirl, the player goNext starts for this step.
            8 -> {
                binding.aboutPanel.visibility = View.VISIBLE
                binding.scanPopupPanel.clearAnimation()
                binding.scanPopupPanel.visibility = View.GONE
                binding.qrCodePanel.visibility = View.GONE
                binding.landingPanel.visibility = View.GONE
                videoIndex = 4
                lensIndex = -1
                binding.indicatorFirst.visibility = View.INVISIBLE
                binding.indicatorSecond.visibility = View.INVISIBLE
                binding.indicatorThird.visibility = View.INVISIBLE
                binding.indicatorFourth.visibility = View.INVISIBLE
                binding.indicatorFifth.visibility = View.INVISIBLE
                binding.videoLenses.visibility = View.GONE
                binding.videoGirl.visibility = View.VISIBLE
                binding.completionPanel.visibility = View.GONE
                binding.qrCodeHint.visibility = View.GONE
                binding.qrCodeDetails.visibility = View.GONE
            }
            9 -> {
                binding.landingPanel.visibility = View.GONE
                binding.qrCodePanel.visibility = View.GONE
                binding.scanPopupPanel.visibility = View.GONE
                binding.aboutPanel.visibility = View.GONE
                videoIndex = 5
                lensIndex = -1
                binding.indicatorFirst.visibility = View.INVISIBLE
                binding.indicatorSecond.visibility = View.INVISIBLE
                binding.indicatorThird.visibility = View.INVISIBLE
                binding.indicatorFourth.visibility = View.INVISIBLE
                binding.indicatorFifth.visibility = View.INVISIBLE
                binding.videoLenses.visibility = View.GONE
                binding.videoGirl.visibility = View.GONE
                binding.completionPanel.visibility = View.GONE
                binding.qrCodeHint.visibility = View.GONE
                binding.qrCodeDetails.visibility = View.GONE
            }
        }
    }

    /**
     * Makes the lens player visible and plays otherIds[index]; callers pass 0 or 1, since -1 means
     * no lens clip.
     */
    private fun showLensVideo(index: Int) {
        binding.videoLenses.visibility = View.VISIBLE
        VideoHelper.playRawVideo(
            mActivity.packageName,
            binding.videoLenses,
            VideoHelper.VideoIds.otherIds[index],
            ContextCompat.getColor(AcuvueApplication.currentInstance, R.color.white)
        )
    }

    /**
     * Handles the sending of the result.
     *
     * @param responseCode
     * The response code.
     */
    private fun sendResult(responseCode: Int) {
        // The parent receives the code in a bundle under the result key, posted for the tour's
        // request key.
        FragmentResults.setFragmentResult(this, "TOUR_3D_REQUEST_KEY",
            BundleUtils.bundleOf(
                "TOUR_3D_RESULT_KEY" to responseCode
            )
        )
    }

    /**
     * Replays the current step's main clip, then hides the lens player and brings it back only
     * when lensIndex marks a lens step. After a stop on step 3, lensIndex is 1, so otherIds[1]
     * plays again.
     */
    override fun onStart() {
        super.onStart()
        VideoHelper.playRawVideoWithCallback(
            mActivity.packageName,
            binding.videoContainer,
            VideoHelper.VideoIds.tourIds[videoIndex],
            lensIndex == 4
        )
        binding.videoLenses.visibility = View.GONE
        if (lensIndex != -1) {
            showLensVideo(lensIndex)
        }
    }

    /**
     * Releases the three players and stops the popup animation so nothing keeps playing or
     * animating while the screen is stopped; onStart restarts playback.
     */
    override fun onStop() {
        super.onStop()
        binding.videoContainer.release()
        binding.videoLenses.release()
        binding.videoGirl.release()
        binding.scanPopupPanel.clearAnimation()
        binding.scanPopupPanel.visibility = View.GONE
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Resets the tour to step 1 with no lens clip each time the view is created, so a recreated
     * view starts the tour from the beginning.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        step = FIRST
        videoIndex = 0
        lensIndex = -1
        popupAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.puff_in_center)
        // Reveals the overlays of the current step once its video has finished
        binding.videoContainer.setOnCompletionListener {
            // Steps 2, 3, 4, 5 and 8 have no branch, so a clip ending in the main container on
            // those steps changes nothing on screen.
            when (step) {
                // Rebuilds the step-1 layout and pops the landing panel in with the shared
                // animation once the opening clip has finished.
                1 -> {
                    videoIndex = 0
                    lensIndex = -1
                    showStep(step)
                    binding.landingPanel.visibility = View.VISIBLE
                    binding.landingPanel.startAnimation(popupAnimation)
                    binding.qrCodePanel.visibility = View.GONE
                    binding.scanPopupPanel.visibility = View.GONE
                    binding.aboutPanel.visibility = View.GONE
                }
                // canRegister is the negation of hasAccount, so this test reduces to "no access
                // token". Without a token the tour ends with RESULT_SKIPPED; with one the
                // completion panel starts transparent and fades in after 300 ms.
                9 -> {
                    binding.completionPanel.visibility = View.GONE
                    if (!userState.hasAccount() && userState.canRegister()) {
                        sendResult(RESULT_SKIPPED)
                    } else {
                        binding.completionPanel.alpha = 0F
                        binding.completionPanel.visibility = View.VISIBLE
                        binding.completionPanel.animate().alpha(1F).setStartDelay(300)
                    }
                }
                // Hides each QR view, sets it transparent and shows it again, so the fade from
                // alpha 0 to 1 after 300 ms starts from a known state even if the clip ends more
                // than once.
                6 -> {
                    binding.qrCodeHint.visibility = View.GONE
                    binding.qrCodeHint.alpha = 0F
                    binding.qrCodeHint.visibility = View.VISIBLE
                    binding.qrCodeHint.animate().alpha(1F).setStartDelay(300)
                    binding.qrCodeDetails.visibility = View.GONE
                    binding.qrCodeDetails.alpha = 0F
                    binding.qrCodeDetails.visibility = View.VISIBLE
                    binding.qrCodeDetails.animate().alpha(1F).setStartDelay(300)
                }
                // Hides the other panels and pops the scan popup in; onStop clears this animation
                // and hides the popup again.
                7 -> {
                    binding.aboutPanel.visibility = View.GONE
                    binding.landingPanel.visibility = View.GONE
                    binding.qrCodePanel.visibility = View.GONE
                    binding.scanPopupPanel.visibility = View.VISIBLE
                    binding.scanPopupPanel.startAnimation(popupAnimation)
                }
            }
        }
    }

    /**
     * Creates the binding before onViewCreated, which uses it, and hands this fragment to the
     * layout as both player handler and click listener, so layout clicks arrive in onClick.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)
        binding = VideoPlayerBinding.inflate(inflater, container, false)
        binding.playerHandler = this
        binding.clickListener = this
        return binding.root
    }

    /**
     * Routes each control by view id, with a null view matching no branch. Plain Next and Back
     * controls log step-based analytics before moving. The scan-more and finish buttons log their
     * own fixed event. Close controls end the tour with RESULT_CLOSE from any step.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLandingNext, R.id.btnNext, R.id.view_click_next -> {
                sendNextAnalytics()
                goNext()
            }
            // Logs its own event instead of sendNextAnalytics, then advances like any Next
            // control.
            R.id.btnScanMoreLenses -> {
                logMessage("3Dpack_Screen7_OKButton")
                goNext()
            }
            // Ends the tour with the same code as the close controls, but logs a different event.
            R.id.btnFinishInstruction -> {
                logMessage("3Dpack_Screen10_OKButton")
                sendResult(RESULT_CLOSE)
            }
            R.id.btnLandingBack, R.id.btnBack, R.id.view_click_back, R.id.header_back -> {
                sendBackAnalytics()
                goBack()
            }
            R.id.view_click_close, R.id.btnClose -> {
                sendCloseAnalytics()
                sendResult(RESULT_CLOSE)
            }
        }
    }
}
