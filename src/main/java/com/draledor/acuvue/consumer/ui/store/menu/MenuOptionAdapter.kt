/*
 * Shows MenuOption entries as cards in a RecyclerView and forwards clicks to the two callbacks
 * given at construction, one for the card and one for its info area. updateOptions replaces the
 * list as a whole. Each bind then reads the option's current label fields straight from the enum
 * entry, including values the view model has written.
 */
package com.draledor.acuvue.consumer.ui.store.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardLayoutBinding

class MenuOptionAdapter(
    private val itemClickListener: (MenuOption) -> Unit,
    private val itemInfoClickListener: (MenuOption) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //============================================================================================
    // Properties
    //============================================================================================

    private var options: List<MenuOption> = listOf()

    fun updateOptions(options: List<MenuOption>) {
        this.options = options
        // Rebinds every visible row, which is how label changes written onto the enum entries
        // reach the screen, even when the list itself is unchanged.
        notifyDataSetChanged()
    }

    //============================================================================================
    // Overridden Methods
    //============================================================================================

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionViewHolder).bind(
            options[position],
        )
    }

    /**
     * viewType is ignored and only OptionViewHolder is created, which is why the cast in
     * onBindViewHolder holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardLayoutBinding.inflate(inflater, parent, false)
        return OptionViewHolder(binding)
    }

    //============================================================================================
    // Inner Classes
    //============================================================================================

    inner class OptionViewHolder(private val binding: CardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            option: MenuOption
        ) {
            binding.cardView.contentDescription = option.contentDescription
            binding.descriptionView.setText(option.textRes)
            binding.arrowView.setImageResource(option.iconRes)
            binding.valueView.text = option.labelText
            // The label and the spacer take turns, so exactly one of them is visible.
            binding.valueView.isVisible = option.showLabel
            binding.spacer.isVisible = !option.showLabel
            binding.contentLayout.contentDescription = option.detailsContentDescription
            // Only ControlVisit and AnnualEyeCheck have showInfoIcon set, so only they show the
            // tappable info area.
            binding.contentLayout.isVisible = option.showInfoIcon

            // Listeners are reset on every bind, so a recycled holder reports its current option
            // rather than the one it showed before.
            binding.contentLayout.setOnClickListener {
                itemInfoClickListener(option)
            }

            binding.cardView.setOnClickListener {
                itemClickListener(option)
            }

            // Applies pending data binding changes right away, so the row is complete before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
