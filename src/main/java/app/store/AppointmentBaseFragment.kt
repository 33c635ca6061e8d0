/*
 * Base fragment for appointment screens. It captures the hosting activity in onAttach and sends
 * loading-indicator and error calls to it only when that activity is a BaseActivity; otherwise
 * those calls do nothing. Analytics calls go straight to the injected tracker. Results go to the
 * parent fragment manager under a fixed request key. The companion holds timestamps computed once,
 * when the companion is first used.
 */
package app.store

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import app.analytics.AnalyticsTracker2
import app.base.BaseFragment
import app.brand.AppPreferences
import app.brand.DateTimes
import app.errors.ErrorHandler
import app.phone.ViewModelFactory
import app.recaptcha.BaseActivity
import org.joda.time.DateTime

open class AppointmentBaseFragment : BaseFragment() {
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var analyticsTracker: AnalyticsTracker2
    lateinit var uiErrorHandler: ErrorHandler
    lateinit var mSharedPrefsHelper: AppPreferences
    /**
     * Assigned in onAttach; any member that reads it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mActivity: FragmentActivity

    /**
     * This hides the activity's loading indicator, and notifyActivityStop shows it.
     */
    protected open fun notifyActivityStart() {
        if (mActivity is BaseActivity) (mActivity as BaseActivity).dismissLoading()
    }

    protected open fun handleError(e: Throwable?) {
        if (mActivity is BaseActivity) {
            uiErrorHandler.handleError(e, mActivity as BaseActivity)
        }
    }

    open fun trackEvent(eventName: String) {
        analyticsTracker.trackEvent(eventName)
    }

    open fun trackEventWithValue(eventName: String, value: Any?) {
        analyticsTracker.trackEventWithValue(eventName, value)
    }

    /**
     * A listener registered for "APPOINTMENT_REQUEST_KEY" on the parent fragment manager receives
     * the code under "APPOINTMENT_RESULT_KEY".
     */
    fun setAppointmentResult(responseCode: Int) {
        setFragmentResult(
            "APPOINTMENT_REQUEST_KEY",
            bundleOf("APPOINTMENT_RESULT_KEY" to responseCode)
        )
    }

    protected open fun notifyActivityStop() {
        if (mActivity is BaseActivity) (mActivity as BaseActivity).showLoading()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    companion object {
        val todayStart: Long
        val nextHourStart: Long
        val tomorrowStart: Long
        val dayAfterTomorrowStart: Long

        /**
         * Runs once per process, so the values do not change later. Each formats a moment with
         * formatLongDateRu and parses it back: now, now plus one day, plus one month and plus two
         * months, in field order.
         */
        init {
            val today = DateTimes.formatLongDateRu(DateTime.now())
            todayStart = DateTimes.parseDateOrNow(today).millis
            nextHourStart =
                DateTimes.parseDateOrNow(DateTimes.formatLongDateRu(DateTime.now().plusDays(1))).millis
            tomorrowStart =
                DateTimes.parseDateOrNow(DateTimes.formatLongDateRu(DateTime.now().plusMonths(1))).millis
            dayAfterTomorrowStart =
                DateTimes.parseDateOrNow(DateTimes.formatLongDateRu(DateTime.now().plusMonths(2))).millis
        }
    }
}
