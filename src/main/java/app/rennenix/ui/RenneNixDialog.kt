/*
 * A bottom sheet that lists the choices for a RenneNix passed in through arguments, in a
 * horizontal row. Its header shows the volume string for solution packs and the pack-quantity
 * string for all others. newInstance stores the pack under BRAND_PACK and shows the dialog, and
 * onCreateView reads the pack back and gives it to a PackSizeAdapter. Picking a new position, or
 * pressing close, logs an event, publishes one fragment result under BRAND_PACK_REQUEST_KEY and
 * dismisses the sheet.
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
import app.ui.binding.RecyclerListBinding2 as RecyclerListBinding
import androidx.fragment.app.setFragmentResult
import app.recaptcha.BaseActivity

class RenneNixDialog : BaseBottomSheetDialog(), View.OnClickListener {
    private lateinit var baseActivity: BaseActivity

    private var renneNix: RenneNix? = null
    private var adapter: PackSizeAdapter? = null

    private lateinit var binding: RecyclerListBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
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
        binding = RecyclerListBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        // A missing or mistyped argument leaves renneNix null, and the header then falls back to
        // the lens quantity text.
        renneNix = arguments?.getSerializable("BRAND_PACK") as? RenneNix

        binding.emptyView.setText(
            if (renneNix?.parameters?.isSolution == true) R.string.select_volume_header
            else R.string.brand_pack_quantity_header
        )

        // The lambda's renneNix parameter shadows the field. The solution check and the result
        // body therefore use the pack the adapter passes back, not the one read from arguments.
        adapter = PackSizeAdapter { renneNix, oldPosition, position ->
            if (oldPosition != position) {
                if (renneNix?.parameters?.isSolution == true) {
                    // Solution packs log the chosen position as the event value; other packs log a
                    // plain event with no value.
                    logEventWithValue("C2C_SelectVolume", position)
                } else {
                    logEvent("C2C_MyOrder_Lens_Quant_Order")
                }
                // Code 14 is sent with the pack from the callback, while the close path sends code
                // 15 with no body.
                sendResult(14, renneNix)
                dismiss()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        // Called after the adapter is attached to the list. A null pack is passed on unchanged.
        adapter?.setRenneNix(renneNix)

        return binding.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_button -> {
                if (renneNix?.parameters?.isSolution == true) {
                    logEvent("C2C_MyOrder_Liquid_Volume_Close")
                } else {
                    logEvent("C2C_MyOrder_Lens_Quant_Close")
                }
                sendResult(15, null)
                dismiss()
            }
        }
    }

    /**
     * Both paths use one request key, so a listener tells them apart by the Int stored under
     * BRAND_PACK_RESULT_KEY. RenneNixParamsDialog publishes under the same key.
     */
    private fun sendResult(responseCode: Int, renneNix: RenneNix?) {
        setFragmentResult(
                "BRAND_PACK_REQUEST_KEY",
                bundleOf(Pair("BRAND_PACK_RESULT_KEY", responseCode),
                        Pair("BRAND_PACK_BODY_KEY", renneNix)))
    }

    companion object {
        /**
         * The dialog is shown on the fragment's parentFragmentManager, so its setFragmentResult
         * reaches that manager. The caller's result listener has to be registered there.
         */
        fun newInstance(fragment: Fragment, renneNix: RenneNix?, productId: Int) {
            val dialog = RenneNixDialog()

            val bundle = Bundle()
            bundle.putSerializable("BRAND_PACK", renneNix)
            dialog.arguments = bundle

            dialog.show(fragment.parentFragmentManager, RenneNixDialog::class.java.simpleName)
        }
    }
}
