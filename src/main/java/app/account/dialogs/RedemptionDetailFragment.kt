/*
 * Shows a bottom sheet with the details of one account-history redemption. The companion show
 * method packs the entry's date, voucher type, voucher name, points and store into the fragment
 * arguments. onCreate reads them back into a ProductInfoViewModel, and onCreateView binds the
 * layout to that view model. onCreateView reads the store from the view model, so it relies on
 * onCreate having run first.
 */
package app.account.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.DetailScrollBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AccountHistory
import com.draledor.acuvue.consumer.data.models.Store
import app.brand.PhoneDialer

class RedemptionDetailFragment : BaseBottomSheetFragment() {

    private lateinit var redemptionDetailViewModel: ProductInfoViewModel

    private lateinit var binding: DetailScrollBinding
    override val opensExpanded = true

    companion object {
        /**
         * The keys written here must match the keys read in onCreate. The sheet is shown on the
         * caller's parent fragment manager and tagged with this class's simple name.
         */
        fun show(fragment: Fragment, accountHistory: AccountHistory) {
            val dialog = RedemptionDetailFragment()
            val bundle = Bundle().apply {
                putString("DATE_OF_USE_KEY", accountHistory.dateOfUseString)
                putString("VOUCHER_TYPE_KEY", accountHistory.voucherType)
                putString("VOUCHER_DESCRIPTION_KEY", accountHistory.voucherName)
                putInt("POINTS_KEY", accountHistory.points)
                putParcelable("STORE_KEY", accountHistory.store)
            }
            dialog.setArguments(bundle)
            dialog.show(fragment.parentFragmentManager, dialog.javaClass.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is fetched before the arguments are read, so setDetails has a target.
        redemptionDetailViewModel = viewModelProvider.get(ProductInfoViewModel::class.java)

        arguments?.apply {
            val dateOfUse = getString("DATE_OF_USE_KEY")
            val voucherType = getString("VOUCHER_TYPE_KEY")
            val voucherDescription = getString("VOUCHER_DESCRIPTION_KEY")
            val points = getInt("POINTS_KEY")
            val store = getParcelable<Store?>("STORE_KEY")
            // The voucher name string goes through toInt and becomes the format argument of
            // R.string.lenses. A missing points entry reads as 0, because that is the getInt
            // default.
            redemptionDetailViewModel.setDetails(dateOfUse, voucherType, getString(R.string.lenses, voucherDescription?.toInt()), points, store)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailScrollBinding.inflate(inflater, container, false)
        // This fragment acts as the layout's action handler, and onClick dismisses the sheet only
        // for btnCancel.
        binding.setItemActions(this)
        binding.setItemState(redemptionDetailViewModel)

        // The footer becomes a tappable phone link only when the store has a non-empty number.
        // LinkMovementMethod is what makes the link respond to taps.
        if (!TextUtils.isEmpty(redemptionDetailViewModel.store.phonenumber)) {
            binding.footerText.text = PhoneDialer.createPhoneLink(redemptionDetailViewModel.store.phonenumber)
            binding.footerText.movementMethod = LinkMovementMethod.getInstance()
        }
        return binding.root
    }

    fun onClick(v: View) {
        if (v.id == R.id.btnCancel) {
            dismiss()
        }
    }
}
