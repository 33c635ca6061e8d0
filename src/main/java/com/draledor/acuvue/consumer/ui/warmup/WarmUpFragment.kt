/*
 * Builds one warm-up screen from a parcelled WarmUpViewState: create stores the state in the
 * arguments, and onCreateView reads it back, inflates the matching binding and starts that
 * screen's animation in bindState. Clicks and timed callbacks call nextScreen or previousScreen on
 * the activity-scoped view model, and the activity then swaps in a new fragment. The status bar is
 * turned blue while shown and the earlier colour is put back in onStop. Pending delayed callbacks
 * are cleared on stop so that a stopped screen never advances the flow.
 */
package com.draledor.acuvue.consumer.ui.warmup

import android.animation.Animator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.recaptcha.BaseFragment
import app.ui.binding.WarmupBinding
import app.ui.binding.WarmupBinding4
import app.ui.binding.WarmupBinding5
import app.ui.binding.WarmupBinding6
import app.ui.binding.WarmupLottieBinding
import app.ui.binding.WarmUpScreen4Binding
import com.airbnb.lottie.LottieAnimationView
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.warmup.WarmUpViewState.Screen1State
import com.draledor.acuvue.consumer.ui.warmup.WarmUpViewState.Screen2State
import com.draledor.acuvue.consumer.ui.warmup.WarmUpViewState.Screen3State
import com.draledor.acuvue.consumer.ui.warmup.WarmUpViewState.Screen4State
import com.draledor.acuvue.consumer.ui.warmup.WarmUpViewState.Screen5State
import com.draledor.acuvue.consumer.ui.warmup.WarmUpViewState.Screen6State

class WarmUpFragment : BaseFragment() {
    /**
     * Holds the window's status bar colour from before this fragment changed it; -1 only until
     * onCreate reads the real value.
     */
    private var savedStatusBarColor: Int = -1

    /**
     * Only screens 4 and 5 log a back event; other screens log nothing.
     */
    private fun trackBackClick() {
        when (viewState) {
            is Screen4State -> logMessage("EyeWarmUp_Screen4_Back")
            is Screen5State -> logMessage("EyeWarmUp_Screen5_Back")
            else -> Unit
        }
    }

    private fun trackCloseClick() {
        when (viewState) {
            is Screen1State -> logMessage("EyeWarmUp_Screen1_Close")
            is Screen2State -> logMessage("EyeWarmUp_Screen2_Close")
            is Screen3State -> logMessage("EyeWarmUp_Screen3_Close")
            is Screen4State -> logMessage("EyeWarmUp_Screen4_Close")
            is Screen5State -> logMessage("EyeWarmUp_Screen5_Close")
            is Screen6State -> logMessage("EyeWarmUp_Screen6_Close")
        }
    }

    /**
     * As with back, a next press is logged only on screens 4 and 5.
     */
    private fun trackNextClick() {
        when (viewState) {
            is Screen4State -> logMessage("EyeWarmUp_Screen4_Next")
            is Screen5State -> logMessage("EyeWarmUp_Screen5_Next")
            else -> Unit
        }
    }

    companion object {
        private const val WARM_UP_STATE_KEY = "WARM_UP_STATE_KEY"

        /**
         * The state travels as a Parcelable argument, so the fragment can rebuild its screen from
         * the arguments alone after being recreated.
         */
        fun create(viewState: WarmUpViewState): WarmUpFragment {
             val fragment = WarmUpFragment()
            val args = Bundle()
            args.putParcelable(WARM_UP_STATE_KEY, viewState)

            fragment.setArguments(args)
            return fragment
        }
    }

    private lateinit var binding: ViewDataBinding
    private lateinit var viewModel: WarmUpViewModel
    /**
     * Set in onCreateView and read by the tracking methods, so clicks must come after the view is
     * created.
     */
    private lateinit var viewState: WarmUpViewState
    /**
     * Posts on the main looper, so the delayed advance runs on the UI thread; onStop removes every
     * pending post.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set only for screens 2, 3 and 4, so the ?. calls in onClick do nothing on screens 1, 5 and
     * 6.
     */
    private var lottieView: LottieAnimationView? = null

