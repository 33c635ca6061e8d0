/*
 * Shows the details of one points history entry in a bottom sheet. The companion's show copies the
 * entry's fields into the fragment arguments under fixed string keys. onCreate reads them back
 * into the view model, and the inflated layout is bound to that view model. The key strings in
 * show and onCreate must stay identical, or the view model receives nulls and zeros.
 */
package app.account.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.BaseProfileBinding as PointsDetailBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AccountHistory

/**
 * Bottom sheet dialog showing the details of a points history entry
 *
 */
class PointsDetailDialog : BaseBottomSheetFragment() {
    companion object {
        /**
         * The fragment manager keeps the arguments Bundle, so the dialog can rebuild its details
         * after it is recreated. The class's simple name is the fragment tag.
         */
        fun show(fragment: Fragment, accountHistory: AccountHistory) {
            val dialog = PointsDetailDialog()
            val arguments = Bundle().apply {
                putString("CREATED_DATE", accountHistory.dateString)
                putString("EXPIRY_DATE", accountHistory.expiryDateString)
                putString("POINTS", accountHistory.subText)
                putInt("POINTS_VALUE", accountHistory.points)
                putString("CATEGORY", accountHistory.category)
                putString("TITLE", accountHistory.categoryTitle)
            }
            dialog.arguments = arguments
            dialog.show(fragment.childFragmentManager, PointsDetailDialog::class.java.simpleName)
        }
    }

    private lateinit var pointsDetailViewModel: PointsDetailViewModel
    private lateinit var binding: PointsDetailBinding
    private var category: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pointsDetailViewModel = viewModelProvider.get(PointsDetailViewModel::class.java)
        // With no arguments, the view model is left unset and category stays null.
        arguments?.let {
            pointsDetailViewModel.setPointsDetails(
                it.getString("CREATED_DATE"),
                it.getString("EXPIRY_DATE"),
                it.getString("POINTS"),
                it.getInt("POINTS_VALUE"),
                it.getString("TITLE", null)
            )
            category = it.getString("CATEGORY", "null")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PointsDetailBinding.inflate(inflater, container, false)
        binding.setHandler(this)
        binding.setProfile(pointsDetailViewModel)
        // A non-null title replaces whatever firstText got from the binding. With a null title,
        // the bound text is kept.
        pointsDetailViewModel.title?.let {
            binding.firstText.text = it
        }
        return binding.root
    }

    /**
     * The binding calls this as its handler. Only the close button is handled: it tracks the close
     * event first, then dismisses. Any other id is ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.closeButton -> {
                trackEvent("History_FiltVMOn_PointExpPopup_Close")
                dismiss()
            }
        }
    }

}
