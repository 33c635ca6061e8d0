package m1

import androidx.core.os.bundleOf

/** The app's scrambled name for core-ktx's BundleKt (a = bundleOf). */
object b_2 {
    fun a(vararg pairs: Pair<String, Any?>) = bundleOf(*pairs)
}
