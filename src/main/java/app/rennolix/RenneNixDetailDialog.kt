/*
 * Shows a bottom sheet where the user sets how many packs of one brand to add and picks a pack
 * size, then reports the choice back as a fragment result. show() passes an optional pack as a
 * Serializable argument, and onCreateView builds the working renneNix from it, binds the texts,
 * and wires the plus/minus buttons and the horizontal size list. The counters change renneNix's
 * amount and refresh the count text and button tints. A pick in the size list replaces renneNix
 * outright. Confirm posts code 10 with renneNix, close or back posts 11 with null, and each then
 * dismisses the dialog.
 */
package app.rennolix

import app.fragment.FragmentResults
import app.recaptcha.BaseActivity
import app.brand.BrandCatalog
import app.brand.tintFromResource
import app.rennenix.ui.PackSizeAdapter
import app.order.dialogs.RenneNixDialog
import app.ui.binding.SheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import androidx.core.content.ContextCompat
import app.compat.BundleUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RenneNixDetailDialog : BaseBottomSheetDialog(), View.OnClickListener {
    /**
     * Assigned in onCreateView and read by every handler, so no handler may run before the view
     * exists.
     */
    private lateinit var binding: SheetBinding

    /**
     * The working pack: the counters change its amount, a size pick replaces it, and confirm sends
     * it.
     */
    private lateinit var renneNix: OrderVouchersAndPoints.RenneNix
    private lateinit var activity: BaseActivity
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var adapter: PackSizeAdapter? = null

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    override fun isDismissibleByDrag() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity, because this cast throws for any other activity.
        activity = getActivity() as BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SheetBinding.inflate(inflater, container, false)

        val brand = BrandCatalog.getBrand("ARL")
        val pack = arguments?.getSerializable("BRAND_PACK") as OrderVouchersAndPoints.RenneNix?
        renneNix = OrderVouchersAndPoints.RenneNix(brand, 300, pack?.brandPoints.orEmpty())
        binding.viewModel = this

        binding.fourthText = renneNix.brandId
        binding.firstText = renneNix.brandName

        // thirdText shows the pack count through a format string, while secondText shows packSize.
        binding.thirdText = String.format(requireContext().resources.getString(R.string.add_to_cart_title_packs_count), renneNix.amount)
        binding.secondText = requireContext().getString(R.string.brand_pack_detail_available_count, renneNix.packSize)

        binding.fittedProductsPlusPackage.setOnClickListener { incrementAmount() }
        binding.fittedProductsMinusPackage.setOnClickListener { decrementAmount() }
        // The !! relies on bottomSheetBehavior being assigned further down in this same call,
        // before any click can arrive.
        binding.content.collapseButton.setOnClickListener {
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        // The picked pack becomes renneNix and is pushed back to the adapter, the available-count
        // text follows its packSize, and the sheet collapses; the count text in thirdText is not
        // refreshed here.
        val packSizeAdapter = PackSizeAdapter { renneNix, index, position ->
            this.renneNix = renneNix
            adapter?.setRenneNix(renneNix)
            binding.secondText = requireContext().getString(R.string.brand_pack_detail_available_count, renneNix.packSize)
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        adapter = packSizeAdapter
        packSizeAdapter.setRenneNix(renneNix)

        binding.content.packSizeList.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setAdapter(this@RenneNixDetailDialog.adapter)
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.content.bottomSheet)
        // The sheet starts collapsed; only btn_expand (via applyPackSize) expands it.
        bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)

        // Replaces the plain increment listener set above with the limit-checked one
        binding.fittedProductsPlusPackage.setOnClickListener {
            if (renneNix.isLenses) {
                if (checkAmountLimit(renneNix)) incrementAmount()
            } else {
                incrementAmount()
            }
        }

        // Sets the initial tints to match the starting amount before the view is shown.
        updateButtonStyles()
        return binding.root
    }

    private fun checkAmountLimit(renneNix: OrderVouchersAndPoints.RenneNix): Boolean {
        // This caps lens packs at 10. At amount 9 the check passes and the amount goes to 10. At
        // 10 it shows RenneNixDialog and blocks the increment.
        if (renneNix.amount > 9) {
            RenneNixDialog.show(this)
            return false
        }
        return true
    }

    /**
     * Whatever minusAmount does at zero is decided by the model; this method only refreshes the
     * count text and tints afterwards.
     */
    private fun decrementAmount() {
        renneNix.minusAmount()
        binding.thirdText = String.format(resources.getString(R.string.add_to_cart_title_packs_count), renneNix.amount)
        updateButtonStyles()
    }

    private fun incrementAmount() {
        renneNix.plusAmount()
        binding.thirdText = String.format(resources.getString(R.string.add_to_cart_title_packs_count), renneNix.amount)
        updateButtonStyles()
    }

    /**
     * Runs from btn_expand with the current pack: it re-syncs the adapter, relabels the confirm
     * button, expands the sheet and logs the change.
     */
    private fun applyPackSize(renneNix: OrderVouchersAndPoints.RenneNix) {
        adapter?.setRenneNix(renneNix)

        binding.content.confirmButton.setText(R.string.string_confirm)
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

        logEvent("PackSizeChange")
    }

    /**
     * close and backward_btn behave identically, posting the same code with a null body and
     * logging the same event.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirm -> {
                // Code 10 is confirm and carries the current pack. Code 11 is close or back and
                // carries null. Both use the same keys as RenneNixListDialog.
                sendResult(10, renneNix)
                // The result is posted before logging and dismiss, so the listener gets it even
                // though the dialog closes right after.
                logEvent("PopUpMOB_Assist_AddARL_Yes")
                dismiss()
            }

            R.id.close -> {
                sendResult(11, null)
                logEvent("PopUpMOB_Assist_AddARL_Close")
                dismiss()
            }

            R.id.btn_expand -> {
                applyPackSize(renneNix)
            }

            R.id.backward_btn -> {
                sendResult(11, null)
                logEvent("PopUpMOB_Assist_AddARL_Close")
                dismiss()
            }
        }
    }

    /**
     * Uses the same three keys as RenneNixListDialog, so one listener receives both dialogs and
     * tells them apart by code (10/11 here, 3/4 there).
     */
    private fun sendResult(responseCode: Int, body: OrderVouchersAndPoints.RenneNix?) {
        val bundle = BundleUtils.bundleOf(
                "BRAND_PACK_RESULT_KEY" to responseCode,
                "BRAND_PACK_BODY_KEY" to body)
        FragmentResults.set(this, "BRAND_PACK_REQUEST_KEY", bundle)
    }

    private fun updateButtonStyles() {
        // For example, at amount 1 both buttons and the count are teal on an oval; a decrement to
        // 0 switches to powder blue minus, highlighted plus and the transparent oval.
        if (renneNix.amount > 0) {
            binding.fittedProductsMinusPackage.tintFromResource(R.color.tealish)
            binding.fittedProductsPlusPackage.tintFromResource(R.color.tealish)
            binding.count.setTextColor(ContextCompat.getColor(AcuvueApplication.getInstance(), R.color.tealish))
            binding.container.background = ContextCompat.getDrawable(AcuvueApplication.getInstance(), R.drawable.oval)
        } else {
            binding.fittedProductsMinusPackage.tintFromResource(R.color.powder_blue)
            binding.fittedProductsPlusPackage.tintFromResource(R.color.highlighted_icon)
            binding.count.setTextColor(ContextCompat.getColor(AcuvueApplication.getInstance(), R.color.highlighted_icon))
            binding.container.background = ContextCompat.getDrawable(AcuvueApplication.getInstance(), R.drawable.oval_transparent_padding)
        }
    }

    companion object {

        /**
         * renneNix may be null, in which case onCreateView falls back to an empty brandPoints; the
         * dialog goes on the caller's parent fragment manager, tagged with this class's simple
         * name.
         */
        fun show(fragment: Fragment, renneNix: OrderVouchersAndPoints.RenneNix?) {
            val dialog = RenneNixDetailDialog()
            val bundle = Bundle()
            bundle.putSerializable("BRAND_PACK", renneNix)
            dialog.setArguments(bundle)
            dialog.show(fragment.parentFragmentManager, RenneNixDetailDialog::class.java.simpleName)
        }
    }
}
