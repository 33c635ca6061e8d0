/*
 * Shows a full-screen bottom sheet for an onboarding step, built from boolean flags passed in as
 * arguments and from stored preferences. Button clicks either mark onboarding as STARTED or ask
 * the view model for a user-dialog check. Three view-model flows drive what happens next: the
 * condition result sets the onboarding status, the status dismisses the sheet, shows the content
 * or opens another dialog, and the user-dialog result closes the sheet. The outcome reaches the
 * parent as a fragment result under a fixed request key. onAttach must run before onCreate,
 * because the view model is scoped to the activity saved there.
 */
package onboarding

import app.brand.AppPreferences

import app.ui.binding.ProgressDialogBinding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.onboarding.FlagKey
import app.onboarding.OnboardingDialogFragment
import app.onboarding.OnboardingViewModel

import app.phone.Resource
import app.phone.ViewModelFactory

import app.common.showCustomToast

import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.type.OnboardingStatus
import com.draledor.acuvue.consumer.ui.BaseActivity
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog

import injection.FragmentInjector

import javax.inject.Inject

import kotlinx.coroutines.launch

class OnboardingFragment : BaseBottomSheetDialog() {
  /**
   * Both injected fields are filled in onCreate before super.onCreate, so they are ready for every
   * later lifecycle callback.
   */
  @Inject lateinit var prefsHelper: AppPreferences
  @Inject lateinit var viewModelFactory: ViewModelFactory

  /**
   * Assigned in onAttach; the cast throws ClassCastException if the host activity is not a
   * BaseActivity.
   */
  private lateinit var baseActivity: BaseActivity
  private lateinit var binding: ProgressDialogBinding
  private lateinit var viewModel: OnboardingViewModel

  /**
   * These flags are filled in onCreateView from the arguments, and the first three are forced to
   * false when isFirstEligible is true.
   */
  private var isFitting = false
  private var isPurchase = false
  private var isControlVisit = false
  private var isCurrentWearers = false

  /**
   * The order of the cases decides the text: first eligibility wins, then missing flags. Example:
   * not first eligible, with fitting and purchase true but control visit false, gives the
   * update-app text.
   */
  private fun getButtonText(): String {
    return when {
      viewModel.isFirstEligible() -> resources.getString(R.string.activity_ok)
      !isAllFlagsSet() -> resources.getString(R.string.dialog_update_app_update)
      else -> resources.getString(R.string.onboarding_button)
    }
  }

  override fun onStart() {
    super.onStart()
    viewModel.setEmpty()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Must happen before onCreate, which builds the view model from baseActivity.
    baseActivity = activity as BaseActivity
  }

  private fun isAllFlagsSet(): Boolean {
    // isCurrentWearers is not part of this check.
    return isFitting && isPurchase && isControlVisit
  }

  private fun resetViews() {
    // Runs when animationView1 ends. Replaying animationView2 leads, through its own end listener,
    // to the entrance animations, and button1 stays hidden until the count finishes.
    binding.animationView2.playAnimation()
    binding.button1.visibility = View.INVISIBLE
  }

  private fun handleStart() {
    // When first eligible, the STARTED update makes onboardingStatusFlow dismiss the sheet and
    // send the result. Otherwise the sheet does both at once.
    if (viewModel.isFirstEligible()) {
      viewModel.updateOnboarding(isCurrentWearers, OnboardingStatus.STARTED)
    } else {
      dismiss()
      sendProcessResult()
    }
  }

  private fun sendProcessResult() {
    // Called from handleStart, from the STARTED status and from onSheetHidden, so a listener on
    // this key may get the same code more than once.
    setFragmentResult(
      "ONBOARDING_PROCESS_REQUEST_KEY",
      bundleOf("ONBOARDING_PROCESS_RESULT_KEY" to 1111)
    )
  }

  private fun showContent() {
    // Skips straight to the result view and starts the animation chain through animationView1's
    // end listener.
    binding.contentLayout.visibility = View.GONE
    binding.rootLayout.visibility = View.VISIBLE
    binding.animationView1.playAnimation()
  }

