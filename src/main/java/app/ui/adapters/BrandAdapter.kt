/*
 * Shows a list of brand ids as rows and reports a tapped row's id to the caller. Each holder
 * inflates one TitleBinding2 row, and each bind fills it from the id at that position and attaches
 * a click handler that passes the id to the listener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandCatalog
import app.ui.binding.TitleBinding2

class BrandAdapter(
    private val brandList: List<String>,
    private val itemClickListener: (String) -> Unit
) : RecyclerView.Adapter<BrandAdapter.BrandBaseHolder>() {

    private fun bindItem(holder: BrandBaseHolder, position: Int) {
        holder.bind(brandList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandBaseHolder {
        val binding = TitleBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandHolder(binding)
    }

    override fun getItemCount(): Int {
        return brandList.size
    }

    override fun onBindViewHolder(holder: BrandBaseHolder, position: Int) {
        bindItem(holder, position)
    }

    abstract class BrandBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(brandId: String)
    }

    inner class BrandHolder(private val binding: TitleBinding2) :
        BrandBaseHolder(binding.root) {

        private fun onItemClick(brandId: String, view: View) {
            itemClickListener(brandId)
        }

        /**
         * The raw id becomes the subtitle and the name from BrandCatalog the title. The click
         * listener is replaced on every bind, so a recycled row reports the id it now shows.
         */
        override fun bind(brandId: String) {
            binding.subtitle = brandId
            binding.title = BrandCatalog.getBrandName(brandId)
            binding.rootLayout.setOnClickListener { onItemClick(brandId, it) }
        }
    }

}
