package F1

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

// The app's scrambled names for fragment-ktx's FragmentKt, joined to the real functions.

/** b = setFragmentResult. */
object m_2 {
    fun b(fragment: Fragment, requestKey: String, result: Bundle) = fragment.setFragmentResult(requestKey, result)
}

/** c = setFragmentResultListener. */
object m {
    fun c(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        fragment.setFragmentResultListener(requestKey, listener)
}
