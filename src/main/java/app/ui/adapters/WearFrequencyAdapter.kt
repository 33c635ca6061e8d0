/*
 * Shows the five WearFrequency choices as tappable text cards, with the current choice held in
 * each option's mutable isSelected flag. Binding copies that flag into the card's binding; a tap
 * sets it on the tapped option, clears it on the others, redraws all rows and finally reports the
 * tapped option to the listener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding
import app.valdaria.ValdaRiaUtils.getWearFrequencyLabelRes
import com.draledor.acuvue.consumer.type.WearFrequency

class WearFrequencyAdapter(
    selectedIndex: Int,
    private val itemClickListener: (WearFrequencyOption) -> Unit
) : RecyclerView.Adapter<WearFrequencyAdapter.WearFrequencyViewHolder>() {

    /**
     * Because isSelected lives in the class body, data class equality and copy use only position
     * and id.
     */
    data class WearFrequencyOption(val position: Int, val id: WearFrequency) {
        var isSelected = false
        val labelRes: Int
            get() = getWearFrequencyLabelRes(id)
    }

    private val options = listOf(
        WearFrequencyOption(position = 0, id = WearFrequency.LESS_THAN_1_DAY_A_WEEK),
        WearFrequencyOption(position = 1, id = WearFrequency.FROM_2_TO_3_DAYS_A_WEEK),
        WearFrequencyOption(position = 2, id = WearFrequency.FROM_3_TO_4_DAYS_A_WEEK),
        WearFrequencyOption(position = 3, id = WearFrequency.FROM_5_TO_6_DAYS_A_WEEK),
        WearFrequencyOption(position = 4, id = WearFrequency.ALL_7_DAYS_A_WEEK)
    )

    init {
        // Negative means no initial choice; otherwise the index must lie in 0 to 4, e.g. 3 marks
        // FROM_5_TO_6_DAYS_A_WEEK, and a larger one throws.
        if (selectedIndex >= 0) options[selectedIndex].isSelected = true
    }

    override fun getItemCount() = options.size

    fun findOption(wearFrequency: WearFrequency) = options.find { it.id == wearFrequency }

    override fun onBindViewHolder(holder: WearFrequencyViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WearFrequencyViewHolder {
        val binding = CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WearFrequencyViewHolder(binding)
    }

    fun select(position: Int) {
        options[position].isSelected = true
        notifyDataSetChanged()
    }

    inner class WearFrequencyViewHolder(private val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Tracks the option last bound to this holder, which the click handler then selects.
         */
        private var selectedOption: WearFrequencyOption? = null
        fun bind(wearFrequencyOption: WearFrequencyOption) {
            selectedOption = wearFrequencyOption
            binding.isSelected = wearFrequencyOption.isSelected
            binding.text.setText(wearFrequencyOption.labelRes)
            binding.card.setOnClickListener {
                selectOption(selectedOption)
                // Runs after selectOption, so the listener observes the updated flags.
                itemClickListener(wearFrequencyOption)
            }
        }

        private fun selectOption(wearFrequencyOption: WearFrequencyOption?) {
            wearFrequencyOption?.let {
                // A tap on the option already selected skips the clearing step but still triggers
                // the full refresh below.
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
