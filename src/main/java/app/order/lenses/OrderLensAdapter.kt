package app.order.lenses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandCatalog
import app.brand.RenneNixDescriptions
import app.ui.binding.DetailBinding6
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints

/**
 * Lists the packs of an order, joined with the consumer's lenses for their parameters, one
 * item_created_order row each: brand, amount and the short parameter description.
 */
class OrderLensAdapter(order: Order, consumerLenses: List<ConsumerLenses>) :
    RecyclerView.Adapter<OrderLensAdapter.ViewHolder>() {

    /** One pack of the order, the row's item variable. */
    class Item(val pack: OrderVouchersAndPoints.RenneNix)

    class ViewHolder(val binding: DetailBinding6) : RecyclerView.ViewHolder(binding.root)

    private val items: List<Item> = BrandCatalog.buildPellaNo(order, consumerLenses).map(::Item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DetailBinding6.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.setItem(item)
        binding.titleText.text = item.pack.brandName
        binding.valueText.text = "${item.pack.amount} X"
        binding.detailText.text =
            if (item.pack.parameters.isSolution) "" else RenneNixDescriptions.describeRenneNixShort(binding.root.context, item.pack)
        binding.executePendingBindings()
    }
}
