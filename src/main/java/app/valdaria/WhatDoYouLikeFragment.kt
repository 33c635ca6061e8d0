/*
 * Lists predefined items from the profile held in an activity-scoped ValdaRiaViewModel2, shared
 * with other fragments of the same activity. Tapping an item logs the item's event name and opens
 * its URL in a PageFragment. Back logs an event and pops the activity's back stack.
 */
package app.valdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FragmentNav
import app.pages.PageFragment
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.ui.adapters.SelectionForYouAdapter
import app.ui.binding.RecyclerListBinding3
import app.ui.widgets.MarginItemDecoration

class WhatDoYouLikeFragment : BaseFragment(), BackPressHandler {

    private lateinit var binding: RecyclerListBinding3
    private lateinit var valdaRiaViewModel: ValdaRiaViewModel2

    override fun isActionBarHidden() = true

    private fun openWebPage(url: String, event: String) {
        logMessage(event)
        FragmentNav.replaceWithDialog(
            mActivity,
            containerId,
            PageFragment.newInstance(url, R.string.page_hidden_title)
        )
    }

    override fun onBackPressed() {
        logMessage("MALife_ArticlesAll_Back2MALife_Clk")
        mActivity.supportFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to mActivity returns the same ViewModel instance the other screens of this
        // activity use, so the profile they loaded is visible here.
        valdaRiaViewModel =
            ViewModelProvider(mActivity, mViewModelFactory)[ValdaRiaViewModel2::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitleResource(R.string.what_do_you_like_change)

        binding = RecyclerListBinding3.inflate(inflater, container, false)
        binding.itemList.layoutManager = LinearLayoutManager(mActivity)

        // The profile is read once when the view is created and is not observed, so later updates
        // do not refresh the list; a missing profile shows an empty list.
        binding.itemList.adapter = SelectionForYouAdapter(
            valdaRiaViewModel.profileLiveData.value?.whatDoYouLikePredefined ?: emptyList<Any?>()
        ) { url, eventName ->
            openWebPage(url, eventName)
        }
        // Uses the horizontal margin dimension, given in pixels, for the spacing between items.
        binding.itemList.addItemDecoration(
            MarginItemDecoration(
                mActivity.resources.getDimensionPixelSize(R.dimen.horizontal_margin),
                requireContext(),
                1
            )
        )
        return binding.root
    }
}
