/*
 * Pager adapter over PromoFragment pages with titles kept in a parallel list, so a page's position
 * also indexes its title.
 */
package app.account.dialogs

import androidx.fragment.app.Fragment
import pager.FragmentPageAdapter

class TabPagerAdapter(fragment: Fragment) : FragmentPageAdapter(fragment) {
    private val fragments = ArrayList<PromoFragment>()
    val titles = ArrayList<String>()

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun addFragment(title: String, fragment: PromoFragment) {
        this.titles.add(title)
        this.fragments.add(fragment)
    }

    override fun getItemCount(): Int = this.fragments.size

    /**
     * Every added page receives the same state, whether or not it is currently showing.
     */
    fun dispatchState(state: PromoCodeViewState) {
        fragments.forEach { it.updateState(state) }
    }
}
