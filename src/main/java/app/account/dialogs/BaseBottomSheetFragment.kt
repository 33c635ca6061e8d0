/*
 * Base for bottom sheet dialogs that need injected dependencies and activity-scoped view models.
 * onAttach stores the host activity, onCreate injects the fields and builds the provider from that
 * activity and the injected factory, and onStart can open the sheet fully.
 */
package app.account.dialogs

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.di.FragmentInjector
import app.phone.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.draledor.acuvue.consumer.ui.BaseActivity
import javax.inject.Inject

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var baseActivity: BaseActivity
    lateinit var viewModelProvider: ViewModelProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails unless the host is a BaseActivity. Because onAttach runs before onCreate,
        // the provider built there can use this field.
        baseActivity = activity as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is already set when the provider is
        // built.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        viewModelProvider = ViewModelProvider(baseActivity, viewModelFactory)
    }

    /** Whether the sheet opens whole: on a short screen the collapsed peek hid the lines below, which the sheet's column scrolls to. */
    protected open val opensExpanded = false

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, and a dialog that is not a BottomSheetDialog is left
        // unchanged.
        if (opensExpanded) (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    open fun trackEvent(eventName: String) {
        analyticsTracker.track(eventName)
    }
}
