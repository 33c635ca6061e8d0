/*
 * Maps the fragment currently shown in R.id.content to a fixed screen tag, and builds the barcode
 * dialog, passing that tag when there is one.
 */
package barcode

import androidx.fragment.app.FragmentManager
import app.account.dialogs.AccountHistoryFragment
import app.account.dialogs.MoreFragment
import app.brandfilter.AboutFragment
import app.dialogs.BaseDialogFragment
import app.home.HomeFragment
import app.orders.ui.ProductsFragment
import app.pages.PageFragment
import app.profile.ProfileFragment2
import app.rewards.MyPointsFragment
import app.store.StoreMapFragment
import childprofile.AddChildProfileFragment
import childprofile.ChildProfileFragment
import childprofile.KidsListFragment

object ScreenTagResolver {
    @JvmStatic
    fun getScreenTag(fragmentManager: FragmentManager): String? {
        // Branches are checked in order and the first matching type wins; no fragment, or a type
        // not listed, yields null.
        return when (fragmentManager.findFragmentById(R.id.content)) {
            is HomeFragment -> "Mainpage_OTPOpen"
            is ProfileFragment2 -> "Profile_Barcode"
            is MyPointsFragment -> "MyPoints_Barcode"
            is ProductsFragment -> "Products_Bardcode"
            is PageFragment.HelpPageFragment -> "Help_Barcode"
            is MoreFragment -> "Profile_BarcodeButton"
            is AboutFragment -> "About_Barcode"
            is StoreMapFragment -> "ECP_Barcode"
            is AccountHistoryFragment -> "AccountActivity_Barcode"
            is AddChildProfileFragment -> "AddKid_BarcodeButton"
            is ChildProfileFragment -> "KidProfile_BarcodeButton"
            is KidsListFragment -> "KidsList_BarcodeButton"
            else -> null
        }
    }

    @JvmStatic
    fun createFragment(tag: String? = null): BaseDialogFragment {
        // A null tag, which is the default, uses the no-argument constructor instead of
        // newInstance, so a null from getScreenTag can be passed straight in.
        return if (tag != null) {
            BarcodeDialogFragment.newInstance(tag)
        } else {
            BarcodeDialogFragment()
        }
    }
}
