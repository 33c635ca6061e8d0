package app.compat

import android.os.Bundle

/** BundleUtils.toBundle for Kotlin callers that import the function itself. */
fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = BundleUtils.toBundle(*pairs)
