/*
 * Shows a non-draggable bottom sheet that states the bonus points earned for a number of packs,
 * with a cashback figure added when there is one. The companion's show stores three nullable
 * counts in the arguments bundle and shows the dialog through the given fragment's parent fragment
 * manager. onCreateView reads the counts back, picks one of two plural strings, and wires the
 * action button to dismiss the sheet.
 */
package app.rewards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.recaptcha.BaseActivity
import app.ui.binding.LinearLayoutsBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize as DialogScreenType

class RewardsDialogFragment : BaseBottomSheetDialog() {

    private lateinit var binding: LinearLayoutsBinding
    private var activity: BaseActivity? = null

    private var selectedPacksAmount = 0
    private var selectedPacksBonusPoints = 0
    private var cashbackPoints = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must be a BaseActivity, because this cast throws otherwise.
        activity = getActivity() as BaseActivity
    }

    override fun getScreenSize(): DialogScreenType {
        return DialogScreenType.NORMAL_SCREEN
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getInt returns 0 when a key is missing or was stored as null by show, so a null count
        // reads as 0.
        selectedPacksAmount = arguments?.getInt(SELECTED_PACKS_AMOUNT_KEY) ?: 0
        selectedPacksBonusPoints = arguments?.getInt(SELECTED_BONUS_POINTS_AMOUNT_KEY) ?: 0
        cashbackPoints = arguments?.getInt(CASHBACK_POINTS_KEY) ?: 0
        binding = LinearLayoutsBinding.inflate(inflater, container, false)
        binding.actionButton.setOnClickListener { onCloseClicked(it) }
        // For example, with 3 packs, 150 bonus points and 20 cashback, the cashback plural takes
        // quantity 3 and the arguments 150, 3 and 20; a cashback of 0 or below falls back to the
        // shorter text.
        if (cashbackPoints > 0) {
            binding.firstText.text = resources.getQuantityString(
                R.plurals.simulator_bonus_cashback_descr, selectedPacksAmount, selectedPacksBonusPoints, selectedPacksAmount, cashbackPoints
            )
        } else {
            binding.firstText.text = resources.getQuantityString(
                R.plurals.simulator_bonus_descr, selectedPacksAmount, selectedPacksBonusPoints, selectedPacksAmount
            )
        }
        return binding.root
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object Launcher {
        /**
         * The same keys are written by show and read in onCreateView, so renaming one side breaks
         * the other.
         */
        private const val SELECTED_PACKS_AMOUNT_KEY = "selected_packs_amount"
        private const val SELECTED_BONUS_POINTS_AMOUNT_KEY = "selected_packs_bonus_points"
        private const val CASHBACK_POINTS_KEY = "cashback_points"

        fun show(
            fragment: Fragment,
            selectedPacksAmount: Int?,
            selectedPacksBonusPoints: Int?,
            cashbackPoints: Int?
        ) {
            val dialog = RewardsDialogFragment()
            val bundle = Bundle().apply {
                // putSerializable stores a boxed Int or null, and getInt can read both.
                putSerializable(SELECTED_PACKS_AMOUNT_KEY, selectedPacksAmount)
                putSerializable(SELECTED_BONUS_POINTS_AMOUNT_KEY, selectedPacksBonusPoints)
                putSerializable(CASHBACK_POINTS_KEY, cashbackPoints)
            }
            dialog.arguments = bundle
            dialog.show(fragment.parentFragmentManager, RewardsDialogFragment::class.java.simpleName)
        }
    }
}
