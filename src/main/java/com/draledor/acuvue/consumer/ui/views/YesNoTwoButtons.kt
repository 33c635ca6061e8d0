/*
 * Two tappable text views act as a yes/no choice that can also have neither side selected. Tapping
 * secondaryText selects YES and tapping primaryText selects NO. Each select method restyles both
 * views, stores the state and then notifies the listener. Construction ends in the DEFAULT state,
 * and setState drives the same methods from code.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.draledor.acuvue.consumer.R
import app.ui.binding.CompatTextBinding
import androidx.core.content.res.ResourcesCompat

class YesNoTwoButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Starts as a no-op, so the call made during init notifies nobody. A listener set later hears
     * only about later changes.
     */
    private var onStateChangeListener: ((ChoiceState) -> Unit) = {}

    private var currentState: ChoiceState = ChoiceState.DEFAULT

    val state: ChoiceState
        get() = currentState

    /**
     * Declared before the init block, so it is inflated and its click handlers are attached before
     * selectDefault reads it.
     */
    private val binding = CompatTextBinding
        .inflate(LayoutInflater.from(context), this, true)
        .apply {
            secondaryText.setOnClickListener {
                selectYes()
            }
            primaryText.setOnClickListener {
                selectNo()
            }
        }

    init {
        selectDefault()
    }

    private fun selectNo() {
        binding.secondaryText.background =
            ResourcesCompat.getDrawable(resources, R.drawable.choice_deselected, null)
        binding.primaryText.background =
            ResourcesCompat.getDrawable(resources, R.drawable.choice_selected, null)

        binding.secondaryText.setTextColor(ResourcesCompat.getColor(resources, R.color.grey, null))
        binding.primaryText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        currentState = ChoiceState.NO
        // The listener runs on every selection, even when the state is unchanged. It runs after
        // the new state is stored, so reading state inside it gives the new value.
        onStateChangeListener.invoke(currentState)
    }

    private fun selectYes() {
        binding.secondaryText.background =
            ResourcesCompat.getDrawable(resources, R.drawable.choice_selected, null)
        binding.primaryText.background =
            ResourcesCompat.getDrawable(resources, R.drawable.choice_deselected, null)

        binding.secondaryText.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        binding.primaryText.setTextColor(ResourcesCompat.getColor(resources, R.color.grey, null))
        currentState = ChoiceState.YES
        onStateChangeListener.invoke(currentState)
    }

    private fun selectDefault() {
        binding.secondaryText.background =
            ResourcesCompat.getDrawable(resources, R.drawable.choice_deselected, null)
        binding.primaryText.background =
            ResourcesCompat.getDrawable(resources, R.drawable.choice_deselected, null)

        binding.secondaryText.setTextColor(ResourcesCompat.getColor(resources, R.color.grey, null))
        binding.primaryText.setTextColor(ResourcesCompat.getColor(resources, R.color.grey, null))
        currentState = ChoiceState.DEFAULT
        onStateChangeListener.invoke(currentState)
    }

    /**
     * Selecting from code also invokes the listener.
     */
    fun setState(newsState: ChoiceState) {
        when (newsState) {
            ChoiceState.DEFAULT -> selectDefault()
            ChoiceState.YES -> selectYes()
            ChoiceState.NO -> selectNo()
        }
    }

    fun setOnStateChangeListener(listener: (ChoiceState) -> Unit) {
        onStateChangeListener = listener
    }

    /**
     * In DEFAULT neither side is highlighted, and both show grey text on the deselected
     * background.
     */
    enum class ChoiceState {
        DEFAULT,
        YES,
        NO
    }
}
