/*
 * Shows ten fixed hourly slots, 10:00 to 19:00, as toggle buttons in a horizontal scroller and
 * selects one at a time. A tap, or either public setter, restyles all slots, smoothly scrolls the
 * chosen slot toward the centre and reports its index to the listener. Centring uses sizes taken
 * in onSizeChanged, so it is rough until the view has been measured.
 */
package com.draledor.acuvue.consumer.ui.views

import app.common.ViewUtils as DimensionUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import com.draledor.acuvue.consumer.R
import app.ui.binding.ToggleBinding as TimeSlotItemBinding
import app.ui.binding.HorizontalChipsBinding as TimeSlotsBinding

class TimeSlotsPanel(
    context: Context,
    attrs: AttributeSet?
) : HorizontalScrollView(
    context,
    attrs
) {
    private var viewWidth = 0
    private val timeLabels: List<String> =
        listOf("10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00")
    /**
     * Kept in the same order as timeLabels, so a slot's position here equals its tag and its label
     * index.
     */
    private val slotButtons: MutableList<ToggleButton> = ArrayList()
    private var timeChangeListener: TimeChangeListener? = null
    /**
     * Read from the first TimeSlotsPanel styleable attribute; picks the entry or exit drawable for
     * the selected slot.
     */
    private var useEnabledBackground = true
    /**
     * Both stay 1 until onSizeChanged sets them from dp sizes.
     */
    private var itemSpacing = 1
    private var itemWidth = 1

    /**
     * Slots are built before attributes are read, so slot 0's initial selection always uses the
     * entry background; the attribute only affects later selections.
     */
    init {
        populateSlots(context)
        readAttributes(context, attrs)
    }

    private fun updateSlotStates(selectedIndex: Int) {
        for (i in slotButtons.indices) {
            val btn = slotButtons[i]

            // Disabled slots keep their disabled look and are never selected here, even when
            // selectedIndex points at them.
            if (!btn.isEnabled) {
                setSlotDisabled(btn)
            } else {
                if (i == selectedIndex) setSlotSelected(btn)
                else setSlotNormal(btn)
            }
        }
    }

    private fun createSlotItem(index: Int, label: String): TimeSlotItemBinding {
        val slotBinding = TimeSlotItemBinding.inflate(LayoutInflater.from(context), null, false)
        val button = slotBinding.toggle

        if (index == 0) setSlotSelected(button)
        else setSlotNormal(button)

        // Identical on and off text keeps the label fixed whatever the checked state.
        button.textOff = label
        button.textOn = label
        // onSlotClicked reads this tag back as the slot index.
        button.tag = index
        return slotBinding
    }

    private fun populateSlots(context: Context) {
        val rootBinding = TimeSlotsBinding.inflate(LayoutInflater.from(context), this, true)
        rootBinding.chipContainer.removeAllViews()
        slotButtons.clear()

        for (i in timeLabels.indices) {
            val label = timeLabels[i]
            // Create the TimeSlotItem dynamically
            val slotBinding = createSlotItem(i, label)
            slotBinding.toggle.setOnClickListener { view -> handleSlotClick(this, view) }
            rootBinding.chipContainer.addView(slotBinding.root)
            slotButtons.add(slotBinding.toggle)
        }
    }

    private fun handleSlotClick(panel: TimeSlotsPanel, view: View) {
        panel.onSlotClicked(view)
    }

    // Set button as selected
    private fun setSlotSelected(button: ToggleButton) {
        button.isEnabled = true
        button.isChecked = true
        button.background = ContextCompat.getDrawable(
            button.context,
            if (useEnabledBackground) R.drawable.time_slot_selected_entry else R.drawable.time_slot_selected_exit
        )
        button.setTextColor(ContextCompat.getColor(button.context, R.color.text_time_slot_selected))
    }

    // Set button as disabled
    private fun setSlotDisabled(button: ToggleButton) {
        button.isEnabled = false
        button.isChecked = false
        button.background = ContextCompat.getDrawable(button.context, R.drawable.time_slot_disabled)
        button.setTextColor(ContextCompat.getColor(button.context, R.color.text_time_slot_disabled))
    }

    // Set button as normal/unselected
    private fun setSlotNormal(button: ToggleButton) {
        button.isEnabled = true
        button.isChecked = false
        button.background = ContextCompat.getDrawable(button.context, R.drawable.time_slot_normal)
        button.setTextColor(ContextCompat.getColor(button.context, R.color.text_time_slot_normal))
    }

    private fun onSlotClicked(buttonView: View) {
        // A tap has already flipped the toggle's checked state; updateSlotStates overwrites it, so
        // tapping the selected slot leaves it selected. Disabled buttons receive no clicks.
        val index = buttonView.tag.toString().toInt()
        updateSlotStates(index)
        scrollToSlot(index)
        if (timeChangeListener != null) {
            timeChangeListener!!.onTimeChanged(this, index)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val theme = context.theme
        val typedArray = theme.obtainStyledAttributes(attrs, R.styleable.TimeSlotsPanel, 0, 0)
        try {
            useEnabledBackground = typedArray.getBoolean(0, true)
        } finally {
            typedArray.recycle()
        }
    }

    private fun scrollToSlot(index: Int) {
        var viewWidth = viewWidth
        // The fallback is written back to the field, so it persists until onSizeChanged reports a
        // real width.
        if (viewWidth == 0) viewWidth = 480 // fallback before the view has been measured
        this.viewWidth = viewWidth

        val itemSpacing = itemSpacing
        val itemWidth = itemWidth

        // Left edge of the slot, shifted so that the slot ends up centred in the view
        val paddingStart = itemSpacing + index * (itemWidth + itemSpacing)
        val finalPosition: Int = paddingStart - (viewWidth / 2) + (itemWidth / 2)

        // Scroll to the final position
        post { this.smoothScrollTo(finalPosition, 0) }
    }

    /**
     * Throws IndexOutOfBoundsException for indices outside 0 to 9.
     */
    fun getTimeAt(index: Int): String {
        return timeLabels[index]
    }

    /**
     * Returns -1 for a label not in the list; passing that to the setters below throws.
     */
    fun indexOfTime(time: String): Int {
        return timeLabels.indexOf(time)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        itemSpacing = DimensionUtils.dpToPx(getContext(), 4) // 4dp margin
        itemWidth = DimensionUtils.dpToPx(getContext(), 84) // 84dp item width
    }

    /**
     * Re-enables every slot, including ones disabled earlier, selects startTimeIndex (0 to 9) and
     * notifies the listener just as a tap would.
     */
    fun setAllEnabledTimeSlots(startTimeIndex: Int) {
        for (i in slotButtons.indices) {
            val btn = slotButtons[i]
            setSlotNormal(btn)
        }
        val btn = slotButtons[startTimeIndex]
        setSlotSelected(btn)
        scrollToSlot(startTimeIndex)
        if (timeChangeListener != null) {
            timeChangeListener!!.onTimeChanged(this, startTimeIndex)
        }
    }

    fun setOnTimeChangeListener(listener: TimeChangeListener) {
        timeChangeListener = listener
    }

    /**
     * Receives the panel and the newly selected index after a tap or either setter.
     */
    interface TimeChangeListener {
        fun onTimeChanged(timeSlotsPanel: TimeSlotsPanel?, index: Int)
    }

    fun setTimeSlotsWithDisabledInterval(startTimeIndex: Int) {

        // Setup the default state for all time slots
        for (i in slotButtons.indices) {
            val btn = slotButtons[i]

            if (i >= 0 && i <= 3) {
                // Disable 10:00, 11:00, 12:00, 13:00 slots
                setSlotDisabled(btn)
            } else {
                // Normal state for other slots
                setSlotNormal(btn)
            }
        }

        // A startTimeIndex of 0 to 3 is re-enabled by setSlotSelected, so that slot ends up
        // selected while the other three stay disabled.
        val btn = slotButtons[startTimeIndex]
        setSlotSelected(btn)
        scrollToSlot(startTimeIndex)
        if (timeChangeListener != null) {
            timeChangeListener!!.onTimeChanged(this, startTimeIndex)
        }
    }
}
