/*
 * Lists visit-time options in a RecyclerView and lets the user toggle each one. The option list is
 * chosen once from the isFullInitialVisit flag, and initial selections are applied by position. A
 * click flips the option's flag, redraws the list and then reports the option to
 * itemClickListener.
 */
package app.visittime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemVisitTimeBinding

class VisitTimeAdapter(
    selectedPositions: Set<Int>,
    isFullInitialVisit: Boolean,
    private val itemClickListener: (VisitTimeOption) -> Unit
) : RecyclerView.Adapter<VisitTimeAdapter.OptionViewHolder>() {

    data class VisitTimeOption(
        val position: Int,
        val id: String
    ) {
        /**
         * Declared in the body, so selection is left out of equals, hashCode and copy.
         */
        var isSelected: Boolean = false
    }

    /**
     * Each position equals its list index, so selectedPositions can address options directly; the
     * id strings are also the shown titles.
     */
    private val options = if (isFullInitialVisit) {
        listOf(
            VisitTimeOption(0, "Проверка зрения"),
            VisitTimeOption(1, "Выбор подходящих линз"),
            VisitTimeOption(2, "Объяснение, как ухаживать за линзами"),
            VisitTimeOption(3, "Обучение манипуляциям: как снимать и как надевать линзы")
        )
    } else {
        listOf(
            VisitTimeOption(0, "Выбор подходящих мне линз"),
            VisitTimeOption(1, "Проверка зрения")
        )
    }

    init {
        if (selectedPositions.isNotEmpty()) {
            selectedPositions.forEach { position ->
                if (position < options.size) {
                    options[position].isSelected = true
                }
            }
        }
    }

    inner class OptionViewHolder(private val binding: ItemVisitTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        private var selectedPosition: VisitTimeOption? = null

        fun bind(visitTimeOption: VisitTimeOption) {
            selectedPosition = visitTimeOption
            binding.setSelected(visitTimeOption.isSelected)
            binding.title.text = visitTimeOption.id
            binding.container.setOnClickListener {
                // The toggle runs before the listener call, so the listener sees the updated
                // isSelected.
                toggleSelection(selectedPosition)
                itemClickListener(visitTimeOption)
            }
        }

        private fun toggleSelection(selectedCity: VisitTimeOption?) {
            selectedCity?.let { city ->
                city.isSelected = !city.isSelected
                binding.setSelected(city.isSelected)
                // Rebinds every row, which re-reads isSelected from the shared option objects.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVisitTimeBinding.inflate(inflater, parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun getItemCount(): Int = options.size
}
