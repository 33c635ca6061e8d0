/*
 * Shows a bottom-sheet filter dialog whose toggles edit a local copy of the shared filter list.
 * The copy is seeded in onCreate from the activity-scoped LensesFilterViewModel and is changed by
 * onFilterChecked. It is written back only when apply is pressed, which also posts a fragment
 * result and dismisses the dialog. Clear all changes only the local copy, close leaves the view
 * model untouched, and the weekly and daily toggles exclude each other.
 */
package app.brandfilter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.brand.FeatureToggle
import app.injection.FragmentInjector
import app.phone.ViewModelFactory
import app.ui.binding.ToggleGridBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.BaseActivity
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import javax.inject.Inject

class LensesFilterFragment : BaseBottomSheetDialog() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        private const val MAX_INDENT = 8

        fun show(fragment: Fragment) {
            LensesFilterFragment().show(
                fragment.parentFragmentManager,
                LensesFilterFragment::class.java.simpleName
            )
        }
    }

    private lateinit var baseActivity: BaseActivity
    private lateinit var lensesFilterViewModel: LensesFilterViewModel
    private lateinit var binding: ToggleGridBinding

    /**
     * We save the selected toggle items inside the ObservableArrayList to know which filters are applied.
     */
    private val selectedFilters = ObservableArrayList<String>()

    override fun getScreenSize(): ScreenSize = ScreenSize.NORMAL_SCREEN

    override fun onCreate(savedInstanceState: Bundle?) {
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Scoping to the activity lets the filter state outlive this dialog; baseActivity is
        // already set here because onAttach runs before onCreate.
        lensesFilterViewModel = ViewModelProvider(baseActivity, viewModelFactory)[LensesFilterViewModel::class.java]
        // Edits go to this copy, so they are lost unless apply is pressed.
        selectedFilters.addAll(lensesFilterViewModel.selectedFilters)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a BaseActivity.
        baseActivity = activity as BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToggleGridBinding.inflate(inflater, container, false).also {
            it.state = this
            it.listState = selectedFilters
            it.flag = FeatureToggle.isEnabled()
        }
        applyStartMargin()
        return binding.root
    }

    private fun applyStartMargin() {
        // Start margin in dp, only when the feature toggle is enabled.
        val margin = if (FeatureToggle.isEnabled()) (MAX_INDENT * resources.displayMetrics.density).toInt() else 0
        // The params object is changed in place before the root is returned, so the first layout
        // pass picks up the margin.
        val fi_lp = binding.toggle3.layoutParams as ConstraintLayout.LayoutParams
        fi_lp.marginStart = margin
    }

    fun onFilterChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.tag != null) { // If there is no tag, this can be ignored
            onFilterToggled(buttonView, isChecked) /** Log the toggles filter event. */
            // The tag is the filter key stored in selectedFilters; a tag that is not a String
            // would throw here.
            val tag = buttonView.tag as String
            updateFilters(tag, isChecked)
        }
    }

    /**
     * Checking toggle4 unchecks toggle6 and checking toggle6 unchecks toggle4, so at most one of
     * the two stays checked; unchecking either one changes nothing else.
     */
    private fun onFilterToggled(the_buttonView: CompoundButton, the_isChecked: Boolean) {
        when (the_buttonView.id) {
            R.id.toggle2 -> logEvent("LensesCatalog_Filters_Multifocal")
            R.id.toggle3 -> logEvent("LensesCatalog_Filters_Astigmatism")
            R.id.toggle1 -> logEvent("LensesCatalog_Filters_Spheric")
            R.id.toggle7 -> logEvent("LensesCatalog_Filters_Beauty")
            R.id.toggle4 -> {
                if (the_isChecked) {
                    binding.toggle6.isChecked = false
                }
                logEvent("LensesCatalog_Filters_Weekly")
            }
            R.id.toggle6 -> {
                if (the_isChecked) {
                    binding.toggle4.isChecked = false
                }
                logEvent("LensesCatalog_Filters_Daily")
            }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            /**
             * The [R.id.clearAll] button clears all selected filters.
             */
            R.id.clearAll -> selectedFilters.clear()
            /**
             * The [R.id.apply] button applies the filters, sends the result and dismisses this fragment.
             */
            R.id.apply -> {
                lensesFilterViewModel.applyFilters(selectedFilters)
                // The result is posted after the view model is updated, so a listener that reads
                // the view model sees the new filters.
                sendResult(1)
                dismiss()
            }
            /**
             * The [R.id.close] button closes this fragment.
             */
            R.id.close -> dismiss()
        }
    }

    /**
     * Keep track of the selected items.
     */
    private fun updateFilters(the_filter: String, the_add: Boolean) {
        if (the_add) {
            // The contains check keeps duplicates out if the same toggle reports checked twice.
            if (!selectedFilters.contains(the_filter)){
                selectedFilters.add(the_filter)
            }
        } else {
            // Removing a filter that is not in the list does nothing.
            selectedFilters.remove(the_filter)
        }
    }

    fun sendResult(responseCode: Int) {
        val bundle = bundleOf("LENSES_RESULT_KEY" to responseCode)
        setFragmentResult("LENSES_REQUEST_KEY", bundle)
    }

    /**
     * Dragging cannot close the sheet, so the user leaves through the buttons instead.
     */
    override fun isDismissibleByDrag(): Boolean {
        return false
    }
}
