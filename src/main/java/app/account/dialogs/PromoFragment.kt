/*
 * Keeps this tab's codes in its own list, which outlives the view while the adapter does not.
 * Whole-list updates rebuild the adapter from a copy of that list; a single code is appended to
 * both the list and any live adapter. create sets the tab kind and click handler; a fragment built
 * otherwise shows active codes and ignores taps.
 */
package app.account.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.data.models.PromoCode
import com.draledor.acuvue.consumer.type.PromoCodeStatus

/**
 * One tab of the promo codes screen: the active codes, or all the others. A tap on a code passes
 * its details state to onCodeClick. States that arrive before the view exists are kept and shown
 * when it is created.
 */
class PromoFragment : Fragment(), PromoCodeView {

    private var showActive: Boolean = true
    private var onCodeClick: (AdvertisingState) -> Unit = {}
    private val codes = ArrayList<PromoCode>()
    private var adapter: PromoCodeAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter = PromoCodeAdapter(ArrayList(codes), onCodeClick)
        list.adapter = adapter
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter makes showPromoCode skip it until a new view is created.
        adapter = null
    }

    fun updateState(state: PromoCodeViewState) = PromoCodeView.PromoCodeViewDispatcher.dispatch(this, state)

    /**
     * Example: an ACTIVE code gives true == showActive, so it lands in the active tab; any other
     * status lands only in the other tab.
     */
    private fun belongsHere(code: PromoCode) = (code.status == PromoCodeStatus.ACTIVE) == showActive

    override fun showPromoCodes(promoCodes: List<PromoCode>) {
        codes.clear()
        codes.addAll(promoCodes.filter { belongsHere(it) })
        refresh()
    }

    override fun showPromoCode(promoCode: PromoCode) {
        if (belongsHere(promoCode)) {
            codes.add(promoCode)
            adapter?.addPromo(promoCode)
        }
    }

    override fun showNoCodes() {
        codes.clear()
        refresh()
    }

    private fun refresh() {
        // Without a view the update is only kept in codes; onCreateView later builds the adapter
        // from it.
        val list = view as RecyclerView? ?: return
        adapter = PromoCodeAdapter(ArrayList(codes), onCodeClick)
        list.adapter = adapter
    }

    companion object {
        fun create(showActive: Boolean, onCodeClick: (AdvertisingState) -> Unit): PromoFragment =
            PromoFragment().apply {
                this.showActive = showActive
                this.onCodeClick = onCodeClick
            }
    }
}
