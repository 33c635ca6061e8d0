/*
 * Presents five fixed FirstNotification choices as single-choice cards and reports a tapped choice
 * to the caller. The adapter owns the option list and each option's mutable isSelected flag.
 * Holders read that flag when bound and rewrite it on a tap. A tap first updates the flags and
 * schedules a full rebind, then passes the tapped option to itemClickListener.
 */
package app.notification.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.type.FirstNotification
import app.ui.binding.CardImageBinding
import app.reminder.ReminderLabelRes.getFirstNotificationTitleRes

class ChangeLensesFrequencyAdapter(
    selectedIndex: Int,
    private val itemClickListener: (ChangeLensesFrequencyOption) -> Unit,
) : RecyclerView.Adapter<ChangeLensesFrequencyAdapter.ChangeLensesFrequencyViewHolder>() {
    /**
     * List order defines both selectedIndex and each option's position: index 0 is ONE_DAY and
     * index 4 is NONE.
     */
    private val options = listOf(
        ChangeLensesFrequencyOption(0, FirstNotification.ONE_DAY),
        ChangeLensesFrequencyOption(1, FirstNotification.TWO_DAY),
        ChangeLensesFrequencyOption(2, FirstNotification.THREE_DAY),
        ChangeLensesFrequencyOption(3, FirstNotification.FIVE_DAY),
        ChangeLensesFrequencyOption(4, FirstNotification.NONE),
    )

    inner class ChangeLensesFrequencyViewHolder(
        private val binding: CardImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        // Holds the option from the latest bind. Because holders are reused, a click acts on
        // whatever row this holder currently shows.
        private var selectedOption: ChangeLensesFrequencyOption? = null

        fun bind(changeLensesFrequencyOption: ChangeLensesFrequencyOption) {
            selectedOption = changeLensesFrequencyOption
            binding.selected = changeLensesFrequencyOption.isSelected
            binding.titleText.setText(changeLensesFrequencyOption.label)
            binding.card.setOnClickListener { view ->
                handleOptionClick(changeLensesFrequencyOption, view)
            }
        }

        private fun handleOptionClick(changeLensesFrequencyOption: ChangeLensesFrequencyOption, view: View) {
            updateSelection(selectedOption)
            itemClickListener(changeLensesFrequencyOption)
        }

        // Flags change only when the option is not yet selected. Every other option with a
        // different id is then cleared, so at most one stays true. Example: with index 0 selected,
        // tapping index 3 makes FIVE_DAY true and ONE_DAY false.
        private fun updateSelection(option: ChangeLensesFrequencyOption?) {
            option?.let {
                if (it.isSelected.not()) {
                    it.isSelected = true
                    binding.selected = option.isSelected
                    if (it.isSelected) {
                        options.forEach { changeLensesFrequencyOption ->
                            if (changeLensesFrequencyOption.id != it.id) {
                                changeLensesFrequencyOption.isSelected = false
                            }
                        }
                    }
                }
                // Runs even when the tapped card was already selected, so every row rebinds from
                // the shared flags.
                notifyDataSetChanged()
            }
        }
    }

    init {
        if (selectedIndex >= 0) {
            options[selectedIndex].isSelected = true
        }
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: ChangeLensesFrequencyViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeLensesFrequencyViewHolder {
        return ChangeLensesFrequencyViewHolder(
            CardImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    data class ChangeLensesFrequencyOption(val position: Int, val id: FirstNotification) {
        val label
            get() = getFirstNotificationTitleRes(id)
        var isSelected: Boolean = false
    }
}
