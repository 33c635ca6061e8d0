/*
 * Lists an optional appointment followed by fittings as clickable rows. At construction the inputs
 * are flattened into two parallel lists: display items holding type, short date and store, and the
 * source models in the same order. Binding reads the display item, and a click looks up the model
 * at the same index and routes it to the appointment or fitting listener.
 */
package app.ui.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConsultationItemBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.Fitting
import com.draledor.acuvue.consumer.data.models.Store

class ConsultationAdapter(
    appointment: Appointment?,
    fittings: List<Fitting>,
    private val appointmentClickListener: (Appointment) -> Unit,
    private val fittingClickListener: (Fitting) -> Unit
) : RecyclerView.Adapter<ConsultationAdapter.ConsultationBaseHolder>() {

    /**
     * Index i here and index i in models describe the same entry. Both are filled together in
     * buildItems and never change afterwards.
     */
    private val items: List<ConsultationItem>
    private val models = ArrayList<Any>()

    /**
     * This block runs after models has been assigned, because property initialisers and init
     * blocks run in declaration order. Moving it above models would make buildItems add to a list
     * that is not yet assigned.
     */
    init {
        items = buildItems(appointment, fittings)
    }

    private fun buildItems(appointment: Appointment?, fittings: List<Fitting>): List<ConsultationItem> {
        val items = ArrayList<ConsultationItem>()

        // A null appointment adds no row, so with no fittings either the list is empty. Otherwise
        // the appointment, when present, sits at position 0.
        if (appointment != null) {
            items.add(ConsultationItem(
                ConsultationItem.TYPE_APPOINTMENT,
                appointment.appointmentShortDate,
                appointment.store
            ))
            models.add(appointment)
        }
        for (fitting in fittings) {
            items.add(ConsultationItem(
                ConsultationItem.TYPE_FITTING,
                fitting.fittingShortDate,
                fitting.store
            ))
            models.add(fitting)
        }
        return items
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so either one becomes an empty string in the
     * formatted label.
     */
    private fun buildStoreLabel(view: View, item: ConsultationItem): String {
        return view.context.getString(R.string.consultation_store_label,
            if (TextUtils.isEmpty(item.store.displayName)) "" else item.store.displayName,
            if (TextUtils.isEmpty(item.store.city)) "" else item.store.city,
            if (TextUtils.isEmpty(item.store.address)) "" else item.store.address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultationBaseHolder {
        val binding = ConsultationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConsultationItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ConsultationBaseHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: ConsultationBaseHolder, position: Int) {
        holder.bind(items[position], position)
    }

    inner class ConsultationItemHolder(private val binding: ConsultationItemBinding) : ConsultationBaseHolder(binding.root) {

        /**
         * Anything that is not an Appointment is cast to Fitting, because buildItems only ever
         * puts those two types into models.
         */
        private fun onItemClick(position: Int, view: View) {
            val model = models[position]
            when (model) {
                is Appointment -> appointmentClickListener(model)
                else -> fittingClickListener(model as Fitting)
            }
        }

        override fun bind(item: ConsultationItem, position: Int) {
            binding.setLabel(item.date)
            binding.storeLabel.text = buildStoreLabel(binding.root, item)
            // Only appointment rows show the icon. GONE, rather than INVISIBLE, lets fitting rows
            // reclaim its space.
            binding.appointmentIcon.setVisibility(if (item.type == ConsultationItem.TYPE_APPOINTMENT) View.VISIBLE else View.GONE)
            binding.container.setOnClickListener { v -> onItemClick(position, v) }
        }
    }

    abstract class ConsultationBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ConsultationItem, position: Int)
    }

    data class ConsultationItem(val type: Int, val date: String, val store: Store) {
        companion object {
            const val TYPE_APPOINTMENT = 0
            const val TYPE_FITTING = 1
        }
    }
}
