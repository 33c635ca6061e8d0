/*
 * Shows one of three layouts for an onboarding redirect item, chosen by the RedirectItem subtype
 * passed to bind, inside a reminder item layout inflated into this ConstraintLayout. Each branch
 * shows its own container, hides the others, fills text and images from the item, and installs
 * click listeners. Every listener passes a BannerDestination taken from the item to the caller's
 * callback. MessageItem and FlagItem have two targets: a tap on the row sends redirectTo, and a
 * tap on the message text sends redirectToFromMessage.
 */
package com.draledor.acuvue.consumer.ui.useronbording.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ReminderItemBinding
import app.common.setTextOrHide
import app.onboarding.BannerDestination
import app.onboarding.RedirectItem

class UserOnboardingItemView : ConstraintLayout {

    /**
     * Assigned only in the three-argument constructor, which the other two constructors call, so
     * it is set once before bind can run.
     */
    private val binding: ReminderItemBinding

    /**
     * Uses null attrs and a zero defStyleAttr, so inflation still happens in one place.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // attachToParent is true, so the layout's views become children of this view.
        binding = ReminderItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each branch sets the visibility of all four containers because the same view can be bound
     * again with a different subtype. Listeners are replaced on every bind. A subtype outside
     * these three leaves the view as it was.
     */
    fun bind(state: RedirectItem, onClickListener: (BannerDestination) -> Unit) {
        if (state is RedirectItem.CodeItem) {
            binding.card.visibility = View.VISIBLE
            binding.row2.visibility = View.GONE
            binding.row1.visibility = View.GONE
            binding.closeIcon.visibility = View.GONE
            // value is a string resource id, resolved against this view's resources.
            state.value.let { binding.subtitleText.text = resources.getString(it) }
            binding.card.setOnClickListener { onActionClicked(onClickListener, state, it) }
        } else if (state is RedirectItem.MessageItem) {
            binding.row2.visibility = View.VISIBLE
            binding.card.visibility = View.GONE
            binding.row1.visibility = View.GONE
            binding.closeIcon.visibility = View.GONE
            binding.dateText.setTextOrHide(state.detail)
            // code is used as a drawable resource id.
            binding.arrow.setImageResource(state.code)
            binding.nameText.setTextOrHide(state.message)
            // setPaintFlags replaces the whole flag set with the underline flag alone.
            binding.nameText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            binding.row2.setOnClickListener { onUpcomingDateClicked(onClickListener, state, it) }
            binding.nameText.setOnClickListener { onUpcomingMessageClicked(onClickListener, state, it) }
            state.value.let { binding.timeText.text = resources.getString(it) }
        } else if (state is RedirectItem.FlagItem) {
            binding.row1.visibility = View.VISIBLE
            binding.closeIcon.visibility = View.VISIBLE
            binding.row2.visibility = View.GONE
            binding.card.visibility = View.GONE
            // isDismissible only chooses whether the close icon is aligned to its start or its
            // end.
            if (state.isDismissible) {
                binding.closeIcon.scaleType = ImageView.ScaleType.FIT_START
            } else {
                binding.closeIcon.scaleType = ImageView.ScaleType.FIT_END
            }
            binding.titleText.setTextOrHide(state.detail)
            binding.thumbnail.setImageResource(state.code)
            binding.priceText.setTextOrHide(state.message)
            // When isClosable is false, only the underline bit is cleared and the other flags
            // stay. A view rebound from an underlined item therefore loses the underline.
            if (state.isClosable) {
                binding.priceText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            } else {
                binding.priceText.setPaintFlags(binding.priceText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv())
            }
            binding.row1.setOnClickListener { onHistoryDateClicked(onClickListener, state, it) }
            binding.priceText.setOnClickListener { onHistoryMessageClicked(onClickListener, state, it) }
            state.value.let { binding.labelText.text = resources.getString(it) }
        }
    }

    /**
     * Works for any subtype because redirectTo is read from the base RedirectItem.
     */
    private fun onActionClicked(
        onClickListener: (BannerDestination) -> Unit,
        state: RedirectItem,
        view: View,
    ) {
        onClickListener(state.redirectTo)
    }

    private fun onUpcomingDateClicked(
        onClickListener: (BannerDestination) -> Unit,
        state: RedirectItem,
        view: View,
    ) {
        // The cast holds because this handler is installed only in the MessageItem branch of bind.
        onClickListener((state as RedirectItem.MessageItem).redirectTo)
    }

    private fun onUpcomingMessageClicked(
        onClickListener: (BannerDestination) -> Unit,
        state: RedirectItem,
        view: View,
    ) {
        onClickListener((state as RedirectItem.MessageItem).redirectToFromMessage)
    }

    private fun onHistoryDateClicked(
        onClickListener: (BannerDestination) -> Unit,
        state: RedirectItem,
        view: View,
    ) {
        // The cast holds because this handler is installed only in the FlagItem branch of bind.
        onClickListener((state as RedirectItem.FlagItem).redirectTo)
    }

    private fun onHistoryMessageClicked(
        onClickListener: (BannerDestination) -> Unit,
        state: RedirectItem,
        view: View,
    ) {
        onClickListener((state as RedirectItem.FlagItem).redirectToFromMessage)
    }
}
