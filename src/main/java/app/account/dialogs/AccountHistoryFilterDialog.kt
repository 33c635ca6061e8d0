/*
 * Shows a bottom sheet where the user picks account history categories to filter by. onCreate gets
 * the AccountHistoryViewModel scoped to the host activity and fills its selectedCategories from
 * filteredHistory, so the sheet opens with the filters already applied. Chip toggles then edit
 * that set through toggleCategory, and the layout reads it back as selection state. The apply
 * button gives a copy of the set to the target fragment through AccountHistoryFilterListener and
 * dismisses. The close icon dismisses without reporting, and clear all empties the set.
 */
package app.account.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.filter.AccountHistoryFilterListener
import app.di.FragmentInjector
import app.phone.ViewModelFactory
import app.recaptcha.BaseActivity
import app.ui.binding.FilterChipsBaseBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import javax.inject.Inject

/**
 * The custom dialog for the selection of filters in the Account History.
 */
class AccountHistoryFilterDialog : BaseBottomSheetDialog() {

    /**
     * Set in onAttach and used as the ViewModelProvider owner, so every fragment that asks the
     * same activity gets the same view model instance.
     */
    private lateinit var baseActivity: BaseActivity
    /**
     * The ViewModel instance for the dialog
     */
    private lateinit var accountHistoryViewModel: AccountHistoryViewModel
    /**
     * Holds the target fragment passed to show, which receives the applied categories.
     */
    private lateinit var accountHistoryFilterListener: AccountHistoryFilterListener

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = activity as BaseActivity
        try {
            // If the target does not implement the listener, the ClassCastException is rethrown as
            // an IllegalStateException so the dialog fails as soon as it attaches.
            accountHistoryFilterListener = targetFragment as AccountHistoryFilterListener
        } catch (e: ClassCastException) {
            throw IllegalStateException("$context must implement AccountHistoryFilterListener.", e)
        }

    }

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the provider
        // below needs it.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        accountHistoryViewModel = ViewModelProvider(baseActivity, viewModelFactory)
            .get(AccountHistoryViewModel::class.java)
        // Clearing first and then copying makes the selection match exactly the applied filters,
        // which drops toggles left unapplied from an earlier opening. If filteredHistory is null,
        // the selection starts empty.
        accountHistoryViewModel.selectedCategories.clear()
        accountHistoryViewModel.filteredHistory?.let {
            accountHistoryViewModel.selectedCategories.addAll(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FilterChipsBaseBinding.inflate(inflater, container, false)
        // Hands this dialog to the layout as the object its click bindings call.
        binding.setClickHandler(this)
        binding.setSelectionState(accountHistoryViewModel)
        return binding.root
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    /**
     * Toggles the category stored in the button's tag.
     */
    fun onFilterToggled(buttonView: CompoundButton, isChecked: Boolean) {
        // Views with no tag are ignored, and a tag that is not a String throws ClassCastException.
        buttonView.tag?.let {
            accountHistoryViewModel.toggleCategory(
                it as String,
                isChecked
            )
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.filter_close_icon -> dismiss()
            R.id.dialog_button -> {
                // A new ArrayList is passed, so a later clear or toggle on the view model's set
                // does not change what the listener received.
                accountHistoryFilterListener.onFiltersApplied(ArrayList(accountHistoryViewModel.selectedCategories))
                dismiss()
            }
            // Empties the selection only, without dismissing or notifying the listener. Nothing is
            // applied until the apply button is pressed.
            R.id.clear_all -> accountHistoryViewModel.selectedCategories.clear()

        }
    }

    companion object {
        /**
         * Shows the dialog
         *
         * @param fragment Fragment that receives the selected filters
         */
        fun show(fragment: Fragment) {
            val dialog = AccountHistoryFilterDialog()
            // Setting the target is how onAttach finds the listener. The request code 0 is not
            // read anywhere in this class.
            dialog.setTargetFragment(fragment, 0)
            dialog.show(fragment.parentFragmentManager, AccountHistoryFilterDialog::class.java.simpleName)
        }
    }
}
