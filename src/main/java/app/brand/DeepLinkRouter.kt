/*
 * Maps a deep-link URL to the fragment that should open for it. extractLinkKey reduces the URL to
 * a lowercase key, and resolveScreen matches that key against the DeepLinkPaths constants and
 * builds a new fragment. Anything unmatched is opened as a web page when it is a valid URL.
 * isAccountLink separately decides, by a case-insensitive suffix, whether a link belongs to the
 * account area.
 */
package app.brand

import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import app.account.dialogs.MoreFragment
import app.common.FragmentNav
import app.home.HomeFragment
import app.orders.BuyLensesFragment
import app.orders.ui.ProductsFragment
import app.pages.PageFragment as BasePageFragment
import app.profile.ProfileFragment2
import app.recaptcha.BaseFragment
import app.rewards.MyPointsFragment
import app.store.InternetStoreFragment
import app.store.StoreMapFragment
import com.draledor.acuvue.consumer.R
import java.util.Locale

object DeepLinkRouter {

    @JvmStatic
    fun extractLinkKey(url: String?): String {
        val uri = if (url != null) Uri.parse(url) else null
        var key: String? = (uri?.lastPathSegment).takeIf { !TextUtils.isEmpty(it) } ?: url
        key = key?.lowercase(Locale.getDefault())
        return key.orEmpty()
    }

    @JvmStatic
    fun resolveScreen(url: String?): BaseFragment? {
        // Only the last segment counts, so a web URL whose last segment is home opens HomeFragment
        // rather than a page. Every call returns a new instance.
        when (extractLinkKey(url)) {
            DeepLinkPaths.HOME -> {
                return HomeFragment()
            }

            DeepLinkPaths.PROFILE -> {
                return ProfileFragment2()
            }

            DeepLinkPaths.MY_LENSES -> {
                return ProductsFragment.newInstance(0)
            }

            DeepLinkPaths.NEW_YEAR_BANNER -> {
                val m = HomeFragment()
                // Same screen as HOME, told apart only by this argument flag.
                m.arguments = bundleOf("key_is_new_year_deeplink" to true)
                return m
            }

            DeepLinkPaths.MY_REWARDS -> {
                return MyPointsFragment()
            }

            DeepLinkPaths.PREORDERS, DeepLinkPaths.PREORDER -> {
                val m = ProductsFragment.newInstance(1)
                // Returns null when the products screen has no lenses tab, so callers must handle
                // a null result here.
                return if (m.hasLensesTab()) m else null
            }

            DeepLinkPaths.BUY_LENSES -> {
                return StoreMapFragment.newInstance(4)
            }

            DeepLinkPaths.FITTING -> {
                return StoreMapFragment.newInstance(1)
            }

            DeepLinkPaths.CONTROL_VISIT -> {
                return StoreMapFragment.newInstance(3)
            }

            DeepLinkPaths.ANNUAL_EYE_CHECK -> {
                return StoreMapFragment.newInstance(2)
            }

            DeepLinkPaths.ALL_ABOUT_CL -> {
                return BasePageFragment.newInstance(BasePageFragment.PageType.WIKI)
            }

            DeepLinkPaths.MORE -> {
                return MoreFragment()
            }

            DeepLinkPaths.ECP_LOCATOR -> {
                return StoreMapFragment()
            }

            DeepLinkPaths.ONLINE -> {
                return InternetStoreFragment()
            }

            DeepLinkPaths.ABOUT -> {
                return FragmentNav.getContactFragment(false, true)
            }

            DeepLinkPaths.LENSES_CATALOG -> {
                return FragmentNav.getContactFragment(false, true)
            }

            DeepLinkPaths.HELP -> {
                return FragmentNav.getHelpFragment()
            }

            DeepLinkPaths.CATARACT_SURGERY -> {
                return StoreMapFragment.newInstance(6)
            }

            DeepLinkPaths.BUY -> {
                return BuyLensesFragment()
            }

            else -> {
                // Fallback for unknown keys. A valid URL becomes a page titled with the imprint
                // string, and anything else, including an empty key, yields null.
                return if (URLUtil.isValidUrl(url)) BasePageFragment.newInstance(url, R.string.more_option_imprint) else null
            }
        }

    }

    @JvmStatic
    fun isAccountLink(linkValue: String?): Boolean {
        // Matches by ending rather than equality and ignores case, so any link ending in profile
        // or promocodes counts, whatever comes before it. Null or empty returns false.
        return DeepLinkPaths.endsWithLink(linkValue, DeepLinkPaths.PROFILE) ||
                DeepLinkPaths.endsWithLink(linkValue, DeepLinkPaths.FILTER_POINTS_FOR_PROMOCODE) ||
                DeepLinkPaths.endsWithLink(linkValue, DeepLinkPaths.FILTER_POINTS_FOR_FRIENDS) ||
                DeepLinkPaths.endsWithLink(linkValue, DeepLinkPaths.ACCOUNT_ACTIVITY) ||
                DeepLinkPaths.endsWithLink(linkValue, DeepLinkPaths.MY_ACUVUE_LIFE) ||
                DeepLinkPaths.endsWithLink(linkValue, DeepLinkPaths.NOTIFICATIONS) ||
                DeepLinkPaths.endsWithLink(linkValue, DeepLinkPaths.INVITE_FRIENDS) ||
                DeepLinkPaths.endsWithLink(linkValue, DeepLinkPaths.PROMOCODES) ||
                DeepLinkPaths.endsWithLink(linkValue, DeepLinkPaths.CONDITIONS) ||
                DeepLinkPaths.endsWithLink(linkValue, DeepLinkPaths.PRIVACYPOLICY)
    }
}
