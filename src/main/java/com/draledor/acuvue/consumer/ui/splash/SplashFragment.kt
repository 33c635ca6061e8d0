/*
 * Builds the splash screen for one of four modes passed in the fragment arguments, inflating a
 * different binding for each mode and then telling the activity-scoped SplashViewModel to finish
 * once that mode's wait is over. newInstance stores the mode, and onCreateView reads it back,
 * inflates and fills the matching layout, and only then calls renderViewState, which dispatches to
 * one show callback. Those callbacks cast the shared binding field to the type inflated for their
 * mode, so the pairing of modes and bindings in onCreateView and in the callbacks must stay in
 * step. Rhombus and infinite modes finish when their animation ends, and the CMS page finishes
 * after a fixed three-second delay; start mode posts no finish itself.
 */
package com.draledor.acuvue.consumer.ui.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.recaptcha.BaseFragment
import app.ui.binding.AnimatedHeaderBinding
import app.ui.binding.ImageBinding
import app.ui.binding.LottieBinding
import app.ui.binding.SummaryRowsBinding
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Banner
import app.common.HapticFeedback
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import app.brand.LocalizedPlurals
import java.time.Duration
import java.time.LocalDateTime
import java.util.Calendar

class SplashFragment : BaseFragment(), SplashStateView {

