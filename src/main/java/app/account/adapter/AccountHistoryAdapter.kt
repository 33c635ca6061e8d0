package app.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.account.listeners.AccountHistoryListener
import app.ui.binding.HistoryItemBinding
import com.draledor.acuvue.consumer.data.models.AccountHistory

/** The account history rows; a tap on a row is passed to the listener with its entry. */
class AccountHistoryAdapter(private val listener: AccountHistoryListener) :
    RecyclerView.Adapter<AccountHistoryAdapter.HistoryViewHolder>() {

    private var items: List<AccountHistory> = emptyList()

    /** The row binding's presenter: told of a tap on the row view. */
    fun interface HistoryClickHandler { fun onClick(view: android.view.View) }

    class HistoryViewHolder(val binding: HistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Null entries are left out. */
    fun setItems(items: List<AccountHistory?>) {
        this.items = items.filterNotNull()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setHistory(item)
        holder.binding.executePendingBindings()
        // Only points entries have a value line (their signed points); an appointment or a fitting shows none.
        holder.binding.statusText.isVisible = !item.subText.isNullOrEmpty()
        holder.binding.root.setOnClickListener { listener.onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
