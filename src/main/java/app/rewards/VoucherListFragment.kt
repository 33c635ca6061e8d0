/*
 * Shows free-pack vouchers in a two-column grid, fed by a VouchersViewModel scoped to the
 * activity. Each emission is filtered, sorted by value and handed to the adapter with the balance
 * and purchase flag. A voucher tap opens a brand purchase dialog. A purchase result of 1, received
 * through the child fragment manager listener, replaces the screen with the store map.
 */
package app.rewards

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FragmentNav
import app.recaptcha.BaseFragment
import app.store.StoreMapFragment
import app.ui.binding.RecyclerListBinding6
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.PointAndVouchers
import com.draledor.acuvue.consumer.data.models.Voucher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import voucher.PromotionsAdapter

class VoucherListFragment : BaseFragment() {

    override fun isActionBarHidden(): Boolean {
        return true
    }

    /**
     * Created in onCreateView. The safe call in handleVouchers skips any emission that arrives
     * while it is null.
     */
    private var voucherAdapter: PromotionsAdapter? = null
    private lateinit var binding: RecyclerListBinding6
    private lateinit var myPointsViewModel: VouchersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity scope means other fragments of mActivity share this same instance and its
        // vouchers.
        myPointsViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(VouchersViewModel::class.java)

        // Registered in onCreate with the fragment as owner, so the listener survives view
        // recreation and receives results once the fragment is started.
        childFragmentManager.setFragmentResultListener(
            "PURCHASE_REQUEST_KEY",
            this
        ) { _, data -> onPurchaseResult(data) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitleResource(R.string.str_freeproduct)
        binding = RecyclerListBinding6.inflate(inflater, container, false)

        voucherAdapter = PromotionsAdapter(this::onPurchaseRequest, true)

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = voucherAdapter
            addItemDecoration(SpacingItemDecoration(mActivity.resources.getDimensionPixelSize(R.dimen.spacing_small)))
        }


        // repeatOnLifecycle cancels collection on stop and starts it again on start. collectLatest
        // abandons an unfinished handleVouchers when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            this@VoucherListFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                myPointsViewModel.vouchers.collectLatest {
                    handleVouchers(it)
                }
            }
        }
        return binding.root
    }

    /**
     * A null emission leaves the current list unchanged. For values 300, 100 and 200, the adapter
     * gets 100, 200 and 300.
     */
    private fun handleVouchers(vouchers: PointAndVouchers?) {
        if (vouchers != null) {
            voucherAdapter?.submitVouchers(
                vouchers.vouchers.filter {
                    "freepack" == it.type && !it.isBeauty()
                }.sortedWith(VoucherValueComparator()),
                vouchers.balance,
                vouchers.isHasPurchase
            )
        }
    }

    private fun showPurchaseDialog(
        brandId: String,
        hasPurchase: Boolean
    ) {
        BrandPurchaseDialogFragment.show(
            this@VoucherListFragment,
            brandId,
            hasPurchase
        )
    }

    private fun onPurchaseResult(data: Bundle) {
        // A missing key reads as 0, so it does not navigate.
        val result = data.getInt("PURCHASE_RESULT_KEY")
        if (result == 1) {
            // a completed purchase opens the store screen
            FragmentNav.replaceWithDialog(
                requireActivity(),
                R.id.fragment_store_map,
                StoreMapFragment()
            )
        }
    }

    private class VoucherValueComparator : Comparator<Voucher> {
        override fun compare(first: Voucher, second: Voucher): Int {
            // compareValues places a null value before any non-null one.
            return compareValues(first.getValue(), second.getValue())
        }
    }

    private fun onPurchaseRequest(brandId: String, hasPurchase: Boolean) {
        showPurchaseDialog(brandId, hasPurchase)
    }

    private class SpacingItemDecoration(private val spacing: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The bottom gap is 1.5 times the spacing, truncated: 10 gives 15 and 7 gives 10.
            outRect.bottom = (spacing * 1.5).toInt()
            // In the two-span grid, even positions fall in the left column and get the left inset,
            // while odd ones get the right. NO_POSITION (-1) takes the right branch.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = spacing
            } else {
                outRect.right = spacing
            }
        }
    }
}
