package com.draledor.acuvue.consumer.ui.home

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.account.dialogs.MoreFragment
import app.brand.DeepLinkRouter
import app.common.FragmentNav
import app.home.HomeFragment
import app.orders.BuyLensesFragment
import app.orders.ui.ProductsFragment
import app.recaptcha.BaseActivity
import app.recaptcha.BaseFragment
import app.rewards.MyPointsFragment
import app.store.StoreMapFragment
import app.ui.binding.BottomNavBaseBinding
import app.valdaria.MyLifeFragment
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R

/**
 * The signed-in user's main screen: a bottom bar of tabs over the screens' containers. It opens
 * the link the splash, a push or an app link stored on the application, and keeps the bar on the
 * tab the newest screen names in its "key_nav_tab" argument.
 */
class HomeActivity : BaseActivity() {

    private lateinit var binding: BottomNavBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        supportFragmentManager.addOnBackStackChangedListener { onScreensChanged() }
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        if (savedInstanceState == null) {
            showTab(R.id.tab_home)
        }
    }

    override fun onResume() {
        super.onResume()
        openDeepLink()
    }

    /** Empties the back stack and shows the tab's first screen. */
    private fun showTab(tabId: Int) {
        val screen = tabScreen(tabId) ?: return
        screen.arguments = (screen.arguments ?: Bundle()).apply { putInt(KEY_NAV_TAB, tabId) }
        FragmentNav.resetToDialog(this, R.id.main_container, screen)
    }

    private fun tabScreen(tabId: Int): BaseFragment? = when (tabId) {
        R.id.tab_home -> HomeFragment()
        R.id.menu_appointments -> StoreMapFragment()
        R.id.bottom_menu_buy_lenses -> BuyLensesFragment()
        R.id.nav_vp -> MyLifeFragment()
        R.id.navigation_profile -> MoreFragment()
        else -> null
    }

    /**
     * Opens the stored link once. Account links go to the profile tab, whose screen reads and
     * clears the link itself; any other link is resolved to its screen and cleared here, and a
     * link that resolves to nothing is dropped.
     */
    private fun openDeepLink() {
        val application = AcuvueApplication.getInstance()
        val link = application.deepLink
        if (TextUtils.isEmpty(link)) return
        if (DeepLinkRouter.isAccountLink(link)) {
            // Selecting the tab runs showTab through the bar's listener.
            binding.bottomNavigation.selectedItemId = R.id.navigation_profile
            return
        }
        val screen = DeepLinkRouter.resolveScreen(link)
        application.clearDeepLink()
        if (screen != null) {
            linkTab(screen)?.let { tab -> screen.arguments = (screen.arguments ?: Bundle()).apply { putInt(KEY_NAV_TAB, tab) } }
            FragmentNav.replaceWithDialog(this, R.id.main_container, screen)
        }
    }

    /** The tab a linked screen belongs to: the stores tab's map, the buy-lenses tab's points and lenses, which that tab's hub opens, and the profile tab's More. */
    private fun linkTab(screen: BaseFragment): Int? = when (screen) {
        is MoreFragment -> R.id.navigation_profile
        is StoreMapFragment -> R.id.menu_appointments
        is MyPointsFragment, is ProductsFragment, is BuyLensesFragment -> R.id.bottom_menu_buy_lenses
        else -> null
    }

    /**
     * The newest screen's container comes to the front, so a screen shown in main_container is not
     * hidden by one left in a container above it, and the bar shows the tab the screen names.
     */
    private fun onScreensChanged() {
        val manager: FragmentManager = supportFragmentManager
        if (manager.backStackEntryCount == 0) return
        val top = manager.findFragmentByTag(manager.getBackStackEntryAt(manager.backStackEntryCount - 1).name) ?: return
        if (top.id != 0) {
            findViewById<android.view.View>(top.id)?.bringToFront()
        }
        val tabId = top.arguments?.getInt(KEY_NAV_TAB, 0) ?: 0
        if (tabId != 0) {
            binding.bottomNavigation.menu.findItem(tabId)?.isChecked = true
        }
    }

    companion object {
        private const val KEY_NAV_TAB = "key_nav_tab"
    }
}
