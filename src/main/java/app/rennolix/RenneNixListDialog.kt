/*
 * Shows a full-screen bottom sheet listing the packs returned by the cart view model's
 * mergePellaNo and returns the user's choice as a fragment result. onAttach stores the host
 * activity, onCreate injects the factory and gets the activity-scoped CartViewModel, and
 * onCreateView builds the list once from that model. Tapping a row dismisses the sheet and posts
 * code 4 with a copy of the pack, while the close button posts code 3.
 */
package app.rennolix

import app.fragment.FragmentResults
import app.injection.FragmentInjector
import app.phone.ViewModelFactory
import app.ui.binding.RecyclerListBinding9 as RecyclerListBinding
import app.recaptcha.BaseActivity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellano.RenneNixAdapter
import cart.CartViewModel
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import app.compat.BundleUtils
import javax.inject.Inject

class RenneNixListDialog : BaseBottomSheetDialog() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: RecyclerListBinding
    /**
     * Stays null when no activity was attached in onCreate; the list then receives null and shows
     * nothing.
     */
    private var viewModel: CartViewModel? = null

    private var adapter: RenneNixAdapter? = null

    private var activity: BaseActivity? = null

    override fun getScreenSize() = ScreenSize.FULL_SCREEN

    override fun isDismissibleByDrag() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = getActivity() as BaseActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        activity?.let {
            // Scoped to the activity, so this dialog shares the same CartViewModel instance with
            // other fragments of that activity.
            viewModel = ViewModelProvider(it, viewModelFactory)[CartViewModel::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerListBinding.inflate(inflater, container, false)
        binding.items = this

        // Each row tap passes its pack to selectRenneNix.
        adapter = RenneNixAdapter { selectRenneNix(it) }
        binding.list.run {
            layoutManager = LinearLayoutManager(getActivity())
            addItemDecoration(DividerItemDecoration(getActivity(), LinearLayout.VERTICAL))
            setAdapter(this@RenneNixListDialog.adapter)
        }

        // The list is computed only once per view creation; later changes in the view model are
        // not picked up.
        updateList(viewModel?.mergePellaNo())

        return binding.root
    }

    // Hands a copy of the picked pack back to the caller
    private fun selectRenneNix(renneNix: OrderVouchersAndPoints.RenneNix) {
        dismiss()
        sendResult(4, OrderVouchersAndPoints.RenneNix(renneNix))
    }

    /**
     * Code 4 carries a pack; code 3 (close) carries null. RenneNixDetailDialog posts to the same
     * request key, so listeners tell the two apart by code.
     */
    fun sendResult(responseCode: Int, body: OrderVouchersAndPoints.RenneNix? = null) {
        val bundle = BundleUtils.bundleOf(
                "BRAND_PACK_RESULT_KEY" to responseCode,
                "BRAND_PACK_BODY_KEY" to body
        )
        FragmentResults.set(this, "BRAND_PACK_REQUEST_KEY", bundle)
    }

    private fun updateList(list: List<OrderVouchersAndPoints.RenneNix>?) {
        // The empty text is set on every call; a null list leaves the adapter untouched, and
        // hasDependentPack falls back to false without a view model.
        binding.emptyText.setText(getString(R.string.no_search_result))
        list?.let {
            adapter?.setPellaNo(it, viewModel?.hasDependentPack() ?: false)
        }
    }

    /**
     * Only close_button is handled; clicks from any other id are ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.close_button -> {
                dismiss()
                sendResult(3)
            }
        }
    }

    companion object {

        /**
         * Takes no arguments, because the listed packs come from CartViewModel.
         */
        fun show(fragment: Fragment) {
            RenneNixListDialog().show(
                    fragment.parentFragmentManager, RenneNixListDialog::class.java.simpleName)
        }
    }
}
