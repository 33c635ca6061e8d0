package app.notification.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.brand.AppPreferences
import app.brand.BrandCatalog
import app.brand.DateTimes
import app.callbacks.FittedProductsCallbacks
import app.ui.binding.AppCompatTextBinding
import app.ui.binding.CardBinding5
import app.ui.binding.ContactCardBinding
import app.ui.binding.LottieDetailBinding
import app.ui.binding.ProductCardBinding2
import app.ui.binding.TitleBinding3
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import contacts.ContactSections

/**
 * The My lenses cards: one card per fitted brand, and the service cards the lens list is refined
 * with (promotion banner, how a visit goes, adding a fitted brand, annual eye check, control visit,
 * 3D tour, expired trial). Each card's taps go to the screen's callbacks.
 */
class ContactSection(
    private val callbacks: FittedProductsCallbacks,
    private val config: AppPreferences
) : RecyclerView.Adapter<ContactSection.CardHolder>() {

    private var lenses: List<ConsumerLenses> = emptyList()
    private var hasNoReminders = false

    /** Whether any listed lenses belong to a child profile. */
    var hasDependents: Boolean = false
        private set

    fun update(lenses: List<ConsumerLenses>, hasNoReminders: Boolean, hasDependents: Boolean) {
        this.lenses = lenses
        this.hasNoReminders = hasNoReminders
        this.hasDependents = hasDependents
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = lenses.size

    override fun getItemViewType(position: Int): Int = lenses[position].cardType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ConsumerLenses.PROMOTION_BANNER, ConsumerLenses.ADD_NEW_FITTED_BRAND ->
                Presenter(CardBinding5.inflate(inflater, parent, false))
            ConsumerLenses.HOW_VISIT_GOES -> ClickListener(AppCompatTextBinding.inflate(inflater, parent, false))
            ConsumerLenses.CONTROL_VISIT -> ContactItem(ContactCardBinding.inflate(inflater, parent, false))
            ConsumerLenses.ANNUAL_EYE_CHECK -> Category2(ProductCardBinding2.inflate(inflater, parent, false))
            ConsumerLenses.TOUR_3D ->
                TourCard(DataBindingUtil.inflate(inflater, R.layout.my_lenses_tour_3d_card, parent, false))
            ConsumerLenses.TRIAL_PERIOD_EXPIRED -> TrialCard(TitleBinding3.inflate(inflater, parent, false))
            else -> ProductInfo(LottieDetailBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.bind(lenses[position])
    }

    abstract inner class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        protected var lenses: ConsumerLenses? = null

        open fun bind(lenses: ConsumerLenses) {
            this.lenses = lenses
        }
    }

    /** A fitted brand: set or change its reminder, read its description, find a store. */
    inner class ProductInfo(private val binding: LottieDetailBinding) : CardHolder(binding.root) {
        override fun bind(lenses: ConsumerLenses) {
            super.bind(lenses)
            val brandName = BrandCatalog.getBrandName(lenses.brandId)
            binding.setProduct(this)
            binding.setBrand(lenses.brandId)
            binding.setTitleText(brandName)
            binding.setShowBadge(lenses.hasReminderSet())
            // The set reminder's next purchase date.
            binding.setSecondary(lenses.lensesReminderNotification?.buyNewPackAt?.let { DateTimes.formatDate(it) })
            binding.executePendingBindings()
        }

        fun onButtonClicked(view: View) {
            lenses?.let { callbacks.onReminderClick(it) }
        }

        fun onReviewClicked(view: View) {
            callbacks.onBrandDescriptionClick(lenses?.brandId)
        }

        fun onStoreClicked(view: View) {
            callbacks.onCatalogClick()
        }
    }

    /** The promotion banner and the add-a-fitted-brand card lead to the store map. */
    inner class Presenter(private val binding: CardBinding5) : CardHolder(binding.root) {
        override fun bind(lenses: ConsumerLenses) {
            super.bind(lenses)
            binding.setPresenter(this)
            binding.executePendingBindings()
        }

        fun onClick(view: View) {
            callbacks.onCatalogClick()
        }
    }

    /** How a fitting visit goes: opens the feed. */
    inner class ClickListener(private val binding: AppCompatTextBinding) : CardHolder(binding.root) {
        override fun bind(lenses: ConsumerLenses) {
            super.bind(lenses)
            binding.setHeader(this)
            binding.executePendingBindings()
        }

        fun onClick(view: View) {
            callbacks.onFeedClick()
        }
    }

    /** The control visit card: its details. */
    inner class ContactItem(private val binding: ContactCardBinding) : CardHolder(binding.root),
        ContactSections.ContactItem {
        override fun bind(lenses: ConsumerLenses) {
            super.bind(lenses)
            binding.setContactSection(this)
            binding.executePendingBindings()
        }

        override fun onClick(view: View) {
            callbacks.onCvDetailsClick()
        }
    }

    /** The annual eye check card: its details. */
    inner class Category2(private val binding: ProductCardBinding2) : CardHolder(binding.root) {
        override fun bind(lenses: ConsumerLenses) {
            super.bind(lenses)
            binding.setCategory(this)
            binding.executePendingBindings()
        }

        fun onClick(view: View) {
            callbacks.onAnEyeCheckDetailsClick()
        }
    }

    /** The 3D tour card. */
    inner class TourCard(binding: ViewDataBinding) : CardHolder(binding.root) {
        init {
            binding.root.setOnClickListener { callbacks.onTourClick() }
        }
    }

    /** The expired trial card leads home. */
    inner class TrialCard(binding: TitleBinding3) : CardHolder(binding.root) {
        init {
            binding.root.setOnClickListener { callbacks.onHomeClick() }
        }
    }
}
