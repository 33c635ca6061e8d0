/*
 * A bottom sheet for editing the parameters of one RenneNix, shown in a vertical
 * BrandParameterAdapter list and tied to an index given by the caller. The pack and index come in
 * through newInstance's arguments and are written to the saved state. onDestroyView clears the
 * arguments, so a later view creation falls back to the saved state. Save copies
 * optionsAdapter.getParameters() into the pack and publishes code 12 with the pack and index.
 * Close publishes code 13 with neither, and both results use BRAND_PACK_REQUEST_KEY. The listener
 * only logs analytics events tagged with the pack's brandId.
 */
package app.rennenix.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNix
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize
import androidx.core.os.bundleOf
import app.ui.binding.RecyclerBinding
import androidx.fragment.app.setFragmentResult
import app.recaptcha.BaseActivity

class RenneNixParamsDialog : BaseBottomSheetDialog(), View.OnClickListener {
    private lateinit var baseActivity: BaseActivity

    private var optionsAdapter: BrandParameterAdapter? = null

    private var renneNix: RenneNix? = null
    /**
     * Null until a state bundle is read. After that it is always set, because getInt returns 0 for
     * a missing key.
     */
    private var renneNixIndex: Int? = null

    private lateinit var binding: RecyclerBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = activity as BaseActivity
    }

    override fun getScreenSize(): ScreenSize {
        return ScreenSize.NORMAL_SCREEN
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding.inflate(inflater, container, false)
        binding.adapter = this
        // Arguments are used while they hold data. Once onDestroyView has cleared them, takeUnless
        // rejects the empty bundle and savedInstanceState is used instead.
        val state = arguments?.takeUnless { it.isEmpty } ?: savedInstanceState
        // getInt gives 0 when the key is absent. With neither arguments nor saved state, the
        // fields keep their current values.
        if (state != null) {
            renneNix = state.getSerializable("BRAND_PACK") as? RenneNix
            renneNixIndex = state.getInt("BRAND_PACK_INDEX")
        }

        // The listener property is initialised when the dialog is constructed, so it already
        // exists here even though it is declared further down.
        optionsAdapter = BrandParameterAdapter(requireContext(), listener)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.itemList.adapter = optionsAdapter

        optionsAdapter?.setRenneNix(renneNix)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("BRAND_PACK", renneNix)
        // The index is written only when known. A restore from a bundle without it reads 0.
        renneNixIndex?.let { outState.putInt("BRAND_PACK_INDEX", it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once arguments are cleared, a view created again takes the pack and index from the
        // saved state or the fields.
        arguments?.clear()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_button -> {
                logEventWithValue("C2C_MyOrder_Lens_Param_Close", renneNix?.brandId)
                // Closing sends code 13 with a null pack and a null index.
                sendResult(13, null, null)
                dismiss()
            }
            R.id.right_button -> {
                logEventWithValue("C2C_MyOrder_Lens_Param_Save", renneNix?.brandId)
                // The pack's parameters are replaced with the values the adapter collected. If
                // there is no pack, the safe call skips the assignment and a null body is sent.
                renneNix?.parameters = optionsAdapter?.getParameters()
                // The index goes back as it was read from the arguments or the saved state.
                sendResult(12, renneNix, renneNixIndex)
                dismiss()
            }
        }
    }

    private fun sendResult(responseCode: Int, renneNix: RenneNix?, renneNixIndex: Int?) {
        setFragmentResult(
                "BRAND_PACK_REQUEST_KEY",
                bundleOf(Pair("BRAND_PACK_RESULT_KEY", responseCode),
                        Pair("BRAND_PACK_BODY_KEY", renneNix),
                        Pair("BRAND_PACK_INDEX_KEY", renneNixIndex)))
    }

    /**
     * Each callback only logs an event with the pack's brandId. None of them change the pack or
     * send a result.
     */
    private val listener = object : BrandParameterAdapter.BrandParameterClickListener {
        override fun onPowerSelected() {
            logEventWithValue("C2C_MyOrder_Lens_Param_Sphere", renneNix?.brandId)
        }

        override fun onCylinderSelected() {
            logEventWithValue("C2C_MyOrder_Lens_Param_Cylind", renneNix?.brandId)
        }

        override fun onAxisSelected() {
            logEventWithValue("C2C_MyOrder_Lens_Param_Axis", renneNix?.brandId)
        }

        override fun onAdditionSelected() {
            logEventWithValue("C2C_MyOrder_Lens_Param_Addic", renneNix?.brandId)
        }

        override fun onBaseCurveSelected() {
            logEventWithValue("C2C_MyOrder_Lens_Param_Core", renneNix?.brandId)
        }

        override fun onVariantSelected() {
            logEventWithValue("C2C_MyOrder_Lens_Param_Addic", renneNix?.brandId)
        }
    }

    companion object {
        /**
         * productId is stored as BRAND_PACK_INDEX and comes back on save as BRAND_PACK_INDEX_KEY.
         * For example, productId 3 returns index 3 with code 12.
         */
        fun newInstance(fragment: Fragment, renneNix: RenneNix?, productId: Int) {
            val dialog = RenneNixParamsDialog()

            val bundle = Bundle()
            bundle.putSerializable("BRAND_PACK", renneNix)
            bundle.putInt("BRAND_PACK_INDEX", productId)
            dialog.arguments = bundle

            dialog.show(fragment.parentFragmentManager, RenneNixParamsDialog::class.java.simpleName)
        }
    }
}
