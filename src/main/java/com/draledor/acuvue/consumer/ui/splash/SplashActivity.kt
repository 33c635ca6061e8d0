/*
 * Runs the app's start screen, then routes onward after a fixed delay. onCreate applies any
 * launcher shortcut, reads and consumes push extras, and shows the start splash fragment. The
 * delayed step depends on the launch path. A launch marked as coming from the foreground just
 * closes the splash. Otherwise, with a config the view model is told to finish, and without one a
 * FinishMode is posted to the banners data. Modes emitted by the banners data are dispatched to
 * the SplashView callbacks, whose onFinish schedules a second delayed move to home or login. All
 * delayed work goes through one main-thread handler that is cleared in onDestroy.
 */
package com.draledor.acuvue.consumer.ui.splash

import analytics.AnalyticsTracker2
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.recaptcha.BaseActivity
import app.recaptcha.ConfigViewModel
import app.ui.binding.AbstractBinding
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Banner
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import app.common.FragmentNav
import push.PushMessageHelper
import shortcut.ShortcutType

class SplashActivity : BaseActivity(), SplashView {
	private val handler: Handler = Handler(Looper.getMainLooper())
	lateinit var tracker: AnalyticsTracker2

	private lateinit var splashViewModel: SplashViewModel
	private lateinit var configViewModel:  ConfigViewModel
	private lateinit var splashBinding: AbstractBinding
	private var fromAppForeground = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		handleShortcut(intent);

		splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

		val factory = ViewModelProvider(this, mViewModelFactory)
		splashViewModel = factory[SplashViewModel::class.java]
		configViewModel = factory[ConfigViewModel::class.java]
		config.setSplashActive(true)
        // An intent with this action (case ignored) skips banners and navigation and only closes
        // the splash after the delay.
        fromAppForeground = "APP_IN_FOREGROUND".equals(intent?.action, ignoreCase = true)
        // Null modes are dropped, and each non-null mode is passed to dispatch.
        splashViewModel.banners.observe(this) { mode -> mode?.let { dispatch(mode) } }

		configViewModel.observeConfigurations()

