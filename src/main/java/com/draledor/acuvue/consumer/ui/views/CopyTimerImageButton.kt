package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * Copy button that reports a tap and then stays disabled for a short time, so one copy is made per
 * tap burst.
 */
class CopyTimerImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle,
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    interface TimerImageButtonClickListener {
        fun onTimerImageButtonClick()
    }

    private var listener: TimerImageButtonClickListener? = null

    init {
        setOnClickListener {
            listener?.onTimerImageButtonClick()
            isEnabled = false
            postDelayed({ isEnabled = true }, DISABLED_MILLIS)
        }
    }

    fun setTimerImageButtonClickListener(listener: TimerImageButtonClickListener?) {
        this.listener = listener
    }

    private companion object {
        const val DISABLED_MILLIS = 2000L
    }
}
