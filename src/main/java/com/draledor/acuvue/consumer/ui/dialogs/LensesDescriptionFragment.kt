/*
 * Shows a full-screen description for the "1DATE" lens section, with one toggle for each marker
 * listed in CatalogueDescription. Data binding routes layout clicks to onClick through
 * clickListener, and the header close button is wired directly. Each tap is forwarded to a
 * SelectionListener that is held only in a field set by Launcher.show before the dialog appears.
 * Every call uses a safe call, so without a listener a tap only dismisses or does nothing.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.CatalogueDescription
import app.ui.binding.FragmentLensesTruEyeDescriptionBinding
import app.ui.binding.ReminderToggleBinding

class LensesDescriptionFragment : StyledDialogFragment() {

    override fun getThemeResId(): Int =
        R.style.AppTheme_Dialog_FullScreen

    override fun getInsetPadding(): Int =
        0

    private var lensesListener: SelectionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val binding = FragmentLensesTruEyeDescriptionBinding.inflate(inflater, container, false)
        binding.apply {
            clickListener = this@LensesDescriptionFragment
            // Lets LiveData expressions in the layout update with this fragment's lifecycle.
            lifecycleOwner = this@LensesDescriptionFragment

            header.closeButton.setOnClickListener {
                onCloseClicked()
            }

            // If no section is found for "1DATE", the marker line stays empty.
            CatalogueDescription
                .getLensesSection("1DATE")
                ?.apply {
                    addMarkers(markerLine, markers)
                }
        }

        val root = binding.root
        return root
    }

    /**
     * Sets the specific button click actions.
     */
    @Suppress("unused")
    fun onClick(v: View) {
        // Ids not listed here are ignored.
        when (v.id) {
            R.id.close_button -> onLearnMoreClicked()
            R.id.secondary_button -> onSecondaryClicked()
            R.id.continue_button -> onConfirmClicked()
        }
    }

    /**
     * Adds a toggle for each marker to the [markerLine].
     */
    private fun addMarkers(markerLine: LinearLayout, markers: List<String>) {
        for (markerText in markers) {
            // Each toggle is inflated without a parent and then added. The on and off texts are
            // the same, so toggling never changes its label.
            val markerView = ReminderToggleBinding.inflate(layoutInflater).apply {
                markerToggle.text = markerText
                markerToggle.textOff = markerText
                markerToggle.textOn = markerText
            }
            markerLine.addView(markerView.root)
        }
    }

    private fun onLearnMoreClicked() {
        // Dismisses first and then reports the selection, like onConfirmClicked.
        dismiss()
        lensesListener?.onItemSelected("1DATE")
    }

    private fun onSecondaryClicked() {
        lensesListener?.onItemAdded("1DATE")
    }

    private fun onCloseClicked() {
        lensesListener?.onCancelled()
    }

    private fun onConfirmClicked() {
        dismiss()
        lensesListener?.onDismissed()
    }

    private fun setLensesListener(lensesDescriptionListener: SelectionListener) {
        lensesListener = lensesDescriptionListener
    }

    /**
     * Shows the lenses description dialog.
     */
    companion object Launcher {

        fun show(fragmentManager: FragmentManager, lensesDescriptionListener: SelectionListener) {
            LensesDescriptionFragment().apply {
                // The listener is set before show so it is in place before any tap can reach it.
                setLensesListener(lensesDescriptionListener)
                show(
                    fragmentManager,
                    LensesDescriptionFragment::class.java.simpleName
                )
            }
        }
    }
}

// The screen's name for the toggle of the binding the mapper builds for marker_toggle_button.
private val ReminderToggleBinding.markerToggle get() = toggleButton
