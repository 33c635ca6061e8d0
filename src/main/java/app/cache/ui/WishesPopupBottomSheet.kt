/*
 * Bottom sheet dialog that shows the wishes popup in Compose. show() stores the popup source's
 * enum name in the fragment arguments. onAttach injects the factory, and onCreate uses it to build
 * the NewYearViewModel. onCreateView then parses the name back, passes it to selectSource and
 * returns a ComposeView that renders WishesPopupBottomSheetContent, which reads this dialog's
 * viewModel.
 */
package app.cache.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.phone.ViewModelFactory
import app.recaptcha.BaseActivity
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import injection.FragmentInjector
import javax.inject.Inject
import app.theme.AppTheme

class WishesPopupBottomSheet : BaseBottomSheetDialog() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal lateinit var viewModel: NewYearViewModel

    private lateinit var activity: BaseActivity

    /**
     * Built with the dialog, but viewModel is only read when it is composed, after onCreate has
     * run.
     */
    private val content = WishesPopupBottomSheetContent(this)

    override fun onAttach(context: Context) {
        // Injecting first ensures viewModelFactory is set before onCreate reads it.
        FragmentInjector.inject(this)
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        activity = getActivity() as BaseActivity
    }

    override fun getScreenSize(): ScreenSize {
        return ScreenSize.NORMAL_SCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this dialog, so the content reads the same instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NewYearViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the arguments or the key are missing, no source is selected and the view is still
        // built.
        arguments
            ?.getString(KEY_WISHES_POPUP_SOURCE)
            ?.let { sourceString ->
                try {
                    val source = WishesPopupSource.valueOf(sourceString)
                    viewModel.selectSource(source)
                } catch (e: IllegalArgumentException) {
                    LogInstrumentation.e(
                        TAG,
                        "Error on parsing source string as enum, value = $sourceString, e = $e"
                    )
                }
            }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    content.Content()
                }
            }
        }
    }

    companion object {
        private const val TAG = "WishesPopupBottomSheet"

        internal const val KEY_WISHES_POPUP_SOURCE = "key_wishes_popup_source"

        fun show(fragment: Fragment, source: WishesPopupSource) {
            // The enum name is stored so valueOf in onCreateView can turn it back into the same
            // constant.
            val bundle = bundleOf(KEY_WISHES_POPUP_SOURCE to source.name)
            // The dialog goes into the fragment's child fragment manager, tagged with its class
            // simple name.
            WishesPopupBottomSheet().apply {
                arguments = bundle
            }.show(fragment.childFragmentManager, WishesPopupBottomSheet::class.java.simpleName)
        }
    }
}
