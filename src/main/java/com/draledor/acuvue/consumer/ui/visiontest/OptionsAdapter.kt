/*
 * Shows a list of VisionOption items through a data-binding row layout. Each row gets its label
 * from the option's string resource and its visibility flag from item.result, and a tap reports
 * the row's position to the OnItemClickListener passed to the constructor. The adapter reads the
 * list but never changes it.
 */
package com.draledor.acuvue.consumer.ui.visiontest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.VisionTestBinding as VisionOptionItemBinding
import visiontestmodel.VisionOption

class OptionsAdapter(
    private var list: List<VisionOption>, private val orderRecyclerViewClickListener: OnItemClickListener
) : RecyclerView.Adapter<OptionsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = VisionOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, orderRecyclerViewClickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The holder receives the position here, and its click handler keeps that value from bind
        // time.
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(
        private val itemBinding: VisionOptionItemBinding, private val listener: OnItemClickListener?
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: VisionOption, position: Int) {
            // Puts the holder itself into the binding's visionResult variable.
            itemBinding.visionResult = this
            itemBinding.resultVisible = item.result
            // item.option is used as a string resource id, so it must refer to an existing string.
            itemBinding.label = itemBinding.root.resources.getString(item.option)

            itemBinding.root.setOnClickListener {
                listener?.onItemClick(position)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
