/*
 * Shows five FrequencyOfUsage choices, from EVERYDAY to LESSTHANONEDAY, as single-choice cards and
 * forwards the chosen one to the caller. The adapter's list is the only store of selection state.
 * Binding copies an option's isSelected into the card. A tap rewrites the flags across the list,
 * triggers a full rebind, then invokes itemClickListener.
 */
package app.notification.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import app.ui.binding.CardImageBinding
import app.reminder.ReminderLabelRes.getFrequencyLabelRes

class WearFrequencyAdapter(
    selectedIndex: Int,
    private val itemClickListener: (WearFrequencyOption) -> Unit,
) : RecyclerView.Adapter<WearFrequencyAdapter.WearFrequencyViewHolder>() {
    /**
     * Each option's position equals its list index, which is what selectedIndex and
     * onBindViewHolder rely on.
     */
    private val options = listOf(
        WearFrequencyOption(0, FrequencyOfUsage.EVERYDAY),
        WearFrequencyOption(1, FrequencyOfUsage.FIVEDAYS),
        WearFrequencyOption(2, FrequencyOfUsage.THREETOFOURDAYS),
        WearFrequencyOption(3, FrequencyOfUsage.ONETOTWODAYS),
        WearFrequencyOption(4, FrequencyOfUsage.LESSTHANONEDAY),
    )

    inner class WearFrequencyViewHolder(
        private val binding: CardImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var selectedOption: WearFrequencyOption? = null

        fun bind(wearFrequencyOption: WearFrequencyOption) {
            selectedOption = wearFrequencyOption
            binding.selected = wearFrequencyOption.isSelected
            binding.titleText.setText(wearFrequencyOption.label)
            binding.card.setOnClickListener { view ->
                handleOptionClick(wearFrequencyOption, view)
            }
        }

        private fun handleOptionClick(wearFrequencyOption: WearFrequencyOption, view: View) {
            updateSelection(selectedOption)
            itemClickListener(wearFrequencyOption)
        }

        // Worked case: EVERYDAY is preselected and the user taps ONETOTWODAYS. Its flag turns
        // true, the card updates at once via binding.selected, and the loop sets EVERYDAY and the
        // other three options false.
        private fun updateSelection(option: WearFrequencyOption?) {
            option?.let {
                if (it.isSelected.not()) {
                    it.isSelected = true
                    binding.selected = option.isSelected
                    if (it.isSelected) {
                        options.forEach { wearFrequencyOption ->
                            if (wearFrequencyOption.id != it.id) {
                                wearFrequencyOption.isSelected = false
                            }
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    data class WearFrequencyOption(val position: Int, val id: FrequencyOfUsage) {
        /**
         * Computed on each read, so the text follows id. It is passed to setText as a resource id.
         */
        val label
            get() = getFrequencyLabelRes(id)
        var isSelected: Boolean = false
    }

    init {
        // With five entries, valid indices are 0 to 4. Below zero leaves all cards unselected.
        if (selectedIndex >= 0) {
            options[selectedIndex].isSelected = true
        }
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: WearFrequencyViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WearFrequencyViewHolder {
        return WearFrequencyViewHolder(
            CardImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }
}
