/*
 * Shows the feed list inside a collapsing-app-bar layout and handles its clicks. onCreateView
 * wires the binding to this fragment, builds the adapter with an item-click handler, attaches a
 * vertical list, and loads the items from an activity-scoped view model. The layout's click
 * bindings come back through onClick.
 */
package app.feed

import app.R
import app.ui.binding.CollapsingAppBarBinding
import app.account.dialogs.WebPageFragment
import app.store.StoreMapFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.recaptcha.BaseFragment
import app.common.FragmentNav

class ItemListFragment : BaseFragment() {
    /**
     * The binding's handler is this fragment, so the layout's click bindings arrive here. Other
     * view ids are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.view_map -> {
                FragmentNav.replaceWithDialog(mActivity, R.id.main_holder, StoreMapFragment())
            }

            // Closes by popping the activity's fragment back stack; if there is no activity,
            // nothing happens.
            R.id.close_btn -> activity?.supportFragmentManager?.popBackStack()
        }
    }

    private var adapter: ItemAdapter? = null
    private lateinit var viewModel: ItemListViewModel
    private lateinit var binding: CollapsingAppBarBinding
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)
        binding = CollapsingAppBarBinding.inflate(
                inflater,
                container,
                false
        ).apply {
            handler = this@ItemListFragment
            // Lifecycle owner set so LiveData used in the layout's binding expressions updates the
            // view.
            lifecycleOwner = this@ItemListFragment
        }

        // Only FeedItem.ItemModel clicks open the program page in a web-page dialog; clicks on
        // other items do nothing.
        adapter = ItemAdapter {
            if (it is FeedItem.ItemModel) {
                FragmentNav.replaceWithDialog(mActivity, R.id.main_holder, WebPageFragment.newInstance(
                        getString(R.string.text_about_program_url),
                        R.string.text_about_program_rhs
                ))
            }
        }

        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with other fragments of the same activity.
        viewModel = ViewModelProvider(mActivity, mViewModelFactory)[ItemListViewModel::class.java]
        // The items are read once per view creation; nothing here pushes later changes to the
        // adapter.
        adapter?.setItems(viewModel.items)

        return binding.root
    }
}
