/*
 * Base for registration input screens that share a LoginViewModel scoped to the host activity, so
 * fragments in the same activity see one instance. It hides the soft keyboard on every pause and
 * gives subclasses keyboard helpers and an API-error formatter.
 */
package app.registration

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.login.LoginViewModel
import app.phone.Resource
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.data.models.APIError

open class BaseInputFragment : BaseFragment() {

    private lateinit var viewModelProvider: ViewModelProvider
    /**
     * Null until onCreate runs; subclasses can only read it.
     */
    protected var viewModel: LoginViewModel? = null
        private set

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * With code 400, message "Bad" and exception message "timeout", this returns "400: Bad
     * (timeout)". A null error returns "unknown error" even if the response carries an exception.
     */
    protected open fun errorMessage(response: Resource<*>, error: APIError?): String {
        return if (error != null) {
            val code = error.code
            val message = error.message
            val exception = response.exception
            "$code: $message" + if (exception != null) " (${exception.message})" else ""
        } else {
            "unknown error"
        }
    }

    protected fun hideKeyboard() {
        // Without a focused view there is no window token to pass, so the call is skipped.
        if (mActivity.currentFocus != null) {
            val manager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(mActivity.currentFocus!!.windowToken, 0)
        }
    }

    protected fun showKeyboard() {
        (mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity as owner, so mActivity and mViewModelFactory must be set before this
        // runs.
        viewModelProvider = ViewModelProvider(mActivity, mViewModelFactory)
        viewModel = viewModelProvider.get(LoginViewModel::class.java)
    }


}
