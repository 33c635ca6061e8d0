/*
 * A six-slot PIN entry keyboard. Key clicks go through onKeyClick to addDigit or deleteDigit,
 * which keep pinBuffer, the dot images and the digit labels in step by slot index, and report to
 * the one KeyboardListener. When the last slot is filled, the whole PIN goes to onPinComplete. A
 * caller that rejects it can call startShakeAnimation, whose end callback clears the buffer and
 * resets every dot and label. The init block must fill both view lists before any key is handled,
 * because the slot count is taken from digitViews.size.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.draledor.acuvue.consumer.R
import databinding.LoginKeyboardBinding
import app.common.HapticFeedback

class LoginPassKeyboard
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    // Callbacks raised by the keyboard. Only one listener is held at a time, and a new call to
    // setKeyboardListener replaces the old one.
    interface KeyboardListener {
        fun onDelete()
        fun onCancel()
        fun onPinComplete(pin: String)
        fun onNumberModeChanged(isPinNumberMode: Boolean)
    }

    private val binding: LoginKeyboardBinding =
        LoginKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
    private var keyboardListener: KeyboardListener? = null
    // Changing this property directly does not update the toggle label or the rows. Only
    // toggleNumberVisibility does both.
    var showNumberPassword: Boolean = false

    // digitViews and labelViews are parallel lists: index i holds the dot and the label for slot i
    // + 1.
    private val digitViews: ArrayList<ImageView> = ArrayList()
    private val labelViews: ArrayList<TextView> = ArrayList()
    // Its length is always the number of filled slots, which is why it doubles as the index of the
    // next slot.
    private val pinBuffer = StringBuilder()



    // The buffer is shortened first, so its new length is the index of the slot to clear. For
    // example, with "123" the length becomes 2, so dot3 is emptied and label3 is masked. onDelete
    // is still called when the buffer is already empty.
    private fun deleteDigit() {
        synchronized(pinBuffer) {
            if (pinBuffer.isNotEmpty()) {
                pinBuffer.setLength(pinBuffer.length - 1)
                val dot = digitViews[pinBuffer.length]
                val label = labelViews[pinBuffer.length]
                setDotEmpty(dot)
                setDigitMasked(label)
            }
            keyboardListener?.onDelete()
        }
    }

    private fun notifyCancel() {
        keyboardListener?.onCancel()
    }

    // Once the buffer holds as many characters as there are dots, further digits are ignored.
    // After the append, length - 1 is the index of the slot just filled.
    private fun addDigit(number: String) {
        synchronized(pinBuffer) {
            if (pinBuffer.length < digitViews.size) {
                pinBuffer.append(number)
                val dot = digitViews[pinBuffer.length - 1]
                val label = labelViews[pinBuffer.length - 1]
                setDotFilled(dot)
                setDigitText(label, number)
                // This check is inside the guard, so the PIN is reported once, when the last slot
                // is filled.
                if (pinBuffer.length == digitViews.size) {
                    keyboardListener?.onPinComplete(pinBuffer.toString())
                }
            }
        }
    }

    // The listener is told the new mode before the label text and the row visibility change.
    // Showing numbers hides topRow but keeps its space, and shows bottomRow.
    private fun toggleNumberVisibility() {
        showNumberPassword = !showNumberPassword
        keyboardListener?.onNumberModeChanged(showNumberPassword)
        binding.toggleLabel.text = if (showNumberPassword) {
            resources.getString(R.string.keyboard_hide_button_label)
        } else {
            resources.getString(R.string.keyboard_show_button_label)
        }
        binding.topRow.visibility = if (showNumberPassword) INVISIBLE else VISIBLE
        binding.bottomRow.visibility = if (showNumberPassword) VISIBLE else GONE
    }

    private fun setDotFilled(dot: ImageView) {
        dot.background = ContextCompat.getDrawable(dot.context, R.drawable.pin_dot_filled)
    }

    private fun setDigitText(label: TextView, digitValue: String) {
        label.text = digitValue
    }

    private fun setDotEmpty(dot: ImageView) {
        dot.background = ContextCompat.getDrawable(dot.context, R.drawable.pin_dot_empty)
    }

    private fun setDigitMasked(label: TextView) {
        label.text = "○"
    }

    private fun setDotHighlighted(dot: ImageView) {
        dot.background = ContextCompat.getDrawable(dot.context, R.drawable.pin_dot_hightlight)
    }

    private fun resetDots() {
        digitViews.onEach {
            setDotEmpty(it)
        }
    }

    // The animation is loaded once and reused. Its start paints every dot highlighted. Its end
    // empties the buffer, resets all dots and masks all labels, so the next entry starts from slot
    // 1.
    private val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake).apply {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                highlightDots()
            }

            override fun onAnimationEnd(animation: Animation?) {
                synchronized(pinBuffer) {
                    pinBuffer.clear()
                }
                resetDots()
                labelViews.onEach { setDigitMasked(it) }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    private fun highlightDots() {
        digitViews.onEach { setDotHighlighted(it) }
    }

    // Only topRow shakes. A single vibration is fired alongside the animation.
    fun startShakeAnimation() {
        binding.topRow.startAnimation(shakeAnimation)
        HapticFeedback.vibrateOneShot(context)
    }

    // Each digit key appends its own character, and any id not listed is ignored.
    fun onKeyClick(v: View) {
        when (v.id) {
            R.id.btnClear -> deleteDigit()
            R.id.btnCancel -> notifyCancel()
            R.id.btn0 -> addDigit("0")
            R.id.btn1 -> addDigit("1")
            R.id.btn2 -> addDigit("2")
            R.id.btn3 -> addDigit("3")
            R.id.btn4 -> addDigit("4")
            R.id.btn5 -> addDigit("5")
            R.id.btn6 -> addDigit("6")
            R.id.btn7 -> addDigit("7")
            R.id.btn8 -> addDigit("8")
            R.id.btn9 -> addDigit("9")
            R.id.toggle_label -> toggleNumberVisibility()
        }
    }

    fun showLabel() {
        binding.toggleLabel.visibility = View.VISIBLE
    }

    fun setFinderButtonVisible(visible: Boolean) {
        binding.finger.visibility = if (visible) VISIBLE else INVISIBLE
    }

    fun setKeyboardListener(keyboardListener: KeyboardListener) {
        this.keyboardListener = keyboardListener
    }

    // Dots and labels are added in slot order, so the index used by addDigit and deleteDigit
    // matches the on-screen position. resetDots then gives every dot the empty image before any
    // input.
    init {
        digitViews.add(binding.dot1)
        digitViews.add(binding.dot2)
        digitViews.add(binding.dot3)
        digitViews.add(binding.dot4)
        digitViews.add(binding.dot5)
        digitViews.add(binding.dot6)

        labelViews.add(binding.label1)
        labelViews.add(binding.label2)
        labelViews.add(binding.label3)
        labelViews.add(binding.label4)
        labelViews.add(binding.label5)
        labelViews.add(binding.label6)

        binding.keyboard = this

        resetDots()
    }
}
