/*
 * Four ways to build a Bundle from key/value pairs: three on BundleUtils with @JvmStatic for Java,
 * and one top-level function for Kotlin. All of them end in androidx.core bundleOf.
 */
package app.compat

import android.os.Bundle
import androidx.core.os.bundleOf

/** Bundles built from key/value pairs (androidx.core bundleOf). */
object BundleUtils {

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}

fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
