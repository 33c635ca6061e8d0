/*
 * Shows three fixed gadget-use-duration choices as cards with single selection. Each option object
 * carries its own mutable isSelected flag. Clicks and selectOption set that flag on one option and
 * clear it on the rest, then refresh every row so that bind copies the flags into the card
 * bindings. A click also passes the chosen option to the listener after the selection has changed.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding
import app.valdaria.ValdaRiaUtils
import com.draledor.acuvue.consumer.type.GadgetsUseDuration

class GadgetsUseDurationAdapter(
    selectedPosition: Int,
    private val itemClickListener: (GadgetsUseDurationOption) -> Unit
) :
    RecyclerView.Adapter<GadgetsUseDurationAdapter.GadgetsUseDurationHolder>() {

    /**
     * Each option's position equals its index in this list, which is what selectOption and the
     * constructor's selectedPosition index into.
     */
    private val options: List<GadgetsUseDurationOption> = listOf(
        GadgetsUseDurationOption(
            0,
            GadgetsUseDuration.LESS_THAN_1_HOUR_A_DAY
        ),
        GadgetsUseDurationOption(
            1,
            GadgetsUseDuration.FROM_1_TO_3_HOURS_A_DAY
        ),
        GadgetsUseDurationOption(
            2,
            GadgetsUseDuration.MORE_THAN_3_HOURS_A_DAY
        )
    )

    /**
     * A negative selectedPosition leaves every option unselected. A value above 2 is out of range
     * for options and throws.
     */
    init {
        if (selectedPosition >= 0) {
            options[selectedPosition].isSelected = true
        }
    }

    /**
     * A linear search by enum value that returns null when no option carries that value.
     */
    fun findOption(gadgetsUseDuration: GadgetsUseDuration): GadgetsUseDurationOption? {
        for (option in options) {
            if (option.id == gadgetsUseDuration) {
                return option
            }
        }
        return null
    }

    private fun bindItem(holder: GadgetsUseDurationHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GadgetsUseDurationHolder {
        val binding =
            CardTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return GadgetsUseDurationHolder(
            binding
        )
    }

    /**
     * Selects by identity, so exactly one option ends up flagged. All rows are then redrawn
     * because the previously selected card must be cleared too.
     */
    fun selectOption(position: Int) {
        val selected = options[position]
        for (option in options) option.isSelected = option === selected
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: GadgetsUseDurationHolder, position: Int) {
        bindItem(holder, position)
    }

    inner class GadgetsUseDurationHolder(private val binding: CardTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null option does nothing. Clicking an option that is already selected leaves the flags
         * unchanged but still triggers a full refresh.
         */
        private fun updateSelection(gadgetsUseDurationOption: GadgetsUseDurationOption?) {
            gadgetsUseDurationOption?.run {
                if (!isSelected) {
                    isSelected = true
                    binding.isSelected = true
                    if (isSelected) {
                        // Clears every other option by comparing enum ids. For example, clicking
                        // FROM_1_TO_3_HOURS_A_DAY clears the other two options.
                        for (option in options) {
                            if (option.id != id) {
                                option.isSelected = false
                            }
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }

        private fun onOptionClick(gadgetsUseDurationOption: GadgetsUseDurationOption, view: View) {
            updateSelection(gadgetsUseDurationOption)
            itemClickListener(gadgetsUseDurationOption)
        }

        fun bind(gadgetsUseDurationOption: GadgetsUseDurationOption) {
            binding.isSelected = gadgetsUseDurationOption.isSelected
            binding.text.setText(gadgetsUseDurationOption.titleRes)
            binding.card.setOnClickListener { onOptionClick(gadgetsUseDurationOption, it) }
        }
    }

    /**
     * Equality and hash use only position and id, not isSelected, so changing the selection does
     * not change how options compare. For position 1 the hash is 31 + id.hashCode().
     */
    class GadgetsUseDurationOption(val position: Int, val id: GadgetsUseDuration) {
        var isSelected: Boolean = false
        val titleRes: Int
            get() = ValdaRiaUtils.getGadgetsUseDurationLabelRes(id)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GadgetsUseDurationOption) return false
            if (position != other.position) return false
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String {
            return "GadgetsUseDurationOption(position=$position, id=$id)"
        }
    }
}
