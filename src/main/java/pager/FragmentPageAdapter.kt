/*
 * Lets pager code call ViewPager2's FragmentStateAdapter by the name FragmentPageAdapter.
 */
package pager

typealias FragmentPageAdapter = androidx.viewpager2.adapter.FragmentStateAdapter
