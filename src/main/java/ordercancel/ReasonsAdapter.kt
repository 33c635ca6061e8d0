/*
 * Backs the cancellation survey list with a fixed set of six rows: five checkable reasons followed
 * by one free-text row. The checked flags and the typed message live in the Reason objects rather
 * than in the views, so each bind redraws a row, recycled or not, from its model. A tap flips the
 * row's flag, asks RecyclerView to rebind that row, then calls itemClickListener with the row's
 * position. Accepted edits in the text row store the message and call the same listener. The
 * owning dialog reads the outcome through getCheckedItems, getSelectedReasons and
 * getTextReasonText.
 */
package ordercancel

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.ContextResources
import app.ui.binding.InputCardBinding
import app.ui.binding.ItemReasonCheckBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.OrderCancellationReason
import com.draledor.acuvue.consumer.data.models.OrderCancellationReasonContainer

/**
 * itemClickListener receives the Reason.position of the tapped or edited row, from 0 to 5.
 */
class ReasonsAdapter(private val itemClickListener: (Int) -> Unit) :
    RecyclerView.Adapter<ReasonsAdapter.ReasonViewHolder>() {

    /**
     * Each position argument equals the item's index in this list, which notifyItemChanged relies
     * on. The text row must stay last because getTextReasonText reads the last element.
     */
    private val items: List<Reason> = listOf(

        CheckReason(
            0,
            R.string.txt_dialog_cancel_reasons_check_not_call_back,
            OrderCancellationReason.NOT_CALL_BACK
        ),

        CheckReason(
            1,
            R.string.txt_dialog_cancel_reasons_check_high_price,
            OrderCancellationReason.HIGH_PRICE
        ),

        CheckReason(
            2,
            R.string.txt_dialog_cancel_reasons_check_long_delivery,
            OrderCancellationReason.LONG_DELIVERY
        ),

        CheckReason(
            3,
            R.string.txt_dialog_cancel_reasons_check_bought_in_other,
            OrderCancellationReason.BOUGHT_IN_ANOTHER_PLACE
        ),

        CheckReason(
            4,
            R.string.txt_dialog_cancel_reasons_check_other,
            OrderCancellationReason.OTHER
        ),

        TextReason(
            5,
            R.string.txt_dialog_cancel_reasons_text
        )
    )
    /**
     * getItemViewType returns VIEW_TYPE_CHECK only for CheckReason. For any other value, including
     * VIEW_TYPE_TEXT, onCreateViewHolder builds the text row.
     */
    private val VIEW_TYPE_TEXT = 1
    private val VIEW_TYPE_CHECK = 2


    /**
     * Returns the list of selected reasons
     */
    fun getSelectedReasons(): OrderCancellationReasonContainer {

        // The text row can also be checked, so filterIsInstance drops it here. A survey where only
        // the text row is checked yields an empty container.
        val list = getCheckedItems()
            .filterIsInstance<CheckReason>()
            .map {
                it.reason
            }

        return OrderCancellationReasonContainer(list)
    }

    /**
     * Returns only the checked items list
     */
    fun getCheckedItems(): List<Reason> {

        // Includes the text row when its flag is set, so that row alone is enough to enable the
        // dialog's submit button.
        return items.filter {
            it.isChecked
        }
    }

    fun getTextReasonText(): String {
        // Returns the message as last stored by the text row's watcher. It is an empty string
        // until the user types.
        return (items.lastOrNull() as TextReason).message
    }


    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {

        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        return if (viewType == VIEW_TYPE_CHECK) {

            val binding = ItemReasonCheckBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            CheckReasonViewHolder(binding)

        } else {

            val binding = InputCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            TextReasonViewHolder(binding)
        }


    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is CheckReason) {
            VIEW_TYPE_CHECK
        } else {
            VIEW_TYPE_TEXT
        }
    }

    /**
     * isChecked is mutable and is shared between the adapter's queries and the view holders. It
     * starts false for every row.
     */
    sealed class Reason {

        abstract val position: Int
        abstract val textResId: Int
        open var isChecked: Boolean = false
    }

    data class CheckReason(
        override val position: Int,
        override val textResId: Int,
        val reason: OrderCancellationReason
    ) : Reason() {

        override fun toString(): String {
            return "OrderCancellationReasonsCheck(position=$position, text=$textResId, orderCancellationReason=$reason)"
        }
    }

    /**
     * message is a var so the TextWatcher can write into the same object that getTextReasonText
     * reads.
     */
    data class TextReason(
        override val position: Int,
        override val textResId: Int,
        var message: String = ""
    ) : Reason() {

        override fun toString(): String {
            return "OrderCancellationReasonsText(position=$position, text=$textResId, message=$message)"
        }
    }

    abstract inner class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(reason: Reason)
    }

    inner class CheckReasonViewHolder(private val binding: ItemReasonCheckBinding) :
        ReasonViewHolder(binding.root) {

        /**
         * Flips the model's flag first and shows it at once. notifyItemChanged then rebinds the
         * row, so bind redraws it from the model.
         */
        private fun toggleReason(reason: Reason?) {

            reason?.let {

                it.isChecked = !it.isChecked

                binding.checked = it.isChecked

                notifyItemChanged(it.position)
            }
        }

        override fun bind(reason: Reason) {

            binding.checked = reason.isChecked
            binding.textView.text = ContextResources.getText(binding.root.context, reason.textResId)
            // Each bind replaces the previous click listener, so a recycled view acts only on the
            // Reason it was last bound to. The toggle runs before the callback, so the dialog sees
            // the new flag.
            binding.cardView.setOnClickListener {

                toggleReason(reason)

                itemClickListener(reason.position)
            }
        }
    }

    inner class TextReasonViewHolder(private val binding: InputCardBinding) :
        ReasonViewHolder(binding.root) {

        /**
         * Holds the watcher attached by the last bind so that the next bind can remove it.
         */
        private var textWatcher: TextWatcher? = null

        private fun toggleReason(reason: Reason?) {

            reason?.let {

                it.isChecked = !it.isChecked

                binding.setEditable(!it.isChecked)

                notifyItemChanged(it.position)
            }
        }

        override fun bind(reason: Reason) {

            if (reason is TextReason) {

                // Detaching first keeps setText from running an old watcher. Without this,
                // recycled views would also stack watchers. The new watcher is attached only after
                // setText, so restoring the stored message never triggers it.
                textWatcher?.let { binding.message.removeTextChangedListener(it) }

                binding.setEditable(reason.isChecked)
                binding.message.hint = ContextResources.getText(binding.root.context, reason.textResId)
                binding.message.setText(reason.message)
                // The filter stops input at 600 characters, so the length check in onTextChanged
                // is met exactly when the field is full.
                binding.message.filters = arrayOf(
                    InputFilter.LengthFilter(600)
                )
                binding.labelText.text = binding.root.context.getString(
                    R.string.txt_length_of_length,
                    0
                )

                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                        // Too long, or only whitespace, is shown as an error
                        if ((s?.length ?: 0) >= 600 || (s != null && s.isBlank() && s.isNotEmpty())) {

                            // Example: a text of three spaces, or one of 600 characters, lands
                            // here. The hint is shown, the label is recoloured, and message is
                            // left unchanged.
                            binding.hintText.visibility = View.VISIBLE
                            binding.labelText.setTextColor(
                                ContextResources.getColor(
                                    binding.root.context,
                                    R.color.colorBgOrdered6
                                )
                            )

                        } else {

                            // Also reached for empty text. Clearing the field calls
                            // setEditable(false) and stores an empty message.
                            binding.setEditable(!(s == null || s.isEmpty()))

                            (reason as TextReason).message = s.toString()

                            binding.labelText.setTextColor(
                                ContextResources.getColor(
                                    binding.root.context,
                                    R.color.colorBgOnRand
                                )
                            )
                            binding.hintText.visibility = View.GONE

                            // Passes 5 for this row, the same value a tap sends, so the dialog
                            // rechecks its submit button on every accepted edit.
                            itemClickListener(reason.position)
                        }

                        // The count is redrawn on every change, in both branches. For example,
                        // typing "abc" shows 3.
                        binding.labelText.text = binding.root.context.getString(
                            R.string.txt_length_of_length,
                            s?.length
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                textWatcher = watcher
                binding.message.addTextChangedListener(watcher)

                // Tapping the card flips the text row's flag and rebinds the row, then calls the
                // listener, as the check rows do.
                binding.cardView.setOnClickListener {

                    toggleReason(reason)

                    itemClickListener(reason.position)
                }
            }
        }
    }
}
