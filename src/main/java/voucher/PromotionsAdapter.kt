package voucher

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandCatalog
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Voucher

/**
 * The free pack offers of the points screen: one row per voucher with its brand and points
 * value. A tap asks for the brand's purchase screen with whether the user has bought before.
 * Unless isRevealed is set, offers worth more than the balance are shown dimmed.
 */
class PromotionsAdapter(
    private val onPurchase: (brandId: String, hasPurchase: Boolean) -> Unit,
    private val isRevealed: Boolean
) : RecyclerView.Adapter<PromotionsAdapter.FreepackViewHolder>() {

    private var freepacks: List<Voucher> = emptyList()
    private var balance: Int = 0
    private var hasPurchase: Boolean = false

    class FreepackViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setFreepacks(freepacks: List<Voucher>, balance: Int, hasPurchase: Boolean) {
        this.freepacks = freepacks
        this.balance = balance
        this.hasPurchase = hasPurchase
        notifyDataSetChanged()
    }

    fun submitVouchers(vouchers: List<Voucher>, balance: Int, hasPurchase: Boolean) =
        setFreepacks(vouchers, balance, hasPurchase)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreepackViewHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return FreepackViewHolder(text)
    }

    override fun onBindViewHolder(holder: FreepackViewHolder, position: Int) {
        val voucher = freepacks[position]
        val resources = holder.text.resources
        holder.text.text = resources.getString(R.string.brand_pack_name, BrandCatalog.getBrandName(voucher.brandId), "") +
            "\n" + resources.getString(R.string.voucher_value_label, voucher.value.toString())
        holder.text.alpha = if (isRevealed || voucher.value <= balance) 1f else 0.4f
        holder.text.setOnClickListener { onPurchase(voucher.brandId, hasPurchase) }
    }

    override fun getItemCount(): Int = freepacks.size
}