  override fun getScreenSize(): BaseBottomSheetDialog.ScreenSize {
    return BaseBottomSheetDialog.ScreenSize.FULL_SCREEN
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes before super.onCreate so the injected fields exist before any restored state
    // is handled.
    FragmentInjector.inject(this)
    super.onCreate(savedInstanceState)
    // The view model is scoped to the hosting activity
    viewModel = ViewModelProvider(baseActivity, viewModelFactory)
      .get(OnboardingViewModel::class.java)

    // Uses this fragment as the lifecycle owner, so the listener is removed when the fragment is
    // destroyed. Only code 1001 dismisses; other codes, and a missing key that getInt reads as 0,
    // are ignored.
    parentFragmentManager.setFragmentResultListener(
      "ONBOARDING_REQUEST_KEY",
      this
    ) { _, bundle ->
      val resultCode = bundle.getInt("ONBOARDING_RESULT_KEY")
      when (resultCode) {
        1001 -> { dismiss() }
      }
    }
  }

  override fun isDismissibleByDrag(): Boolean {
    return true
  }


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewModel.loadUserInfo()
    prefsHelper.userOnboardingPresentDialogFirstOpened = false
    binding = ProgressDialogBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = this
    binding.viewState = viewModel

    // When first eligible, the argument flags are ignored and all three become false.
    // isAllFlagsSet is then false, and the button shows the activity_ok text.
    val isRestored = viewModel.isFirstEligible()

    isFitting = if (isRestored) false else arguments?.getBoolean("FITTING") == true
    isPurchase = if (isRestored) false else arguments?.getBoolean("PURCHASE") == true
    isControlVisit = if (isRestored) false else arguments?.getBoolean("CONTROL_VISIT") == true
    // Comes from preferences rather than arguments, so it is set even when isRestored is true.
    isCurrentWearers = prefsHelper.getOrderStatus(FlagKey.CURRENT_WEARERS)

    binding.flagB = isCurrentWearers
    binding.flagC = isFitting
    binding.flagD = isPurchase
    binding.flagA = isControlVisit
    // flagE is true only when both control visit and purchase are set.
    binding.flagE = isControlVisit && isPurchase
    binding.animationView1.addAnimatorListener(object : Animator.AnimatorListener{
      override fun onAnimationStart(animation: Animator) {}
      // The animation chain runs in this order: animationView1 end, then resetViews replays
      // animationView2, then its end runs the entrance animations, then the counter, then the
      // hidden texts and button1 appear.
      override fun onAnimationEnd(animation: Animator) {
        resetViews()
        prefsHelper.userOnboardingPresentOpened = true
      }
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
    })
    binding.animationView2.addAnimatorListener(object : Animator.AnimatorListener{
      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationEnd(animation: Animator) {
        runEntranceAnimations()
        binding.animationView2.visibility = View.VISIBLE
      }
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
    })
    // The text is computed once, here; later changes to the flags or to eligibility do not update
    // it.
    binding.button2.text = getButtonText()
    // Example: all three flags set and not first eligible leads to checkUserDialog, whose answer
    // arrives through userDialogFlow below.
    binding.button2.setOnClickListener {
      if (!isAllFlagsSet()) {
        handleStart()
      } else {
        if (viewModel.isFirstEligible()) {
          viewModel.updateOnboarding(isCurrentWearers, OnboardingStatus.STARTED)
        } else viewModel.checkUserDialog()
      }
    }
    binding.button1.setOnClickListener {
      viewModel.checkUserDialog()
    }
    // If the reward was already received in an earlier session, the content and animations show at
    // once.
    if (prefsHelper.userOnboardingPresentGot) showContent()

