/*
 * Shows a styled dialog listing the consumer's lenses from LensesViewModel, minus two brands, with
 * a close control that logs an event. onCreate injects the factory and builds the view model.
 * onCreateView then inflates the layout, attaches a spaced RecyclerView adapter and observes the
 * lenses for the lifetime of the view.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjector
import app.orders.ui.LensesViewModel
import app.phone.ViewModelFactory
import app.ui.binding.ScrollListBinding
import app.ui.lenses.LensesAdapter
import app.ui.widgets.SpacingItemDecoration
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.StyledDialogFragment
import javax.inject.Inject

/**
 * A [StyledDialogFragment] showing the purchase-in-time article together with the consumer's lenses.
 */
class PurchaseInTimeDialog : StyledDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ScrollListBinding
    private lateinit var viewModel: LensesViewModel
    private var adapter: LensesAdapter? = null

    override fun getThemeResId(): Int = R.style.AppDialog
    override fun getInsetPadding(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because the lateinit viewModelFactory is read on the next
        // line and would throw if still unset.
        FragmentInjector.inject(this)

        // Scoped to this dialog, so the view model survives configuration changes but is cleared
        // with the dialog.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LensesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScrollListBinding.inflate(inflater, container, false)
        binding.viewModel = this

        adapter = LensesAdapter()
        binding.list.run {
            // Inside run, adapter means the RecyclerView's own property, so the dialog's field is
            // reached through the qualified this.
            adapter = this@PurchaseInTimeDialog.adapter
            // Falls back to 10 pixels when no context or resources are available.
            val margin = context?.resources?.getDimensionPixelSize(R.dimen.margin_r02) ?: 10
            addItemDecoration(SpacingItemDecoration(margin))
        }
        // ARL and 1DATE lenses are left out of the list
        viewModel.lenses.observe(viewLifecycleOwner) { lenses ->
            adapter?.setLenses(lenses.filter { it.brandId != "ARL" && it.brandId != "1DATE" })
        }
        return binding.root
    }

    /**
     * Only the article_close id is handled; unlike the bottom sheets, this dialog sends no
     * fragment result.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.article_close -> {
                logEvent("PurchaseInTimeArticleClose")
                dismiss()
            }
        }
    }

    companion object {
        fun show(fragment: Fragment) {
            val dialog = PurchaseInTimeDialog()
            dialog.show(fragment.parentFragmentManager, PurchaseInTimeDialog::class.java.simpleName)
        }
    }
}
