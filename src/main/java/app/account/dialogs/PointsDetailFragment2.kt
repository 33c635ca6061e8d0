/*
 * Shows the details of one account history entry as a bottom sheet. The companion `show` packs the
 * entry's fields into the fragment arguments under string keys. `onCreate` reads them back into
 * `PointsDetailViewModel`. `onCreateView` then binds both the fragment and that view model to the
 * layout. The keys written in `show` and read in `onCreate` must match exactly.
 */
package app.account.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ScrollDialogBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AccountHistory

class PointsDetailFragment2 : BaseBottomSheetFragment() {

  private lateinit var binding: ScrollDialogBinding
  private lateinit var pointsDetailViewModel: PointsDetailViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model must exist before `onCreateView` hands it to the binding, or the lateinit
    // access fails.
    pointsDetailViewModel = viewModelProvider[PointsDetailViewModel::class.java]
    // With no arguments, the view model is never filled.
    arguments?.let {

      pointsDetailViewModel.setPointsDetails(
        it.getString("CREATED_DATE"),
        it.getString("EXPIRY_DATE"),
        it.getString("POINTS"),
        it.getInt("POINTS_VALUE"),
        it.getString("TITLE", getString(R.string.points_pending_header)))

    }
  }



  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = ScrollDialogBinding.inflate(inflater, container, false)
    // Exposes the fragment to layout expressions, so the layout can reach `onClick`.
    binding.summaryState = this
    binding.detailState = pointsDetailViewModel
    return binding.root
  }

  fun onClick(v: View) {
    when (v.id) {
      // Only the negative button is handled; other ids do nothing.
      R.id.buttonNegative -> dismiss()
    }
  }

  companion object {

    fun show(fragment: Fragment, accountHistory: AccountHistory) {
      val bottomFragment = PointsDetailFragment2().apply {
        val bundle = Bundle()
        bundle.putString("CREATED_DATE", accountHistory.dateString)
        bundle.putString("EXPIRY_DATE", accountHistory.expiryDateString)
        bundle.putString("POINTS", accountHistory.subText)
        bundle.putInt("POINTS_VALUE", accountHistory.points)
        bundle.putString("TITLE", accountHistory.categoryTitle)
        setArguments(bundle)
      }
      // Tags the sheet with the class's simple name.
      bottomFragment.show(fragment.parentFragmentManager, PointsDetailFragment2::class.java.simpleName)
    }
  }
}
