/*
 * Shows notification-center items in a RecyclerView, with a card layout chosen for each item.
 * submitNotifications stores the list and refreshes every row. getItemViewType turns each item's
 * type string into an integer code through viewTypeOf(). onCreateViewHolder maps that code to a
 * binding class and a NotificationViewHolder subclass, and onBindViewHolder calls bind on it. Each
 * bind fills in the unread marker, the formatted activeOn date and any type-specific text. It also
 * sets a click handler that writes an NC_ event name, or null, into the item's logEvent and then
 * passes the item to the constructor callback.
 */
package app.notifications.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.brand.DateTimes
import app.notification.center.categoryOf
import app.notification.center.dateOf
import app.notification.center.detailOf
import app.notification.center.expiryDateOf
import app.notification.center.footnoteOf
import app.notification.center.headlineOf
import app.notification.center.pointsOf
import app.notification.center.quantityOf
import app.notification.center.subtitleOf
import app.notification.center.viewTypeOf
import app.ui.binding.CardItemBinding as CanceledAppointmentItemBinding
import app.ui.binding.CardBinding3
import app.ui.binding.CardBinding4
import app.ui.binding.CardInfoBinding
import app.ui.binding.CardInfoBinding2
import app.ui.binding.CardInfoBinding3
import app.ui.binding.CardInfoBinding4
import app.ui.binding.CardItemBaseBinding
import app.ui.binding.CardItemBinding
import app.ui.binding.CardItemBinding4
import app.ui.binding.CardItemBinding5
import app.ui.binding.CategoryItemBinding
import app.ui.binding.HeaderCardBinding
import app.ui.binding.CardBinding3 as NextPurchaseReminderItemBinding
import app.ui.binding.ProfileItemBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.NotificationCenterItem


/**
 * These private extension properties give role names to generated binding views and only read the
 * named view. On CardInfoBinding2, iconView is imageView1, labelView is textView2 and titleView is
 * textView1.
 */
private val CardInfoBinding2.iconView get() = imageView1
private val CardInfoBinding2.labelView get() = textView2
private val CardInfoBinding2.titleView get() = textView1
/**
 * On CardItemBinding4, iconView reads leftIcon.
 */
private val CardItemBinding4.iconView get() = leftIcon
/**
 * On CardItemBaseBinding, titleView reads titleText and cardView reads card.
 */
private val CardItemBaseBinding.titleView get() = titleText
private val CardItemBaseBinding.cardView get() = card
/**
 * Reading tertiaryText returns the label view's text as a String, or null when that text is null.
 * Writing it goes through setLabel, so any extra work setLabel does also happens on assignment.
 */
private var CardItemBaseBinding.tertiaryText: String?
    get() = labelText.text?.toString()
    set(value) = setLabel(value)
/**
 * On CardInfoBinding4, the names map to icon, title and card.
 */
private val CardInfoBinding4.iconView get() = icon
private val CardInfoBinding4.titleView get() = title
private val CardInfoBinding4.cardView get() = card
/**
 * On CardInfoBinding3, iconView reads leadingIcon and titleView reads titleText.
 */
private val CardInfoBinding3.iconView get() = leadingIcon
private val CardInfoBinding3.titleView get() = titleText

/**
 * The adapter holds the list passed to submitNotifications by reference, without copying it.
 * itemClickListener is called only from card click handlers, after the tapped item's logEvent has
 * been written.
 */
