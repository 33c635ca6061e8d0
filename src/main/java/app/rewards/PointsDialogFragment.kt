/*
 * Builds a points dialog from three values that the companion show packs into the fragment
 * arguments and onCreateView unpacks into the data binding. The binding also gets the fragment
 * itself, so the layout can reach its click handler. The close button only dismisses. The fitting
 * button dismisses and then posts a result under VIDEO_DIALOG_REQUEST_KEY.
 */
package app.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.compat.BundleUtils
import app.fragment.FragmentResults
import app.ui.binding.ItemCardBinding3
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.StyledDialogFragment

/**
 * Dialog that shows a points amount and a name; its buttons close it or request the video dialog.
 */
class PointsDialogFragment : StyledDialogFragment() {

    /**
     * Assigned only in onCreateView, so touching it before the view is created throws.
     */
    private lateinit var binding: ItemCardBinding3

    override fun getThemeResId(): Int {
        return R.style.Theme_ACUVUE_Dialog
    }

    override fun getInsetPadding(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemCardBinding3.inflate(inflater, container, false)
        // Gives the layout a reference to this fragment, such as to route clicks to onClick.
        binding.item = this
        // Without arguments the defaults apply: index 0, label null and enabled false. A bundle
        // missing the int key also yields 0.
        binding.index = getArguments()?.getInt(POINTS_KEY) ?: 0
        binding.label = getArguments()?.getString(KEY_NAME)
        binding.enabled = getArguments()?.getBoolean(HAS_FITTINGS_KEY) ?: false
        return binding.root
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.close -> dismiss()
            R.id.fitting -> {
                dismiss()
                // The result value is always 4 under VIDEO_DIALOG_RESULT_KEY, and the listener on
                // that request key decides what it means. Ids other than close and fitting are
                // ignored.
                FragmentResults.setFragmentResult(
                    this, "VIDEO_DIALOG_REQUEST_KEY", BundleUtils.createBundle(
                        "VIDEO_DIALOG_RESULT_KEY" to 4
                    )
                )
            }
        }
    }

    companion object {
        /**
         * The keys are private, so only show can produce arguments that onCreateView reads back.
         */
        private const val POINTS_KEY = "POINTS_KEY"
        /**
         * Shown on the given fragment's parent fragment manager, where My points listens for its
         * result, tagged with this class's simple name.
         */
        fun show(fragment: Fragment, index: Int, name: String, hasFittings: Boolean) {
            val pointsDialog = PointsDialogFragment()
            val bundle = Bundle()
            bundle.putInt(POINTS_KEY, index)
            bundle.putString(KEY_NAME, name)
            bundle.putBoolean(
                HAS_FITTINGS_KEY,
                hasFittings
            )
            pointsDialog.arguments = bundle
            pointsDialog.show(
                fragment.parentFragmentManager,
                PointsDialogFragment::class.java.getSimpleName()
            )
        }

        private const val HAS_FITTINGS_KEY = "HAS_FITTINGS_KEY"
        private const val KEY_NAME = "KEY_NAME"
    }
}