    /**
     * The binding must already be inflated for this state, since each branch casts to the type
     * that onCreateView chose. Screens 2 and 3 advance by themselves, screen 4 only plays, screen
     * 5 fades in, and screens 1 and 6 have no setup.
     */
    private fun bindState(viewState: WarmUpViewState) {
        when (viewState) {
            is Screen2State -> {
                val warmUpBinding = binding as WarmupBinding6
                warmUpBinding.animation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit

                    // The timer starts when playback starts, not when the animation ends. For
                    // example, with delay 3000 the animation is cut off and the next screen
                    // requested 3000 ms after it begins, whatever its length.
                    override fun onAnimationStart(animation: Animator) {
                        handler.postDelayed({
                            warmUpBinding.animation.cancelAnimation()
                            viewModel.nextScreen()
                        }, viewState.delay)
                    }
                })

                // The listener is added before playAnimation so that the start callback is not
                // missed.
                warmUpBinding.animation.playAnimation()
            }
            is Screen3State -> {
                val warmUpBinding = binding as WarmupLottieBinding
                warmUpBinding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationStart(animation: Animator) {
                        handler.postDelayed({
                            warmUpBinding.animationView.cancelAnimation()
                            viewModel.nextScreen()
                        }, viewState.delay)
                    }
                })

                warmUpBinding.animationView.playAnimation()
            }
            is Screen4State -> {
                val warmUpBinding = binding as WarmUpScreen4Binding
                warmUpBinding.animation.playAnimation()
            }
            is Screen5State -> {
                val warmUpBinding = binding as WarmupBinding
                warmUpBinding.layer1.fadeIn(viewState.delay, viewState.duration)
                warmUpBinding.layer2.fadeIn(viewState.delay, viewState.duration)
                warmUpBinding.layer3.fadeIn(viewState.delay, viewState.duration)
                warmUpBinding.nextPrevButtons.fadeIn(viewState.delay, viewState.duration)
            }
            else -> Unit
        }
    }

    /**
     * The view is made VISIBLE at alpha 0, so it takes its layout space but stays unseen until the
     * animator runs. ViewPropertyAnimator starts by itself, so no start() is needed. With delay
     * 500 and duration 1000, fading begins at 500 ms and ends fully opaque at 1500 ms.
     */
    private fun View.fadeIn(startDelay: Long, duration: Long) {
        alpha = 0.0f
        visibility = View.VISIBLE
        animate()
            .alpha(1.0f)
            .setStartDelay(startDelay)
            .setDuration(duration)
    }

    private fun setStatusBar(color: Int) {
        mActivity.window.statusBarColor = color
        getActionBarSafely()?.setBackgroundDrawable(ColorDrawable(color))
    }

    override fun onStart() {
        super.onStart()
        // This repeats the colour set in onCreate, because onStop restores the saved colour and a
        // later restart has to set blue again.
        setStatusBar(mActivity.getColor(R.color.actionbar_blue))
    }

    override fun onStop() {
        super.onStop()
        // This drops the auto-advance posted by screens 2 and 3, so a screen that is no longer
        // visible cannot call nextScreen.
        handler.removeCallbacksAndMessages(null)
        setStatusBar(savedStatusBarColor)
    }

    override fun isActionBarHidden(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The colour is read here, before setStatusBar changes it, so it is the one restored in
        // onStop.
        savedStatusBarColor = mActivity.window.statusBarColor
        setStatusBar(mActivity.getColor(R.color.actionbar_blue))
        // The view model is scoped to mActivity, so it is the same instance whose stateFlow the
        // activity collects.
        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(WarmUpViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)
        // Missing arguments fall back to the first screen.
        viewState = arguments?.getParcelable<WarmUpViewState>(WARM_UP_STATE_KEY) ?: Screen1State

        // Each state has its own layout, and each binding variable is given this fragment so that
        // the layout can reach its handlers.
        binding = when (viewState) {
            is Screen1State -> {
                WarmupBinding4.inflate(inflater, container, false).apply {
                    warmupModel = this@WarmUpFragment
                }
            }
            is Screen2State -> {
                WarmupBinding6.inflate(inflater, container, false).apply {
                    warmup = this@WarmUpFragment
                    lottieView = animation
                }
            }
            is Screen3State -> {
                WarmupLottieBinding.inflate(inflater, container, false).apply {
                    listener = this@WarmUpFragment
                    lottieView = animationView
                }
            }
            is Screen4State -> {
                WarmUpScreen4Binding.inflate(inflater, container, false).apply {
                    warmup = this@WarmUpFragment
                    lottieView = animation
                }
            }
            is Screen5State -> {
                WarmupBinding.inflate(inflater, container, false).apply {
                    warmupHandler = this@WarmUpFragment
                }
            }
            is Screen6State -> {
                WarmupBinding5.inflate(inflater, container, false).apply {
                    viewModel = this@WarmUpFragment
                }
            }
        }

        // With the fragment as lifecycle owner, the binding updates its observed data only while
        // this fragment is active.
        binding.lifecycleOwner = this
        bindState(viewState)

        return binding.root
    }

    /**
     * Dispatches by view id across all six layouts; unknown ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.play -> {
                logMessage("EyeWarmUp_Screen1_OKButton")
                viewModel.nextScreen()
            }
            // The animation is cancelled before finishing, so it stops along with any running
            // playback.
            R.id.close -> {
                trackCloseClick()
                lottieView?.cancelAnimation()
                mActivity.finish()
            }
            R.id.cancel -> {
                logMessage("EyeWarmUp_Screen6_OKButton")
                mActivity.finish()
            }
            // Cancelling first stops the animation before the view model moves on. For screens 2
            // and 3, the posted auto-advance is then cleared when onStop runs as this fragment is
            // replaced.
            R.id.next -> {
                trackNextClick()
                lottieView?.cancelAnimation()
                viewModel.nextScreen()
            }
            R.id.back -> {
                trackBackClick()
                lottieView?.cancelAnimation()
                viewModel.previousScreen()
            }
            else -> Unit
        }
    }
}
