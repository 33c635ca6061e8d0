/*
 * Lists four FirstNotification lead times as selectable cards, longest first, and keeps a single
 * selected option. Selection state lives on the option objects in the adapter's list. A card tap
 * marks its option, clears the others, requests a full rebind and then calls itemClickListener
 * with the tapped option. The constructor's selectedIndex is applied in init.
 */
package app.notification.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.type.FirstNotification
import app.ui.binding.CardImageBinding
import app.reminder.ReminderLabelRes.getFirstNotificationDescriptionRes

class FirstNotificationAdapter(
    selectedIndex: Int,
    private val itemClickListener: (FirstNotificationOption) -> Unit,
) : RecyclerView.Adapter<FirstNotificationAdapter.FirstNotificationViewHolder>() {
    /**
     * Positions 0 to 3 run from FIVE_DAY down to ONE_DAY. This is the reverse of the order in
     * ChangeLensesFrequencyAdapter, so the same selectedIndex picks a different value there.
     */
    private val options = listOf(
        FirstNotificationOption(0, FirstNotification.FIVE_DAY),
        FirstNotificationOption(1, FirstNotification.THREE_DAY),
        FirstNotificationOption(2, FirstNotification.TWO_DAY),
        FirstNotificationOption(3, FirstNotification.ONE_DAY),
    )

    inner class FirstNotificationViewHolder(
        private val binding: CardImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var selectedOption: FirstNotificationOption? = null

        fun bind(notificationOption: FirstNotificationOption) {
            selectedOption = notificationOption
            binding.selected = notificationOption.isSelected
            binding.titleText.setText(notificationOption.label)
            binding.card.setOnClickListener { view ->
                handleOptionClick(notificationOption, view)
            }
        }

        private fun handleOptionClick(notificationOption: FirstNotificationOption, view: View) {
            // Selection is updated before the listener runs, so the callback receives the tapped
            // option already flagged.
            updateSelection(selectedOption)
            itemClickListener(notificationOption)
        }

        private fun updateSelection(option: FirstNotificationOption?) {
            option?.let {
                if (it.isSelected.not()) {
                    it.isSelected = true
                    binding.selected = option.isSelected
                    if (it.isSelected) {
                        options.forEach { notificationOption ->
                            if (notificationOption.id != it.id) {
                                notificationOption.isSelected = false
                            }
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * isSelected sits in the class body, so equality, hashCode and copy consider only position and
     * id.
     */
    data class FirstNotificationOption(val position: Int, val id: FirstNotification) {
        val label
            get() = getFirstNotificationDescriptionRes(id)
        var isSelected: Boolean = false
    }

    init {
        // Indices below zero select nothing. An index of 4 or above throws
        // IndexOutOfBoundsException because the list holds four entries.
        if (selectedIndex >= 0) {
            options[selectedIndex].isSelected = true
        }
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: FirstNotificationViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstNotificationViewHolder {
        return FirstNotificationViewHolder(
            CardImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }
}
