/*
 * Shows the three TimeOutsideDuration choices as tappable text cards, keeping the choice in each
 * option's mutable isSelected flag. Holders copy that flag into the binding on bind and change it
 * on tap: the tapped option is marked, the rest are cleared, every row is refreshed, and then the
 * listener receives the tapped option.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding
import app.valdaria.ValdaRiaUtils.getTimeOutsideDurationLabelRes
import com.draledor.acuvue.consumer.type.TimeOutsideDuration

class TimeOutsideDurationAdapter(
    selectedIndex: Int,
    private val itemClickListener: (TimeOutsideDurationOption) -> Unit
) : RecyclerView.Adapter<TimeOutsideDurationAdapter.TimeOutsideDurationViewHolder>() {

    /**
     * isSelected is declared in the body, so the data class equals, hashCode and copy ignore it
     * and compare only position and id.
     */
    data class TimeOutsideDurationOption(val position: Int, val id: TimeOutsideDuration) {
        var isSelected = false
        val labelRes: Int
            get() = getTimeOutsideDurationLabelRes(id)
    }

    private val options = listOf(
        TimeOutsideDurationOption(position = 0, id = TimeOutsideDuration.LESS_THAN_1_HOUR_A_DAY),
        TimeOutsideDurationOption(position = 1, id = TimeOutsideDuration.FROM_1_TO_3_HOURS_A_DAY),
        TimeOutsideDurationOption(position = 2, id = TimeOutsideDuration.MORE_THAN_3_HOURS_A_DAY)
    )

    init {
        // A negative index leaves nothing selected; any other value must be 0 to 2 or the list
        // lookup throws, e.g. 1 marks FROM_1_TO_3_HOURS_A_DAY.
        if (selectedIndex >= 0) options[selectedIndex].isSelected = true
    }

    override fun getItemCount() = options.size

    fun findOption(timeOutsideDuration: TimeOutsideDuration) = options.find { it.id == timeOutsideDuration }

    override fun onBindViewHolder(holder: TimeOutsideDurationViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeOutsideDurationViewHolder {
        val binding = CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeOutsideDurationViewHolder(binding)
    }

    fun select(position: Int) {
        options[position].isSelected = true
        // Rebinds every row, since no single item position is reported as changed.
        notifyDataSetChanged()
    }

    inner class TimeOutsideDurationViewHolder(private val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root) {
        private var selectedOption: TimeOutsideDurationOption? = null
        fun bind(timeOutsideDurationOption: TimeOutsideDurationOption) {
            selectedOption = timeOutsideDurationOption
            binding.isSelected = timeOutsideDurationOption.isSelected
            binding.text.setText(timeOutsideDurationOption.labelRes)
            binding.card.setOnClickListener {
                // Flags are updated before the listener runs, so it sees the new selection.
                selectOption(selectedOption)
                itemClickListener(timeOutsideDurationOption)
            }
        }

        private fun selectOption(timeOutsideDurationOption: TimeOutsideDurationOption?) {
            timeOutsideDurationOption?.let {
                // Only a newly chosen option clears the others; tapping the current choice changes
                // no flag but still refreshes the whole list.
                if (!it.isSelected) {
                    it.isSelected = true
                    binding.isSelected = true
                    if (it.isSelected) options.filter { i -> i.id != it.id }.forEach { i ->
                        i.isSelected = false
                    }
                }
                notifyDataSetChanged()
            }
        }
    }
}
