/*
 * Offers four SecondNotification lead times as selectable cards, with the set chosen by
 * includeFiveDay, and reports the tapped one. Each option carries its own isSelected flag in the
 * adapter-owned list. Holders show that flag. On a tap they set it, clear all other options and
 * call notifyDataSetChanged before handing the option to itemClickListener.
 */
package app.notification.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.type.SecondNotification
import app.ui.binding.CardImageBinding
import app.reminder.ReminderLabelRes.getSecondNotificationDescriptionRes

class SecondNotificationAdapter(
    includeFiveDay: Boolean,
    selectedIndex: Int,
    private val itemClickListener: (SecondNotificationOption) -> Unit,
) : RecyclerView.Adapter<SecondNotificationAdapter.SecondNotificationViewHolder>() {
    /**
     * Both variants have four entries but map positions differently. With includeFiveDay, 0 is
     * FIVE_DAY. Without it, 0 is THREE_DAY and NONE takes position 3, so selectedIndex must be
     * computed against the same flag.
     */
    private val options = if (includeFiveDay) {
        listOf(
            SecondNotificationOption(0, SecondNotification.FIVE_DAY),
            SecondNotificationOption(1, SecondNotification.THREE_DAY),
            SecondNotificationOption(2, SecondNotification.TWO_DAY),
            SecondNotificationOption(3, SecondNotification.ONE_DAY),
        )
    } else {
        listOf(
            SecondNotificationOption(0, SecondNotification.THREE_DAY),
            SecondNotificationOption(1, SecondNotification.TWO_DAY),
            SecondNotificationOption(2, SecondNotification.ONE_DAY),
            SecondNotificationOption(3, SecondNotification.NONE),
        )
    }

    inner class SecondNotificationViewHolder(
        private val binding: CardImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on every bind, so it matches the option whose click listener was installed in that
         * same bind.
         */
        private var selectedOption: SecondNotificationOption? = null

        fun bind(notificationOption: SecondNotificationOption) {
            selectedOption = notificationOption
            binding.selected = notificationOption.isSelected
            binding.titleText.setText(notificationOption.label)
            binding.card.setOnClickListener { view ->
                handleOptionClick(notificationOption, view)
            }
        }

        private fun handleOptionClick(notificationOption: SecondNotificationOption, view: View) {
            updateSelection(selectedOption)
            itemClickListener(notificationOption)
        }

        /**
         * The id comparison clears every other entry because ids are distinct within either list.
         * If the tapped option was already selected, no flag changes but the rebind still happens.
         */
        private fun updateSelection(option: SecondNotificationOption?) {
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

    data class SecondNotificationOption(val position: Int, val id: SecondNotification) {
        val label
            get() = getSecondNotificationDescriptionRes(id)
        var isSelected: Boolean = false
    }

    init {
        // Accepts 0 to 3. A negative value means no preselection, and larger values throw.
        if (selectedIndex >= 0) {
            options[selectedIndex].isSelected = true
        }
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: SecondNotificationViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondNotificationViewHolder {
        return SecondNotificationViewHolder(
            CardImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }
}
