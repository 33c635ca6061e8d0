/*
 * Shows the details of one points entry from the account history in a bottom sheet.
 * showPointsDetail copies the dates, the points text and value, the category and, for friend
 * referrals only, a title into the arguments. onCreate hands these to PointsDetailViewModel and
 * keeps the category. The category then decides whether the submit button is visible and which
 * analytics event the close button sends. Submit opens the friends referral dialog and closes this
 * sheet.
 */
package app.account.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.FragmentNav
import app.ui.binding.ScrollBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AccountHistory

class PointsDetailFragment : BaseBottomSheetFragment() {
    private lateinit var pointsDetailViewModel: PointsDetailViewModel

    private lateinit var binding: ScrollBinding

    private lateinit var category: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pointsDetailViewModel = viewModelProvider[PointsDetailViewModel::class.java]
        // Without arguments this returns before category is set, and onCreateView then throws when
        // it reads category. The sheet must therefore be created with a bundle, as
        // showPointsDetail does.
        val arguments = arguments ?: return
        pointsDetailViewModel.setPointsDetails(arguments.getString(CREATED_DATE), arguments.getString(EXPIRY_DATE), arguments.getString(POINTS), arguments.getInt(POINTS_VALUE), arguments.getString(TITLE, null))
        // A missing or null category becomes the text "null", which matches neither promo check.
        category = arguments.getString(CATEGORY, "null")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScrollBinding.inflate(inflater, container, false)
        binding.secondaryModel = this
        binding.viewModel = pointsDetailViewModel

        val title = pointsDetailViewModel.title
        // The title only replaces the layout's text when one was bundled.
        if (title != null)
            binding.mFifthText.text = title

        // For any other category, the button keeps the visibility set in the layout.
        if (category.contentEquals("PROMO_CODE_FOR_FRIENDS")) {
            binding.mSubmitButton.visibility = View.VISIBLE
        } else if (category.contentEquals("PROMO_CODE")) {
            binding.mSubmitButton.visibility = View.GONE
        }

        return binding.root
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.mCloseButton -> {
                // Both promo categories send the same close event. Any other category closes
                // without sending one.
                if (category.contentEquals("PROMO_CODE_FOR_FRIENDS")) {
                    trackEvent("History_FiltP4FrOn_PointExpPopup_Close")
                } else if (category.contentEquals("PROMO_CODE")) {
                    trackEvent("History_FiltP4FrOn_PointExpPopup_Close")
                }
                dismiss()
            }
            R.id.mSubmitButton -> {
                // The event is sent and the referral dialog opened before this sheet dismisses
                // itself.
                trackEvent("History_FiltP4FrOn_PointExpPopup_InvMore")
                showPointsHelp()
                dismiss()
            }
        }
    }

    private fun showPointsHelp() {
        // requireActivity throws if the sheet is no longer attached to an activity.
        FragmentNav.replaceWithDialog(requireActivity(), R.id.fragment_referral_details, FriendsReferralFragment.newInstance())
    }

    companion object {
        private const val CATEGORY = "CATEGORY"
        const val CREATED_DATE = "CREATED_DATE"
        const val EXPIRY_DATE = "EXPIRY_DATE"
        const val POINTS = "POINTS"
        const val POINTS_VALUE = "POINTS_VALUE"
        const val TITLE = "TITLE"

        fun showPointsDetail(fragment: Fragment, accountHistory: AccountHistory) {
            val pointsDetailFragment = PointsDetailFragment()

            val bundle = Bundle()
            bundle.putString(CREATED_DATE, accountHistory.dateString)
            bundle.putString(EXPIRY_DATE, accountHistory.expiryDateString)
            bundle.putString(POINTS, accountHistory.getSubText())
            bundle.putInt(POINTS_VALUE, accountHistory.getPoints())
            bundle.putString(CATEGORY, accountHistory.getCategory())

            // The title is bundled only for friend referrals. A null category bundles no title.
            if (accountHistory.getCategory()?.contentEquals("PROMO_CODE_FOR_FRIENDS") == true) {
                bundle.putString(TITLE, accountHistory.getCategoryTitle())
            }

            pointsDetailFragment.arguments = bundle
            pointsDetailFragment.show(fragment.parentFragmentManager, PointsDetailFragment::class.java.simpleName)
        }
    }
}
