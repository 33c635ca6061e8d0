/*
 * Shows the online store list in a RecyclerView and drives a loading indicator from the same view
 * model. The view model is created in onCreate so that onCreateView can use it. onCreateView wires
 * two sources from it: LiveData responses toggle the loading overlay, and the storeList Flow feeds
 * the adapter. onPause calls postEmpty on the view model each time the screen leaves the
 * foreground.
 */
package app.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.links.UrlOpener
import app.phone.Resource
import app.recaptcha.BaseFragment
import app.recaptcha.ScreenBackground
import app.ui.binding.RecyclerContainerBinding
import app.ui.widgets.FragmentCallbacks
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Store
import kotlinx.coroutines.launch
import storelist.StoreListAdapter

class InternetStoreFragment : BaseFragment(), FragmentCallbacks.ClickHandler2, UrlOpener {

    private var storeAdapter: StoreListAdapter? = null

    private lateinit var internetStoreViewModel: StoreListViewModel

    override fun isActionBarHidden(): Boolean {
        return true;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBarVisible(true)

        // This must run before onCreateView, which reads this lateinit property. The provider is
        // scoped to this fragment, so the same instance comes back after a configuration change.
        internetStoreViewModel = ViewModelProvider(this, mViewModelFactory)[StoreListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Set title
        setTitleResource(R.string.online_store)

        val binding = RecyclerContainerBinding.inflate(inflater, container, false)
        binding.setViewModel(this)

        // Setup RecyclerView with adapter and layout manager
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        storeAdapter = StoreListAdapter()
        storeAdapter!!.setClickHandler(this)
        binding.recyclerView.adapter = storeAdapter


        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // rather than when the fragment is.
        internetStoreViewModel.getLiveData().observe(viewLifecycleOwner) { response ->
            handleResponse(response)
        }

        // Collect store list data using Flow with lifecycle awareness
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below that, so a stopped screen never pushes lists into the adapter.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                internetStoreViewModel.storeList.collect { stores ->
                    submitStores(stores)
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        setScreenBackground(ScreenBackground.MAIN)
    }

    override fun onPause() {
        internetStoreViewModel.postEmpty()

        super.onPause()
    }

    /**
     * Only the view with id back reacts; any other clicked view is ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.back) {
            mActivity.supportFragmentManager.popBackStack()
        }
    }

    override fun openUrl(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        // The scheme of the parsed Uri decides which installed app receives the view intent.
        i.setData(Uri.parse(url))
        startActivity(i)
    }

    private fun handleResponse(response: Resource<*>) {
        // Only LOADING shows the loading view; every other status, including errors, dismisses it.
        when (response.status) {
            Resource.ResourceStatus.LOADING -> {
                showLoading2()
            }

            else -> {
                dismissLoading()
            }
        }
    }

    private fun submitStores(stores: List<Store>) {
        // The safe call means that a list arriving before onCreateView has created the adapter is
        // dropped.
        storeAdapter?.submitList(stores)
    }
}