    companion object {

        /**
         * Packs the mode under the "INTERNAL" key, which onCreateView reads back, so the two keys
         * must match; a fragment created without this factory falls back to StartMode.
         */
        fun newInstance(mode: SplashViewState): SplashFragment {
            val fragment = SplashFragment()
            val arguments = Bundle()
            arguments.putParcelable("INTERNAL", mode)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Obtained in onCreateView from the provider keyed on mActivity, so onSplashDelayEnd posts to
     * the instance that owner holds, not to one private to this fragment.
     */
    private lateinit var splashActivityViewModel: SplashViewModel

    /**
     * Both are assigned in onCreateView, and the show callbacks read binding, so those callbacks
     * may run only after it has been inflated.
     */
    private lateinit var viewState: SplashViewState
    private lateinit var binding: ViewDataBinding

    /**
     * Bound to the main looper, so the delayed finish posted by showCmsPage runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Fills the countdown layout. The drawable IDs passed as valueText and progress go to iconFour
     * and iconThree, and the string IDs go to textOne and textNine. Each number gets its own
     * plural word from LocalizedPlurals, which receives the count both as the quantity and as the
     * format argument. The plural texts are set to null if the fragment has no context. The method
     * ends by starting the entrance animation on the views it has just filled.
     */
    private fun bindCountdown(binding: SummaryRowsBinding, titleText: Int, subtitleText: Int, valueText: Int, progress: Int, days: Long, hours: Long, minutes: Long) {

        binding.iconFour.setImageResource(valueText)
        binding.iconThree.setImageResource(progress)

        binding.textOne.setText(titleText)
        binding.textNine.setText(subtitleText)

        binding.textTwo.text = days.toString()
        binding.textFour.text = hours.toString()
        binding.textSix.text = minutes.toString()

        binding.textThree.text = context?.let { LocalizedPlurals.instance.getRussianQuantity(it, R.plurals.pickerDays, days.toInt(), days.toInt()) }
        binding.textFive.text = context?.let { LocalizedPlurals.instance.getRussianQuantity(it, R.plurals.pickerHours, hours.toInt(), hours.toInt()) }
        binding.textSeven.text = context?.let { LocalizedPlurals.instance.getRussianQuantity(it, R.plurals.pickerMins, minutes.toInt(), minutes.toInt()) }

        startEntranceAnimations(binding.textNine, binding.textOne, binding.iconFour, binding.iconThree, binding.layout)
    }

    /**
     * Hides the five views, offsets animLocation 200 px up and animBottle 200 px down, then runs
     * seven animators together. Each animator waits 2000 ms and lasts 1000 ms, so everything fades
     * and slides into place between two and three seconds after this call. The two single-value
     * translation animators run from the offsets set here to zero, so these presets decide where
     * the slides begin.
     */
    private fun startEntranceAnimations(titleText: View, dayText: View, animBottle: View, animLocation: View, textBottom: View) {
        titleText.alpha = 0f
        dayText.alpha = 0f
        animBottle.alpha = 0f
        textBottom.alpha = 0f
        animLocation.translationY = -200f
        animLocation.alpha = 0f
        animBottle.translationY = 200f

        val titleFadeIn = ObjectAnimator.ofFloat(titleText, View.ALPHA, 0f, 1f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            startDelay = 2000L
        }
        val textBottomFadeIn = ObjectAnimator.ofFloat(textBottom, View.ALPHA, 0f, 1f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            startDelay = 2000L
        }
        val dayTextFadeIn = ObjectAnimator.ofFloat(dayText, View.ALPHA, 0f, 1f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            startDelay = 2000L
        }
        val animLocationSlideDown = ObjectAnimator.ofFloat(animLocation, View.TRANSLATION_Y, 0f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            startDelay = 2000L
        }
        val animLocationFadeIn = ObjectAnimator.ofFloat(animLocation, View.ALPHA, 0f, 1f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            startDelay = 2000L
        }
        val animBottleSlideUp = ObjectAnimator.ofFloat(animBottle, View.TRANSLATION_Y, 0f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            startDelay = 2000L
        }
        val animBottleFadeIn = ObjectAnimator.ofFloat(animBottle, View.ALPHA, 0f, 1f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            startDelay = 2000L
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(titleFadeIn, dayTextFadeIn, textBottomFadeIn, animLocationSlideDown, animLocationFadeIn, animBottleFadeIn, animBottleSlideUp)
        }
        // The vibration starts at once, before the animators' two-second delay has passed.
        HapticFeedback.instance.vibratePattern(context, HapticFeedback.VibrationPattern.SPLASH)
        animatorSet.start()
    }


    /**
     * Shared finish path for every mode that ends on its own; it only calls postFinishMode and
     * does nothing further in this fragment.
     */
    private fun onSplashDelayEnd() {
        splashActivityViewModel.postFinishMode()
    }

    /**
     * Start mode finishes nothing here; its countdown layout and animations are already set up in
     * onCreateView.
     */
    override fun showStart() {
    }

    /**
     * Casts to LottieBinding, the type onCreateView inflates for RhombusMode, and finishes when
     * the animation reports its end; a cancelled animation does not trigger the finish.
     */
    override fun showRhombus() {
        (binding as LottieBinding).let {
            it.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onSplashDelayEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    /**
     * Works the same way as showRhombus, but on the AnimatedHeaderBinding inflated for
     * InfiniteMode.
     */
    override fun showInfinite() {
        (binding as AnimatedHeaderBinding).let {
            it.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onSplashDelayEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    /**
     * Loads the banner image with the access token sent as a bearer Authorization header, and
     * schedules the finish three seconds later whether or not the image has loaded. The banner's
     * currentVersion is the Glide signature, so a changed version bypasses the cached copy, and a
     * failed load shows R.drawable.acuvue_logo_splash. With an empty or null url nothing is loaded
     * and no finish is posted.
     */
    override fun showCmsPage(banner: Banner) {
        if (!TextUtils.isEmpty(banner.url)) {
            val requestHeaders = LazyHeaders.Builder().addHeader("Authorization", "Bearer ${config.getAccessToken()}").build()
            val glideUrl = GlideUrl(banner.url, requestHeaders)

            // Using the application context means the request follows the application's lifecycle
            // rather than this fragment's.
            val request = com.bumptech.glide.Glide.with(AcuvueApplication.getInstance())
                .load(glideUrl)
                .signature(ObjectKey(banner.currentVersion))
                .centerCrop().error(R.drawable.acuvue_logo_splash)
                .centerCrop()
            request.into((binding as ImageBinding).image)

            handler.postDelayed({ onSplashDelayEnd() }, 3000)
        }
    }

    /**
     * The when below must assign binding before renderViewState runs, because the show callback
     * casts it, so the last two steps cannot be swapped.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitleResource(R.string.splash_screen_title)

        splashActivityViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(SplashViewModel::class.java)

        val args = arguments

        // A missing argument bundle or a missing key yields StartMode.
        viewState = args?.getParcelable<SplashViewState>("INTERNAL") ?: SplashViewState.StartMode

        when (viewState) {
            is SplashViewState.CmsPageMode -> {
                binding = ImageBinding.inflate(inflater, container, false)
            }

            is SplashViewState.InfiniteMode -> {
                binding = AnimatedHeaderBinding.inflate(inflater, container, false).apply {
                    animationView.setAnimation(R.raw.acuvue_infinity)
                    subtitleText.setText(R.string.common_empty_string)
                }
            }

            is SplashViewState.RhombusMode -> {
                binding = LottieBinding.inflate(inflater, container, false).apply {
                    animationView.setAnimation(R.raw.rhombus)
                    subtitleText.setText(R.string.common_empty_string)
                    // Places the guideline at 45% of the parent's extent along the guideline's
                    // orientation.
                    topGuideline.setGuidelinePercent(0.45f)
                }
            }

            is SplashViewState.StartMode -> {
                binding = SummaryRowsBinding.inflate(inflater, container, false).also { it ->
                    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                    val now = LocalDateTime.now()
                    val newYear = LocalDateTime.of(2026, 1, 1, 0, 0)

                    // Texts differ depending on whether it is still 2025
                    val morningText: Int
                    val afternoonText: Int
                    val eveningText: Int
                    // The first trio of string IDs is used only while now falls in the year tested
                    // here; any other year, earlier or later, takes the second trio.
                    if (now.year == 2025) {
                        morningText = 2131954058
                        afternoonText = 2131954054
                        eveningText = 2131954056
                    } else {
                        morningText = 2131954057
                        afternoonText = 2131954053
                        eveningText = 2131954055
                    }

                    // Time left until the new year; the countdown is hidden once it has passed
                    val days: Long
                    val hours: Long
                    val minutes: Long
                    if (now.isBefore(newYear)) {
                        // The duration is split into whole units and the seconds are dropped: with
                        // 3 days 5 h 42 min 30 s left, days is 3, hours is 5 and minutes is 42.
                        val remaining = Duration.between(now, newYear)
                        days = remaining.toDays()
                        hours = remaining.minusDays(days).toHours()
                        minutes = remaining.minusDays(days).minusHours(hours).toMinutes()
                    } else {
                        // The zeroed numbers are still passed to bindCountdown, so its texts are
                        // filled even though the layout stays hidden.
                        it.layout.visibility = View.GONE
                        days = 0L
                        hours = 0L
                        minutes = 0L
                    }

                    // Greeting slots follow the hour of day: 4 to 11 takes the morning set, 12 to
                    // 17 the afternoon set, and every other hour, 18 to 23 and 0 to 3, the evening
                    // set. At 2 a.m., for example, the third branch runs.
                    if (4 <= hour && hour < 12) {
                        bindCountdown(it, morningText, 2131954061, R.drawable.ic_fireworks_1, R.drawable.background_abstract_bottom, days, hours, minutes)
                    } else if (12 <= hour && hour < 18) {
                        bindCountdown(it, afternoonText, 2131954059, R.drawable.ic_fireworks_1_2, R.drawable.background_abstract_bottom_2, days, hours, minutes)
                    } else {
                        bindCountdown(it, eveningText, 2131954060, R.drawable.ic_fireworks_1_3, R.drawable.background_abstract_bottom_3, days, hours, minutes)
                    }
                }
            }
        }

        // Dispatches to this mode's show callback through SplashStateView's default method.
        renderViewState(viewState)
        return binding.root

    }
}
