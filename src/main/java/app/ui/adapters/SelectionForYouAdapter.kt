/*
 * Turns a list of liked topics into suggestion cards and reports a tapped card's link and event
 * name. The raw input is filtered to WhatDoYouLike values and expanded by ValdaRiaUtils into
 * SelectionForYou entries once, at construction. Each card is then bound from one entry.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SelectionForYouItemBinding
import app.valdaria.ValdaRiaUtils
import com.draledor.acuvue.consumer.data.models.SelectionForYou

class SelectionForYouAdapter(
    whatDoYouLike: List<*>,
    private val itemClickListener: (String, String) -> Unit
) : RecyclerView.Adapter<SelectionForYouAdapter.SelectionForYouHolder>() {

    /**
     * filterIsInstance drops nulls and elements of any other type before the list reaches the
     * builder.
     */
    private val items: List<SelectionForYou> = ValdaRiaUtils.buildSelectionsForYou(whatDoYouLike.filterIsInstance<com.draledor.acuvue.consumer.type.WhatDoYouLike>())

    private fun bindItem(holder: SelectionForYouHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionForYouHolder {
        val binding =
            SelectionForYouItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectionForYouHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SelectionForYouHolder, position: Int) {
        bindItem(holder, position)
    }


    inner class SelectionForYouHolder(private val binding: SelectionForYouItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The URL resource is resolved to a string at click time, so the listener receives the
         * text first and the event name as the second argument.
         */
        private fun onItemClick(selectionForYou: SelectionForYou, view: View) {
            itemClickListener.invoke(
                itemView.context.getString(selectionForYou.urlRes),
                selectionForYou.eventName
            )
        }

        fun bind(selectionForYou: SelectionForYou) {
            binding.setCaption(itemView.context.getString(selectionForYou.descriptionTextRes))
            binding.leftIcon.setImageResource(selectionForYou.iconRes)
            binding.cardView.setOnClickListener { onItemClick(selectionForYou, it) }
        }
    }

}
