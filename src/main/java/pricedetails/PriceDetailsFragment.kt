/*
 * Inflates the price explanation layout with the action bar hidden. It finds every image button
 * anywhere in the view tree and wires each one to pop the back stack.
 */
package pricedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.children
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.R

/**
 * The cart's "how the price is known" screen, opened over the cart; its buttons go back to the
 * cart.
 */
class PriceDetailsFragment : BaseFragment() {

    override fun isActionBarHidden(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_how_to_know_price, container, false)
        // Because buttonsOf searches the whole tree, nested buttons are wired too. A layout with
        // no ImageButton has nothing clickable.
        buttonsOf(view).forEach { it.setOnClickListener(::onClick) }
        return view
    }

    override fun onClick(view: View) {
        // Every button does the same thing whichever one was tapped. It pops the top entry of the
        // parent's back stack.
        parentFragmentManager.popBackStack()
    }

    /**
     * Searches depth first. An ImageButton is a leaf, a group gives its children's buttons in
     * layout order, and any other view adds none.
     */
    private fun buttonsOf(view: View): List<ImageButton> = when (view) {
        is ImageButton -> listOf(view)
        is ViewGroup -> view.children.flatMap { buttonsOf(it) }.toList()
        else -> emptyList()
    }
}
