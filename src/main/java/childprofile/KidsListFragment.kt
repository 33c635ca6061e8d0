/*
 * Shows a full-screen list of the user's active, not deleted child profiles and opens the profile
 * screen of a tapped child. onCreate takes DependentsViewModel with the activity as owner, so this
 * list shares its state with the other screens of that activity. onCreateView builds the
 * RecyclerView in code and collects listStateFlow while the view is at least started. Each Success
 * state replaces the adapter's whole list, and any other state leaves the current rows in place.
 */
package childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FragmentNav
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Dependent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The user's child profiles, one row per child with the child's full name. A tap opens that
 * child's profile for editing or deletion. The list comes from the activity's DependentsViewModel,
 * which the add, edit and delete screens update.
 */
class KidsListFragment : BaseFragment() {

    private lateinit var dependentsViewModel: DependentsViewModel
    /**
     * Created with the fragment, so the same adapter and its rows are kept when the view is
     * recreated; a row tap calls back into openChildProfile.
     */
    private val adapter = KidsAdapter { openChildProfile(it) }

    override fun isActionBarHidden(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, which reads dependentsViewModel; with the activity as
        // owner every fragment of that activity gets the same instance.
        dependentsViewModel = ViewModelProvider(mActivity, mViewModelFactory)[DependentsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Shown over More (dialog_container), so it hides More; the vertical list itself takes every finger on it.
        list.setBackgroundResource(R.color.white)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns;
            // collectLatest cancels a handler still running for an older state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dependentsViewModel.listStateFlow.collectLatest { state ->
                    if (state is DependentsViewModel.ListState.Success) {
                        // For example, of A (active), B (active, deleted) and C (inactive), only A
                        // is listed.
                        adapter.setKids(state.data.filter { it.active && !it.deleted })
                    }
                }
            }
        }
        // Logged each time the view is created, not once per fragment.
        logMessage("KidsList_Open")
        return list
    }

    private fun openChildProfile(dependent: Dependent) {
        // Shown as a dialog in the fragment's container, passing the tapped dependent.
        FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, ChildProfileFragment.newInstance(dependent))
    }

    private class KidsAdapter(private val onKidClick: (Dependent) -> Unit) :
        RecyclerView.Adapter<KidsAdapter.KidViewHolder>() {

        private var kids: List<Dependent> = emptyList()

        class KidViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

        fun setKids(kids: List<Dependent>) {
            this.kids = kids
            // The whole list is replaced without diffing, so every row is redrawn.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KidViewHolder {
            val name = TextView(parent.context)
            name.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return KidViewHolder(name)
        }

        override fun onBindViewHolder(holder: KidViewHolder, position: Int) {
            val kid = kids[position]
            holder.name.text = kid.fullName()
            // The listener is set on each bind so it holds the dependent now at this position, not
            // one from an earlier bind of a recycled view.
            holder.name.setOnClickListener { onKidClick(kid) }
        }

        override fun getItemCount(): Int = kids.size
    }
}