internal class NotificationAdapter(
    private val itemClickListener: (NotificationCenterItem) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * The public getter and private setter mean the list changes only through submitNotifications.
     * As a result, every change is followed by a full refresh. Positions index straight into this
     * list.
     */
    var notifications: List<NotificationCenterItem> = emptyList()
        private set

    /**
     * The returned code is what RecyclerView later passes to onCreateViewHolder as viewType.
     * RecyclerView pools holders separately for each view type. So a holder built for code 5 is
     * only ever bound to items whose type also maps to 5. For example, a type that maps to 15
     * always gets an ExpiringPointsViewHolder.
     */
    override fun getItemViewType(position: Int) = notifications[position].type.viewTypeOf()

    // viewType is the code returned by viewTypeOf() for the notification type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // Inflation passes attachToParent = false because RecyclerView attaches item views itself.
        // The parent is still passed so the root's layout params are resolved against it.
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // viewHolder is a val assigned exactly once in each when branch. Any new branch must
        // assign it, or the return will not compile.
        val viewHolder: NotificationViewHolder
        // Several codes share a binding class. 8, 9, 10, 11, 12, 17, 18 and 22 all inflate
        // CardInfoBinding2 but get different holders. 5 and 6 use CardBinding3, which is also the
        // class behind the NextPurchaseReminderItemBinding alias used for code 4.
        when (viewType) {
            99 -> {
                val binding = CardBinding4.inflate(inflater, parent, false)
                viewHolder = UpdateViewHolder(binding)
            }
            2 -> {
                // CanceledAppointmentItemBinding is an import alias for CardItemBinding, so codes
                // 2 and 0 inflate the same binding class.
                val binding = CanceledAppointmentItemBinding.inflate(inflater, parent, false)
                viewHolder = CanceledAppointmentViewHolder(binding)
            }
            4 -> {
                val binding = NextPurchaseReminderItemBinding.inflate(inflater, parent, false)
                viewHolder = NextPurchaseReminderViewHolder(binding)
            }
            5, 6 -> {
                val binding = CardBinding3.inflate(inflater, parent, false)
                // The code is handed to the holder so it can pick between two format strings. This
                // works because holders are pooled per code, so a holder's stored code always
                // matches the items it binds.
                viewHolder = CanceledOrderViewHolder(binding, viewType)
            }
            7 -> {
                val binding = ProfileItemBinding.inflate(inflater, parent, false)
                viewHolder = ConfirmedOrderViewHolder(binding)
            }
            8, 9 -> {
                val binding = CardInfoBinding2.inflate(inflater, parent, false)
                viewHolder = AecPointsViewHolder(binding)
            }
            10 -> {
                val binding = CardInfoBinding2.inflate(inflater, parent, false)
                viewHolder = ReferFriendPointsViewHolder(binding)
            }
            11 -> {
                val binding = CardInfoBinding2.inflate(inflater, parent, false)
                viewHolder = PurchaseInTimePointsViewHolder(binding)
            }
            // Codes 22 and 12 share BirthdayViewHolder, which keeps the code to choose both the
            // text resource and the event name.
            22, 12 -> {
                val binding = CardInfoBinding2.inflate(inflater, parent, false)
                viewHolder = BirthdayViewHolder(binding, viewType)
            }
            // Codes 13 and 14 share one holder. WelcomeDiscountViewHolder tells them apart by the
            // item's type string, not by the code.
            13, 14 -> {
                val binding = HeaderCardBinding.inflate(inflater, parent, false)
                viewHolder = WelcomeDiscountViewHolder(binding)
            }
            15 -> {
                val binding = CardItemBinding4.inflate(inflater, parent, false)
                viewHolder = ExpiringPointsViewHolder(binding)
            }
            16 -> {
                val binding = CategoryItemBinding.inflate(inflater, parent, false)
                viewHolder = MakePurchaseInTimeViewHolder(binding)
            }
            17, 18 -> {
                val binding = CardInfoBinding2.inflate(inflater, parent, false)
                viewHolder = ControlVisitPointsViewHolder(binding)
            }
            20 -> {
                val binding = CardInfoBinding4.inflate(inflater, parent, false)
                viewHolder = DateTextViewHolder(binding)
            }
            3 -> {
                val binding = CardItemBinding5.inflate(inflater, parent, false)
                viewHolder = NewFittingRequiredViewHolder(binding)
            }
            0 -> {
                val binding = CardItemBinding.inflate(inflater, parent, false)
                viewHolder = ConfirmedFittingViewHolder(binding)
            }
            1 -> {
                val binding = CardItemBaseBinding.inflate(inflater, parent, false)
                viewHolder = UnconfirmedFittingViewHolder(binding)
            }
            21 -> {
                val binding = CardInfoBinding3.inflate(inflater, parent, false)
                viewHolder = PlainNotificationViewHolder(binding)
            }
            else -> {
                val binding = CardInfoBinding.inflate(inflater, parent, false)
                viewHolder = EmptyViewHolder(binding)
            }
        }
        return viewHolder
    }

    /**
     * Holders are recycled, so bind must set every view it touches on each call. Assigning
     * isInvisible from acknowledged covers both true and false. Each call also replaces the click
     * listener, so the listener captures the current item rather than one bound earlier.
     */
    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = notifications[position]
        holder.bind(notification)
    }

    /**
     * This size bounds the positions RecyclerView asks for, so getItemViewType and
     * onBindViewHolder never index past the list.
     */
    override fun getItemCount(): Int = notifications.size

    /**
     * notifyDataSetChanged tells RecyclerView that every item and view type may have changed.
     * Visible rows are rebound and their codes are queried again. Nothing is diffed, so there are
     * no per-item move or insert animations.
     */
    fun submitNotifications(notifications: List<NotificationCenterItem>) {
        this.notifications = notifications
        notifyDataSetChanged()
    }

    /**
     * Each holder's item view is its binding root. bind is the only contract onBindViewHolder
     * relies on.
     */
    abstract class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(notification: NotificationCenterItem)
    }

    /**
     * Most holders below follow the same pattern. The unread marker is set INVISIBLE once the item
     * is acknowledged, which keeps its layout space so the card does not shift. The date slot
     * shows activeOn through DateTimes.formatDateRu, and a click writes a fixed event name before
     * calling the listener.
     */
    inner class UpdateViewHolder(private val binding: CardBinding4) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.rightIcon.isInvisible = notification.acknowledged
            binding.titleText.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = "NC_UpdateNotification"
                itemClickListener(notification)
            }
        }
    }

    /**
     * title and caption are assigned as binding properties from quantityOf() and detailOf() on the
     * item's data, rather than set as view text.
     */
    inner class ConfirmedOrderViewHolder(private val binding: ProfileItemBinding) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.rightIcon.isInvisible = notification.acknowledged
            binding.title = notification.data.quantityOf()
            binding.caption = notification.data.detailOf()
            binding.titleText.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = "NC_ConfirmedOrderNotification"
                itemClickListener(notification)
            }
        }
    }

    /**
     * Built only for codes 5 and 6. Any other code would match no when branch and leave the price
     * text as previously bound. Both messages share one event name.
     */
    inner class CanceledOrderViewHolder(private val binding: CardBinding3, private val itemViewType: Int) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.badge.isInvisible = notification.acknowledged
            when (itemViewType) {
                5 -> {
                    // getString with a format argument substitutes quantityOf() into the
                    // resource's placeholder. Code 6 does the same with a different resource.
                    binding.price.text = binding.root.resources.getString(R.string.notification_canceled_order_text_1, notification.data.quantityOf())
                }
                6 -> {
                    binding.price.text = binding.root.resources.getString(R.string.notification_canceled_order_text_2, notification.data.quantityOf())
                }
            }
            binding.title.text = DateTimes.formatDateRu(notification.activeOn)
            binding.card.setOnClickListener {
                notification.logEvent = "NC_CanceledOrderNotification"
                itemClickListener(notification)
            }
        }
    }

    /**
     * Shows only the marker and the activeOn date, with no text taken from the item's data.
     */
    inner class NextPurchaseReminderViewHolder(private val binding: NextPurchaseReminderItemBinding) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.badge.isInvisible = notification.acknowledged
            binding.title.text = DateTimes.formatDateRu(notification.activeOn)
            binding.card.setOnClickListener {
                notification.logEvent = "NC_NextPurchaseReminderNotification"
                itemClickListener(notification)
            }
        }
    }

    /**
     * detailOf() fills tertiaryText and footnoteOf() fills primaryText. Both come from the same
     * data string.
     */
    inner class CanceledAppointmentViewHolder(private val binding: CanceledAppointmentItemBinding) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.iconView.isInvisible = notification.acknowledged
            binding.tertiaryText = notification.data.detailOf()
            binding.primaryText = notification.data.footnoteOf()
            binding.titleView.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = "NC_CanceledAppointmentNotification"
                itemClickListener(notification)
            }
        }
    }

    /**
     * Used for both codes 8 and 9, which therefore get identical text and the same event name.
     */
    inner class AecPointsViewHolder(private val binding: CardInfoBinding2) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.imageView2.isInvisible = notification.acknowledged
            // itemView is binding.root, so itemView.context and binding.root.resources read the
            // same resources. The points value fills the label's placeholder.
            binding.textView3.text = itemView.context.getString(R.string.notification_center_label_aec_points, notification.data.pointsOf())
            binding.textView1.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = "NC_AECPointsNotification"
                itemClickListener(notification)
            }
        }
    }

    /**
     * Same layout and slots as AecPointsViewHolder, with a different label resource and event
     * name.
     */
    inner class ReferFriendPointsViewHolder(private val binding: CardInfoBinding2) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.imageView2.isInvisible = notification.acknowledged
            binding.textView3.text = itemView.context.getString(R.string.notification_center_label_refer_friend_points, notification.data.pointsOf())
            binding.textView1.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = "NC_ReferFriendPointsNotification"
                itemClickListener(notification)
            }
        }
    }

    /**
     * Same pattern for code 11, with its own label resource and event name.
     */
    inner class PurchaseInTimePointsViewHolder(private val binding: CardInfoBinding2) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.imageView2.isInvisible = notification.acknowledged
            binding.textView3.text = itemView.context.getString(R.string.notification_center_label_purchase_in_time_points, notification.data.pointsOf())
            binding.textView1.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = "NC_PurchaseInTimePointsNotification"
                itemClickListener(notification)
            }
        }
    }

    /**
     * itemViewType selects both the text and the event. Code 12 gives
     * NC_BirthdayPointsNotification, and any other code, which here is only 22, gives the child
     * event.
     */
    inner class BirthdayViewHolder(private val binding: CardInfoBinding2, private val itemViewType: Int) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.imageView2.isInvisible = notification.acknowledged
            when (itemViewType) {
                12 -> {
                    binding.textView3.text = itemView.context.getString(R.string.notification_center_label_birthday_points, notification.data.pointsOf())
                }
                22 -> {
                    binding.textView3.text = binding.root.resources.getString(R.string.notification_center_label_child_birthday_points, notification.data.pointsOf())
                }
            }
            binding.textView1.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = if (itemViewType == 12) "NC_BirthdayPointsNotification" else "NC_BirthdayChildPointsNotification"
                itemClickListener(notification)
            }
        }
    }

    /**
     * badgeView receives a composed message, while the title slot still carries the activeOn date.
     */
    inner class ExpiringPointsViewHolder(private val binding: CardItemBinding4) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.rightIcon.isInvisible = notification.acknowledged
            binding.badgeView.text = notification.buildMessage()
            binding.titleView.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = "NC_ExpiringPointsNotification"
                itemClickListener(notification)
            }
        }
        /**
         * The extension is declared inside the holder so it can reach itemView.context. Points are
         * passed first and the formatted expiryDateOf() second, so the resource's first
         * placeholder takes the points and the second takes the date.
         */
        private fun NotificationCenterItem.buildMessage(): String =
            itemView.context.getString(R.string.notification_center_text_expiring_points, data.pointsOf(), DateTimes.formatDateRu(data.expiryDateOf()))
    }

    /**
     * The label binding property shows the expiry date from the item's data. The title shows
     * activeOn, so the card carries two formatted dates.
     */
    inner class MakePurchaseInTimeViewHolder(private val binding: CategoryItemBinding) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.imageBadge.isInvisible = notification.acknowledged
            binding.label = DateTimes.formatDateRu(notification.data.expiryDateOf())
            binding.titleText.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = "NC_MakePurchaseInTimeNotification"
                itemClickListener(notification)
            }
        }
    }

    /**
     * subtitle holds the formatted expiry date and valueText holds the purchase-specific text.
     * Both the text and the event name are chosen from the type string.
     */
    inner class WelcomeDiscountViewHolder(private val binding: HeaderCardBinding) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.rightIcon.isInvisible = notification.acknowledged
            binding.subtitle = DateTimes.formatDateRu(notification.data.expiryDateOf())
            binding.valueText.text = notification.buildTitle()
            binding.titleText.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = notification.resolveLogEvent()
                itemClickListener(notification)
            }
        }

        /**
         * Only the exact type "WELCOME_DISCOUNT_FIRST_PURCHASE" gets the first-purchase text. Any
         * other type reaching this holder, whatever its spelling, gets the second-purchase text
         * with the same points value.
         */
        private fun NotificationCenterItem.buildTitle(): String {
            return when (type) {
                "WELCOME_DISCOUNT_FIRST_PURCHASE" -> itemView.context.getString(R.string.welcome_discount_first_purchase, data.pointsOf())
                else -> itemView.context.getString(R.string.welcome_discount_second_purchase, data.pointsOf())
            }
        }

        /**
         * This uses the same test as buildTitle, so the shown text and the logged event name
         * always agree.
         */
        private fun NotificationCenterItem.resolveLogEvent(): String {
            return when (type) {
                "WELCOME_DISCOUNT_FIRST_PURCHASE" -> "NC_FirstPurchaseDiscountNotification"
                else -> "NC_SecondPurchaseDiscountNotification"
            }
        }
    }

    /**
     * Bound for code 0. Three text slots come from the data string: subtitleOf(), headlineOf() and
     * a category-resolved title.
     */
    inner class ConfirmedFittingViewHolder(private val binding: CardItemBinding) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.iconView.isInvisible = notification.acknowledged
            binding.titleView.text = DateTimes.formatDateRu(notification.activeOn)
            binding.secondaryText = notification.data.subtitleOf()
            binding.primaryText = notification.data.headlineOf()
            binding.tertiaryText = notification.data.resolveTitle()
            binding.cardView.setOnClickListener {
                notification.logEvent = notification.data.resolveLogEvent()
                itemClickListener(notification)
            }
        }

        /**
         * categoryOf() reads the category from the data string. ANNUAL_EYE_CHECK and CONTROL_VISIT
         * get their own resources, while DEFAULT and every unknown category fall back to
         * category_default.
         */
        private fun String.resolveTitle(): String {
            return when (categoryOf()) {
                "ANNUAL_EYE_CHECK" -> itemView.context.getString(R.string.category_annual_eye_check)
                "CONTROL_VISIT" -> itemView.context.getString(R.string.category_control_visit)
                "DEFAULT" -> itemView.context.getString(R.string.category_default)
                else -> itemView.context.getString(R.string.category_default)
            }
        }

        /**
         * ANNUAL_EYE_CHECK maps to NC_ConfirmedAECNotification and CONTROL_VISIT to
         * NC_ConfirmedControlVisitNotification. DEFAULT and all other categories give
         * NC_ConfirmedFittingNotification.
         */
        private fun String.resolveLogEvent(): String {
            return when (categoryOf()) {
                "ANNUAL_EYE_CHECK" -> "NC_ConfirmedAECNotification"
                "CONTROL_VISIT" -> "NC_ConfirmedControlVisitNotification"
                else -> "NC_ConfirmedFittingNotification"
            }
        }
    }

    /**
     * Bound for code 1. The category title goes straight to setLabel, the same path the
     * tertiaryText setter uses.
     */
    inner class UnconfirmedFittingViewHolder(private val binding: CardItemBaseBinding) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.iconView.isInvisible = notification.acknowledged
            binding.titleText.text = DateTimes.formatDateRu(notification.activeOn)
            binding.setLabel(notification.data.resolveTitle())
            binding.card.setOnClickListener {
                notification.logEvent = notification.data.resolveLogEvent()
                itemClickListener(notification)
            }
        }

        /**
         * This mapping matches ConfirmedFittingViewHolder's but is a separate private copy. A
         * change to one does not reach the other.
         */
        private fun String.resolveTitle(): String {
            return when (categoryOf()) {
                "ANNUAL_EYE_CHECK" -> itemView.context.getString(R.string.category_annual_eye_check)
                "CONTROL_VISIT" -> itemView.context.getString(R.string.category_control_visit)
                "DEFAULT" -> itemView.context.getString(R.string.category_default)
                else -> itemView.context.getString(R.string.category_default)
            }
        }

        /**
         * Only ANNUAL_EYE_CHECK gets its own event here. CONTROL_VISIT, DEFAULT and any other
         * category all give NC_UnconfirmedFittingNotification.
         */
        private fun String.resolveLogEvent(): String {
            return when (categoryOf()) {
                "ANNUAL_EYE_CHECK" -> "NC_UnconfirmedAECNotification"
                "DEFAULT" -> "NC_UnconfirmedFittingNotification"
                else -> "NC_UnconfirmedFittingNotification"
            }
        }
    }

    /**
     * Bound for code 20. value shows dateOf() from the data, formatted the same way as the
     * activeOn title. A click sets logEvent to null, so the listener receives no event name for
     * this card.
     */
    inner class DateTextViewHolder(private val binding: CardInfoBinding4) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.rightIcon.isInvisible = notification.acknowledged
            binding.value = DateTimes.formatDateRu(notification.data.dateOf())
            binding.title.text = DateTimes.formatDateRu(notification.activeOn)
            binding.card.setOnClickListener {
                notification.logEvent = null
                itemClickListener(notification)
            }
        }
    }

    /**
     * Used for codes 17 and 18 with the same label and event name.
     */
    inner class ControlVisitPointsViewHolder(private val binding: CardInfoBinding2) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.imageView2.isInvisible = notification.acknowledged
            binding.textView3.text = itemView.context.getString(R.string.notification_center_label_control_visit_points, notification.data.pointsOf())
            binding.textView1.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = "NC_CVPointsNotification"
                itemClickListener(notification)
            }
        }
    }

    /**
     * Bound for code 21. It shows only the trailing marker and the date, and a click clears
     * logEvent to null before the callback.
     */
    inner class PlainNotificationViewHolder(private val binding: CardInfoBinding3) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.trailingIcon.isInvisible = notification.acknowledged
            binding.titleText.text = DateTimes.formatDateRu(notification.activeOn)
            binding.cardView.setOnClickListener {
                notification.logEvent = null
                itemClickListener(notification)
            }
        }
    }

    /**
     * bind leaves every view untouched and sets no click listener. Taps on these cards therefore
     * never reach itemClickListener.
     */
    inner class EmptyViewHolder(private val binding: CardInfoBinding) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {}
    }

    /**
     * Bound for code 3. It shows only the marker and the activeOn date, and a click writes a fixed
     * event name.
     */
    inner class NewFittingRequiredViewHolder(private val binding: CardItemBinding5) : NotificationViewHolder(binding.root) {
        override fun bind(notification: NotificationCenterItem) {
            binding.rightIcon.isInvisible = notification.acknowledged
            binding.titleText.text = DateTimes.formatDateRu(notification.activeOn)
            binding.card.setOnClickListener {
                notification.logEvent = "NC_NewFittingRequiredNotification"
                itemClickListener(notification)
            }
        }
    }

}
