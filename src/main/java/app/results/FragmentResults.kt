package app.results

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fragment results between a dialog and the screen that opened it, through the dialog's
 * parent fragment manager. Senders post under a request key; a listener registered on the
 * dialog is called while the dialog is started and is dropped when the dialog is destroyed.
 */
object FragmentResults {

    @JvmStatic
    fun setResult(source: Fragment, key: String, result: Bundle) {
        source.parentFragmentManager.setFragmentResult(key, result)
    }

    @JvmStatic
    fun setFragmentResult(source: Fragment, key: String, result: Bundle) = setResult(source, key, result)

    @JvmStatic
    fun set(source: Fragment, key: String, result: Bundle) = setResult(source, key, result)

    @JvmStatic
    fun sendResult(source: Fragment, key: String, result: Bundle) = setResult(source, key, result)

    @JvmStatic
    fun publish(source: Fragment, key: String, result: Bundle) = setResult(source, key, result)

    @JvmStatic
    fun setResultListener(dialog: Fragment, key: String, listener: (String, Bundle) -> Unit) {
        dialog.parentFragmentManager.setFragmentResultListener(key, dialog) { requestKey, bundle ->
            listener(requestKey, bundle)
        }
    }

    @JvmStatic
    fun listenForResult(dialog: Fragment, key: String, listener: (String, Bundle) -> Unit) =
        setResultListener(dialog, key, listener)
}

fun Fragment.setResultListener(key: String, listener: (String, Bundle) -> Unit) =
    FragmentResults.setResultListener(this, key, listener)