		splashViewModel.loadBanners()
		handlePushExtras()
		logMessage("OpenApp")
		routeAfterSplash()
	}

	override fun onBackPressed() {
		// no op
	}

	override fun onDestroy() {
		// Drops pending delayed posts so none start a screen or touch the view model after the
		// activity is gone.
		handler.removeCallbacksAndMessages(null)
		super.onDestroy()
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		handleShortcut(intent)
		// Replacing the intent makes later intent reads see the new launch instead of the first
		// one.
		setIntent(intent)
	}

	override fun onFinish() {
		scheduleNavigation()
	}

	override fun showRhombus() {
		FragmentNav.replaceWithSlideDialog(this, R.id.container, SplashFragment.newInstance(SplashViewState.RhombusMode))
	}

	override fun showInfinite() {
		FragmentNav.replaceWithSlideDialog(this, R.id.container, SplashFragment.newInstance(SplashViewState.InfiniteMode))
	}

	override fun showBanner(banner: Banner) {
		FragmentNav.replaceWithSlideDialog(this, R.id.container, SplashFragment.newInstance(SplashViewState.CmsPageMode(banner)))
	}

	private fun scheduleNavigation() {
		// After 4500 ms this opens home when a config exists and login otherwise.
		if (hasConfig()) handler.postDelayed(::startHome, MESSAGE_SEND_DELAY)
		else handler.postDelayed(::startLogin, MESSAGE_SEND_DELAY)
	}

	private fun finishSplash() {
		finish()
	}

	private fun startHome() {
		val intent = Intent(this, HomeActivity::class.java)
		startActivityAndFinish(intent)
	}

	private fun startLogin() {
		val intent = Intent(this, LoginActivity::class.java)
		startActivityAndFinish(intent)
	}

	private fun startActivityAndFinish(intent: Intent) {
		// Clearing the task removes the splash and anything under it, so back from the next screen
		// does not return here.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
		startActivity(intent)
		overridePendingTransition(R.anim.slide_out_left, R.anim.slide_in_left)
		finish()
	}

	/**
	 * Only a non-empty value is stored as a pending key and value pair and removed from the
	 * intent; an empty or missing one is left as is.
	 */
	private fun forwardPayloadExtra(extras: Bundle, key: String) {
		val value = extras.getString(key)
		if (!TextUtils.isEmpty(value)) {
			AcuvueApplication.getInstance().pendingData = Pair(key, value)
			intent?.removeExtra(key)
		}
	}

	private fun handlePushExtras() {
		val intent = intent
		if (intent != null) {
			val extras = intent.extras
			if (extras != null) {
				// The message key is tracked and removed on its own. The lens and order ids are
				// forwarded only when a deep link is also present.
				val deepLinkUrl: String? = extras.getString("PUSH_DEEP_LINK_ARG")
				val pushMessageKey: String? = extras.getString("PUSH_MESSAGE_KEY_ARG")
				pushMessageKey?.let {
					PushMessageHelper.trackOpen(this, pushMessageKey, "")
					intent.removeExtra("PUSH_MESSAGE_KEY_ARG")
				}

				deepLinkUrl?.let {
					AcuvueApplication.getInstance().setDeepLink(deepLinkUrl)
					intent.removeExtra("PUSH_DEEP_LINK_ARG")
					forwardPayloadExtra(extras, "PUSH_CONSUMER_LENSES_ID_ARG")
					forwardPayloadExtra(extras, "PUSH_ORDER_ID_ARG")
				}
			}
		}
	}

	/**
	 * Shortcuts apply only when the config has a non-empty active id; an unknown or missing
	 * shortcut type does nothing.
	 */
	private fun handleShortcut(intent: Intent?) {
		val configActiveId = config.getActiveId()
		val hasConfigId = !configActiveId.isNullOrEmpty()
		intent?.run {
			if (!hasConfigId) return
			val type = getStringExtra("shortcut_type")?.let { shortcutTypeFromString(it) }
			type?.apply {
				tracker.trackEvent(type.analyticsEventName)
				AcuvueApplication.getInstance().setDeepLink(type.deeplinkUrl)
			}
		}
	}

	/**
	 * Matching is exact and case-sensitive, so "BuyLenses" maps to null.
	 */
	private fun shortcutTypeFromString(value: String): ShortcutType? = when (value) {
		"buyLenses" -> ShortcutType.BUY_LENSES
		"fitting" -> ShortcutType.FITTING
		"lensesAndOrders" -> ShortcutType.LENSES_AND_ORDERS
		"discounts" -> ShortcutType.DISCOUNTS
		else -> null
	}
	private fun routeAfterSplash() {
		if (fromAppForeground) {
			showWithTimeout()
		} else {
			showSplashAndSchedule()
		}
	}

	private fun showSplashAndSchedule() {
		FragmentNav.replaceWithSlideDialog(
			this,
			R.id.container,
			SplashFragment.newInstance(SplashViewState.StartMode)
		)
		scheduleRefresh()
	}

	private fun showWithTimeout() {
		FragmentNav.replaceWithSlideDialog(
			this,
			R.id.container,
			SplashFragment.newInstance(SplashViewState.StartMode)
		)
		handler.postDelayed(::finishAndHandleShortcut, MESSAGE_SEND_DELAY)
	}

	/**
	 * With a config, the view model is told to finish after 4500 ms; without one, FinishMode is
	 * posted into the banners data instead.
	 */
	private fun scheduleRefresh() {
		if (hasConfig()) handler.postDelayed(::refreshAndHandleShortcut, MESSAGE_SEND_DELAY)
		else handler.postDelayed(::emitStartStateDelayed, MESSAGE_SEND_DELAY)
	}

	private fun finishAndHandleShortcut() {
		finishSplash()
		config.onSplashFinished()
	}

	private fun refreshAndHandleShortcut() {
		splashViewModel.finishSplash()
		config.onSplashFinished()
	}

	private fun emitStartStateDelayed() {
		config.onSplashFinished()
		// postValue delivers FinishMode to the banners observer on the main thread, which passes
		// it to dispatch.
		splashViewModel.banners.postValue(SplashMode.FinishMode)
	}

	companion object {
		/**
		 * Delay in milliseconds, used both before the post-splash step and before opening home or
		 * login.
		 */
		private const val MESSAGE_SEND_DELAY: Long = 4500
	}
}
