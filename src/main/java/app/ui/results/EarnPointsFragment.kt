/*
 * Shows the earn-points list in a RecyclerView and hands the tapped item back to the previous
 * screen through a fragment result. onCreateView gets the activity-scoped HomeViewModel and wires
 * up the adapter. It then starts two collectors, for cards and for balance, that run only while
 * the view is STARTED, and asks for a card refresh. A tap packs the item into a bundle and pops
 * this fragment. Toolbar clicks close the screen, open a dialog or open a help page.
 */
package app.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FragmentNav
import app.common.setTextOrHide
import app.recaptcha.BaseFragment
import app.recaptcha.ScreenBackground
import app.ui.binding.ToolbarLayoutBinding
import barcode.ScreenTagResolver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EarnPointsFragment : BaseFragment() {

    private var binding: ToolbarLayoutBinding? = null
    private var adapter: ResultsAdapter? = null
    private lateinit var viewModel: HomeViewModel

    override fun onStart() {
        super.onStart()
        setActionBarVisible(false)
        setScreenBackground(ScreenBackground.GRADIENT)
    }

    /**
     * The action bar is shown again on pause, so the screen left behind gets it back.
     */
    override fun onPause() {
        super.onPause()
        setActionBarVisible(true)
    }

    /**
     * The action bar is hidden again here because onPause turned it back on.
     */
    override fun onResume() {
        super.onResume()
        setActionBarVisible(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to mActivity shares one HomeViewModel with other fragments of the same activity.
        viewModel = ViewModelProvider(mActivity, mViewModelFactory)[HomeViewModel::class.java]
        binding = ToolbarLayoutBinding.inflate(inflater, container, false).apply {
            setToolbarViewModel(this@EarnPointsFragment)
        }

        adapter = ResultsAdapter (
            itemClickListener = { onItemClick(it) }
        )

        binding?.recyclerList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding?.recyclerList?.adapter = adapter

        // repeatOnLifecycle stops collecting when the view falls below STARTED and restarts on
        // return. collectLatest drops a handler that is still running when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cards.collectLatest { items ->
                    adapter?.setItems(items)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.balance.collectLatest { balance ->
                    // The balance badge is only shown for a positive value
                    if (balance != null && balance > 0) {
                        binding?.secondText?.apply {
                            setTextOrHide(balance.toString())
                        }
                        binding?.thirdText?.visibility = View.VISIBLE
                        binding?.logoImage?.visibility = View.VISIBLE
                    } else {
                        // A null, zero or negative balance hides the value, its label and the logo
                        // together.
                        binding?.secondText?.visibility = View.GONE
                        binding?.thirdText?.visibility = View.GONE
                        binding?.logoImage?.visibility = View.GONE
                    }
                }
            }
        }

        // This runs on every view creation, so coming back to this screen reloads the cards.
        viewModel.refreshCards()
        return binding?.root
    }

    private fun onItemClick(item: EarnPointItem) {
        // The same string serves as both the result key and the bundle key for the page. The
        // is-check stores null instead of an item whose class does not match its tag.
        if (item.type == ItemType.PROGRESS.type) {
            setFragmentResult("EARN_POINT_REQUEST_KEY", bundleOf(
                "EARN_POINT_REQUEST_KEY" to item.openPage,
                "EARN_POINT_ITEM_KEY" to if (item is EarnPointItem.ProgressItem) item else null
            ))
        } else if (item.type == ItemType.POINT_ITEM.type) {
            setFragmentResult("EARN_POINT_REQUEST_KEY", bundleOf(
                "EARN_POINT_REQUEST_KEY" to item.openPage,
                "EARN_POINT_ITEM_KEY" to if (item is EarnPointItem.PointItem) item else null
            ))
        }
        // The fragment pops in every case, even when the type tag matched neither branch and no
        // result was set.
        mActivity.supportFragmentManager.popBackStack()
    }

    override fun onClick(view: View) {
        // Click ids not listed here are ignored.
        when (view.id) {
            R.id.title_icon_right_two -> mActivity.supportFragmentManager.popBackStack()
            R.id.title_icon_right -> showDialog()
            R.id.label_title -> openExternalPage()
        }
    }

    private fun showDialog() {
        val dialog = ScreenTagResolver.createFragment()
        // The dialog's class name is used as its fragment tag.
        dialog.show(mActivity.supportFragmentManager, dialog.javaClass.name)
    }

    private fun openExternalPage() {
        FragmentNav.showHowToGetRedeem(mActivity, fragmentContainerId)
    }
}
