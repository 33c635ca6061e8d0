/*
 * Shows a fixed product list. Each row is a plain TextView built in code and filled from the
 * brand_pack_name string with the brand name from BrandCatalog and the pack size. The list is
 * taken once in the constructor, and this class has no way to replace it.
 */
package voucher

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandCatalog
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.MatchAmountWithProductRuleProduct

/** The products a voucher applies to: one row per product with its brand and pack size. */
class ProductListAdapter(private val products: List<MatchAmountWithProductRuleProduct>) :
    RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {

    class ProductViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val text = TextView(parent.context)
        /**
         * These are RecyclerView layout params: the row is full width and its height fits the
         * text.
         */
        text.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ProductViewHolder(text)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        // A null packSize becomes an empty string, so the row shows the brand with nothing in the
        // size slot.
        holder.text.text = holder.text.resources.getString(
            R.string.brand_pack_name,
            BrandCatalog.getBrandName(product.brand),
            product.packSize?.toString() ?: ""
        )
    }

    override fun getItemCount(): Int = products.size
}
