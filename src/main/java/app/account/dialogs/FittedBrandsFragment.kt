/*
 * Shows the brands fitted at one fitting in a bottom sheet, together with the fitting's date and
 * store. A companion factory copies everything from an AccountHistory or a Fitting into the
 * arguments, so the sheet reads only its bundle and uses no view model. onCreateView binds the
 * title and store, then inflates one item row per fitted brand into the binding's actionBar
 * layout.
 */
package app.account.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.brand.BrandCatalog
import app.brand.PhoneDialer
import app.ui.binding.FittedBrandItemBinding
import app.ui.binding.StoreDetailBinding4
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AccountHistory
import com.draledor.acuvue.consumer.data.models.FittedBrand
import com.draledor.acuvue.consumer.data.models.Fitting
import com.draledor.acuvue.consumer.data.models.Store

class FittedBrandsFragment : BaseBottomSheetFragment() {
    private lateinit var binding: StoreDetailBinding4

    /**
     * Clears the container first, so a rebuild does not duplicate rows, and an empty list leaves
     * it empty. For example, three brands give three rows, each inflated without a parent and then
     * added.
     */
    private fun addFittedBrandViews(fittedBrandListLayout: LinearLayout, layoutInflater: LayoutInflater, fittedBrands: List<FittedBrand>) {
        fittedBrandListLayout.removeAllViews()
        for (fittedBrand in fittedBrands) {
            val binding = FittedBrandItemBinding.inflate(layoutInflater)
            bindFittedBrand(fittedBrand, binding)
            fittedBrandListLayout.addView(binding.root)
        }
    }

    /**
     * The label shows the raw brand id and the caption shows its name from BrandCatalog. The
     * selected flag comes from the sheet's arguments rather than from the brand, so every row
     * shares it. It is false when there are no arguments.
     */
    private fun bindFittedBrand(fittedBrand: FittedBrand, binding: FittedBrandItemBinding) {
        binding.setLabel(fittedBrand.getBrandId())
        binding.setCaption(BrandCatalog.getBrandName(fittedBrand.getBrandId()))
        val arguments = arguments
        binding.setSelected(arguments?.getBoolean(IS_AUTO_FITTED_KEY) ?: false)
        binding.setValue(fittedBrand.getFormattedEyesParameters(context))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = StoreDetailBinding4.inflate(inflater, container, false)
        binding.viewModel = this
        binding.lifecycleOwner = this
        binding.title = arguments?.getString(DATE_KEY)
        // The brand list argument is required: the non-null cast throws if the bundle or the list
        // is missing.
        addFittedBrandViews(binding.actionBar, layoutInflater, arguments?.getParcelableArrayList<FittedBrand>(FITTED_BRANDS_KEY) as ArrayList<FittedBrand>)
        val store = arguments?.getParcelable<Store>(STORE_KEY)
        binding.store = store
        // TextUtils.isEmpty is true for a null store or a null number, and then hoursText keeps
        // its layout content. Otherwise it shows the formatted number with clickable links.
        if (!TextUtils.isEmpty(store?.phonenumber)) {
            binding.hoursText.text = PhoneDialer.format(store?.phonenumber)
            binding.hoursText.movementMethod = LinkMovementMethod.getInstance()
        }
        return binding.root
    }

    fun onClick(v: View) {
        if (v.id == R.id.mCloseButton) dismiss()
    }

    companion object {
        private const val DATE_KEY = "DATE_KEY"
        private const val FITTED_BRANDS_KEY = "FITTED_BRANDS_KEY"
        private const val IS_AUTO_FITTED_KEY = "IS_AUTO_FITTED_KEY"
        private const val STORE_KEY = "STORE_KEY"

        /**
         * Both factories fill the same four keys from their source. The brand list is copied into
         * an ArrayList because putParcelableArrayList only accepts that type.
         */
        fun newInstanceFromHistory(
                fragment: Fragment,
                accountHistory: AccountHistory
        ) {
            val fittedBrandsFragment = FittedBrandsFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_AUTO_FITTED_KEY, accountHistory.isAutoFitted)
            bundle.putString(DATE_KEY, accountHistory.dateString)
            bundle.putParcelableArrayList(FITTED_BRANDS_KEY, ArrayList(accountHistory.getFittedBrands()))
            bundle.putParcelable(STORE_KEY, accountHistory.getStore())
            fittedBrandsFragment.arguments = bundle
            fittedBrandsFragment.show(fragment.parentFragmentManager, FittedBrandsFragment::class.java.simpleName)
        }

        fun newInstanceFromFitting(
                fragment: Fragment,
                fitting: Fitting
        ) {
            val fittedBrandsFragment = FittedBrandsFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_AUTO_FITTED_KEY, fitting.isAutoFitted)
            bundle.putString(DATE_KEY, fitting.dateString)
            bundle.putParcelableArrayList(FITTED_BRANDS_KEY, ArrayList(fitting.getFittedBrands()))
            bundle.putParcelable(STORE_KEY, fitting.getStore())
            fittedBrandsFragment.arguments = bundle
            fittedBrandsFragment.show(fragment.parentFragmentManager, FittedBrandsFragment::class.java.simpleName)
        }
    }
}