    // Each collector is launched in the view's scope but repeats on the fragment's STARTED state.
    // It stops when the fragment drops below STARTED and is cancelled with the view.
    viewLifecycleOwner.lifecycleScope.launch {
      this@OnboardingFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.conditionStateFlow.collect { result ->
          when(result) {
            is OnboardingViewModel.ConditionState.Success -> {
              // The preference is set before COMPLETED is requested; the status collector then
              // calls showContent.
              prefsHelper.userOnboardingPresentGot = true
              viewModel.updateOnboarding(isCurrentWearers, OnboardingStatus.COMPLETED)
            }
            is OnboardingViewModel.ConditionState.ErrorNotEligible -> {
              prefsHelper.userOnboardingPresentGot = false
              viewModel.updateOnboarding(isCurrentWearers, OnboardingStatus.NOT_ELIGIBLE)
            }
            is OnboardingViewModel.ConditionState.ErrorAny -> {
              // A general error only shows a toast; the onboarding status is not changed.
              prefsHelper.userOnboardingPresentGot = false
              context?.showCustomToast()
            }
            else -> {}
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      this@OnboardingFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.onboardingStatusFlow.collect {
          when(it) {
            OnboardingStatus.STARTED -> {
              // Marks onboarding as opened, then closes the sheet and notifies the parent.
              prefsHelper.userOnboardingNeverOpened = false
              dismiss()
              sendProcessResult()
            }
            OnboardingStatus.COMPLETED -> {
              showContent()
            }
            OnboardingStatus.NOT_ELIGIBLE -> {
              OnboardingDialogFragment.show(parentFragmentManager)
            }
            else -> {}
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      this@OnboardingFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.userDialogFlow.collect {
          // true closes quietly, false shows a toast first, and null does nothing.
          if (it == true) dismiss()
          else if(it == false) {
            context?.showCustomToast()
            dismiss()
          }
        }
      }
    }
    return binding.root
  }

  override fun onSheetHidden() {
    // The result is sent only when no request is loading and the condition is neither Success nor
    // ErrorAny. For example, ErrorNotEligible still sends it.
    val isProcessing = viewModel.getLiveData().value?.status == Resource.Status.LOADING
    val isCompleting = viewModel.conditionStateFlow.value == OnboardingViewModel.ConditionState.Success
    val isFailed = viewModel.conditionStateFlow.value == OnboardingViewModel.ConditionState.ErrorAny
    if (!isProcessing && !isCompleting && !isFailed) sendProcessResult()
  }

  // Counts up to 950 quickly, then slows down for the last 50
  private fun startCountAnimation() {
    // The counter runs from 0 to 950 over 1500 ms, then from 950 to 1000 over 1000 ms, so it
    // reaches 1000 after about 2.5 s.
    val animator1 = ValueAnimator.ofInt(0, 950)
    animator1.duration = 1500
    animator1.interpolator = AccelerateInterpolator()
    animator1.addUpdateListener { valueAnimator -> binding.titleText.text = valueAnimator.animatedValue.toString() }

    val animator2 = ValueAnimator.ofInt(950, 1000)
    animator1.start()
    animator2.duration = 1000
    animator2.interpolator = DecelerateInterpolator()
    animator2.addUpdateListener { valueAnimator -> binding.titleText.text = valueAnimator.animatedValue.toString() }
    animator2.addListener(object: AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The explanatory texts and button1 appear only once the counter has reached 1000.
        binding.button1.visibility = View.VISIBLE
        binding.text3.visibility = View.VISIBLE
        binding.text1.visibility = View.VISIBLE
        binding.text2.visibility = View.VISIBLE
      }
    })

    animator1.addListener(object: AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // animator2 is started only from here, so the two phases never overlap.
        animator2.start()
      }
    })
  }

  private fun runEntranceAnimations() {
    // ViewPropertyAnimator starts on its own. This fades animationView2 out over 300 ms and then
    // makes it invisible.
    binding.animationView2.animate().alpha(0f).setDuration(300).withEndAction {
      binding.animationView2.visibility = View.INVISIBLE
    }
    binding.iconView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(300)
      .withStartAction { binding.iconView.visibility = View.VISIBLE }
    // The counter starts only after the title has finished its 300 ms scale-in.
    binding.titleText.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(300)
      .withStartAction { binding.titleText.visibility = View.VISIBLE }.withEndAction {
        startCountAnimation()
      }
    binding.bodyText.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(300)
      .setListener(object: AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          super.onAnimationStart(animation)
          // bodyText becomes visible when its own animation starts, using an animator listener
          // instead of withStartAction.
          binding.bodyText.visibility = View.VISIBLE
        }
      })
  }

  companion object {
    private val TAG = OnboardingFragment::class.java.simpleName

    fun show(fragment: Fragment, items: Map<String, Boolean>) {
      // A sheet is shown only if the parent's manager holds no fragment with this tag, which
      // prevents duplicate sheets.
      val existingFragment = fragment.parentFragmentManager.findFragmentByTag(
        TAG
      )
      if (existingFragment == null) {
        val instance = createInstance(items)
        instance.setTargetFragment(fragment, 0)
        instance.show(fragment.parentFragmentManager, TAG)
      }
    }

    private fun createInstance(items: Map<String, Boolean>): OnboardingFragment {
      val fragment = OnboardingFragment()
      val bundle = Bundle()
      // Each map entry becomes a boolean argument. Only FITTING, PURCHASE and CONTROL_VISIT are
      // read later; any missing key reads as false.
      for((key, value) in items) {
        bundle.putBoolean(key, value)
      }
      fragment.arguments = bundle
      return fragment
    }
  }
}
