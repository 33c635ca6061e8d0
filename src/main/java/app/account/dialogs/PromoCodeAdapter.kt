/*
 * Displays promo codes in a RecyclerView using a single view-holder type. Each row shows a points
 * title, and depending on the code's type and status also an icon, a status text, and a click
 * action that passes an AdvertisingState to the constructor callback. The adapter keeps the
 * caller's list by reference, and addPromo appends to it and notifies only the new position.
 */
package app.account.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.brand.DateTimes
import app.ui.binding.ImageCardBinding4 as ImageCardBinding
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.PromoCode
import com.draledor.acuvue.consumer.type.PromoCodeStatus
import com.draledor.acuvue.consumer.type.Type

class PromoCodeAdapter(
    private var list: ArrayList<PromoCode>,
    private val itemClickListener: (state: AdvertisingState) -> Unit
) : RecyclerView.Adapter<PromoCodeAdapter.PromoViewHolder>() {

    abstract class PromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(promo: PromoCode)
    }

    inner class PromoItemViewHolder(private val itemBinding: ImageCardBinding) : PromoViewHolder(itemBinding.root) {

        /**
         * A value of 0 gives the last-day string; any other count uses the plural resource, so 3
         * selects the quantity form for 3 and formats 3 into it.
         */
        private fun getDaysLeftText(daysLeft: Int) =
            if (daysLeft == 0) AcuvueApplication.currentInstance.resources.getString(R.string.program_rules_last_day)
            else AcuvueApplication.currentInstance.resources.getQuantityString(R.plurals.program_rules_days_left, daysLeft, daysLeft)

        override fun bind(promo: PromoCode) = with(itemBinding) {

            titleText.text = root.context.getString(R.string.promos_points_promo, promo.points.toString())
            // Holders are recycled, so the previous listener is cleared here; only ACTIVE
            // advertising rows and PERSONAL rows set one again.
            rootLayout.setOnClickListener(null)

            when (promo.type) {
                Type.ADVERTISING -> {
                    // Visibility is reset because a recycled row may have been hidden by a
                    // PERSONAL or UNKNOWN binding.
                    valueText.isVisible = true

                    when (promo.status) {
                        PromoCodeStatus.ACTIVE -> {
                            rootLayout.setOnClickListener { itemClickListener(AdvertisingState.DatedAdvertising(date = DateTimes.beStringToShortString(promo.expiredOn))) }
                            iconView.setImageResource(R.drawable.ic_circle_completed)

                            val daysLeft = DateTimes.daysFromToday(promo.expiredOn)
                            // With 10 days left the row shows the days-left text in the primary
                            // colour, while with 20 it shows the formatted date in grey.
                            if (daysLeft <= 14) {
                                valueText.text = getDaysLeftText(daysLeft)
                                valueText.setTextColor(root.context.getColor(R.color.colorPrimary))
                            } else {
                                valueText.text = root.context.getString(R.string.promo_start_date, DateTimes.beStringToShortString(promo.expiredOn))
                                valueText.setTextColor(root.context.getColor(R.color.colorGrey))
                            }
                        }

                        PromoCodeStatus.CANCELED -> {
                            iconView.setImageResource(R.drawable.ic_circle_incompleted)
                            valueText.text = root.context.getString(R.string.rules_completed_never)
                            valueText.setTextColor(root.context.getColor(R.color.colorSecondGrey))
                        }

                        PromoCodeStatus.INACTIVE, PromoCodeStatus.EXPIRED -> {
                            iconView.setImageResource(R.drawable.ic_circle_incompleted)
                            // INACTIVE and EXPIRED share this branch and show the same formatted
                            // date text.
                            valueText.text = root.context.getString(R.string.promo_completed_date, DateTimes.beStringToShortString(promo.expiredOn))
                            valueText.setTextColor(root.context.getColor(R.color.colorSecondGrey))
                        }

                        PromoCodeStatus.UNKNOWN__ -> {
                            valueText.isVisible = false
                        }

                        null -> {}
                    }
                }

                Type.PERSONAL -> {
                    rootLayout.setOnClickListener { itemClickListener(AdvertisingState.NoAdvertising) }
                    valueText.isVisible = false
                }

                Type.UNKNOWN__ -> {
                    iconView.setImageResource(R.drawable.ic_circle_incompleted)
                    valueText.isVisible = false
                    // The date appears only when expiredOn is present; otherwise the text stays
                    // hidden.
                    if (promo.expiredOn != null) {
                        valueText.isVisible = true
                        valueText.text = DateTimes.beStringToShortString(promo.expiredOn)
                    }
                }

                // A null type leaves only the title set, with no listener.
                null -> {}
            }
        }
    }

    fun addPromo(promo: PromoCode) {
        list.add(promo)
        // After the add, size minus one is the index of the new item, so only that row is
        // inserted.
        notifyItemInserted(list.size - 1)
    }

    /**
     * viewType is ignored because every row uses the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PromoItemViewHolder(
        ImageCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount(): Int = list.size
}
