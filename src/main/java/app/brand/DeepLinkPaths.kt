/*
 * Holds the path keys and prefixes used for app deep links, plus string helpers that test or strip
 * them. Routing compares DeepLinkRouter.extractLinkKey results, which are lowercased last path
 * segments, against these constants, so a key must be lowercase to ever match. Most checks
 * lowercase the input first and return false for null or empty input, but the app-scheme check is
 * case-sensitive. The block at the end gives the helpers the names callers use, and two of those
 * strip with substringAfter rather than replace.
 */
package app.brand

import android.net.Uri
import java.util.Locale

object DeepLinkPaths {
    //MAIN_PATH
    const val CMS = "cms/"
    const val APP_SCHEME = "myacuvue"
    const val LOYALTY = "loyalty/"
    const val LENSES_CATALOG = "lensescatalog"

    //DYNAMIC LINK CATEGORIES
    const val LENSES_CATALOG_PATH = "$LENSES_CATALOG/"
    const val CONDITIONS = "conditions"
    const val PRIVACYPOLICY = "privacypolicy"
    const val NOTIFICATIONS = "notifications"

    //ACCOUNT DYNAMIC SCREENS
    const val PROFILE = "profile"
    const val ACCOUNT_ACTIVITY = "accountactivity"
    const val INVITE_FRIENDS = "invitefriends"
    const val MY_ACUVUE_LIFE = "myacuvuelife"

    //LOYALTY SCREEN
    const val MY_REWARDS = "loyalty"
    const val PROMOCODES = "promocodes"
    const val FILTER_POINTS_FOR_PROMOCODE = "filter_points_for_promocode"
    const val FILTER_POINTS_FOR_FRIENDS = "filter_points_for_friends"

    const val HOME = "home"
    const val PREORDER = "preorder"
    const val PREORDERS = "preorders"
    const val MORE = "more"
    const val BUY_LENSES = "buy-lenses"

    //STORE LOCATOR PARAMETERS:
    const val FITTING = "fitting"
    const val CONTROL_VISIT = "control-visit"
    const val ANNUAL_EYE_CHECK = "annual-eye-check"

    const val HELP = "help-page"
    const val ABOUT = "about"
    const val CATARACT_SURGERY = "cataract-surgery"
    const val ALL_ABOUT_CL = "allaboutcl"

    const val MY_LENSES = "mylenses"
    const val BUY = "buy"
    const val ECP_LOCATOR = "ecp-locator"
    const val ONLINE = "online"

    const val NEW_YEAR_BANNER = "new_year_banner"

    /** Returns the lowercased routing key of [path]. */
    fun getLinkKey(path: String): String {
        // Example: path Shop/Profile becomes shop/profile, and extractLinkKey then yields profile.
        val lowerPath = path.lowercase(Locale.getDefault())
        return DeepLinkRouter.extractLinkKey(Uri.parse(lowerPath).toString())
    }

    /** Strips the in-app screens prefix from [link]. */
    fun removeScreensPrefix(link: String?): String? {
        // Null passes through as null. Every occurrence of the prefix is removed, wherever it
        // sits.
        return link?.replace("myacuvue://screens/", "")
    }

    @JvmStatic
    fun removeLensesCatalogPrefix(path: String): String {
        // replace drops each occurrence anywhere in the string, so lensescatalog/acuvue becomes
        // acuvue, and a path without the prefix comes back unchanged.
        return path.replace(LENSES_CATALOG_PATH, "")
    }

    @JvmStatic
    fun removeLoyaltyPrefix(path: String): String {
        return path.replace(LOYALTY, "")
    }

    fun isCmsLink(link: String?): Boolean {
        return !link.isNullOrEmpty() && link.lowercase(Locale.getDefault()).contains(CMS)
    }

    @JvmStatic
    fun isLensesCatalogLink(link: String?): Boolean {
        return !link.isNullOrEmpty() && link.lowercase(Locale.getDefault()).contains(LENSES_CATALOG_PATH)
    }

    /** Case-insensitive check whether [value] ends with [link]. */
    @JvmStatic
    fun endsWithLink(value: String?, link: String): Boolean {
        return !value.isNullOrEmpty() &&
                value.lowercase(Locale.getDefault()).endsWith(link.lowercase(Locale.getDefault()))
    }

    @JvmStatic
    fun isLoyaltyLink(link: String?): Boolean {
        return !link.isNullOrEmpty() && link.lowercase(Locale.getDefault()).contains(LOYALTY)
    }

    @JvmStatic
    fun isAppSchemeLink(link: String?): Boolean {
        return !link.isNullOrEmpty() && link.startsWith(APP_SCHEME)
    }

    // The names the callers use for the helpers above.

    /** A link the app can open: one in its own scheme. */
    fun isSupported(link: String?): Boolean = isAppSchemeLink(link)

    fun stripScreenScheme(link: String?): String? = removeScreensPrefix(link)

    @JvmStatic
    fun isInternalAppPath(path: String?): Boolean = isAppSchemeLink(path)

    @JvmStatic
    fun isLensesCatalogPath(path: String?): Boolean = isLensesCatalogLink(path)

    /**
     * substringAfter keeps only what follows the first occurrence and returns the whole path when
     * the prefix is absent. For a/lensescatalog/b/c it gives b/c, where removeLensesCatalogPrefix
     * gives a/b/c.
     */
    @JvmStatic
    fun stripLensesCatalogPrefix(path: String): String = path.substringAfter(LENSES_CATALOG_PATH)

    @JvmStatic
    fun isLoyaltyPath(path: String?): Boolean = isLoyaltyLink(path)

    @JvmStatic
    fun stripLoyaltyPrefix(path: String): String = path.substringAfter(LOYALTY)
}
