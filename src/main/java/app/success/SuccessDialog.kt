/*
 * Shows a full-screen confirmation built in code: a message chosen by the type in the arguments,
 * and a close button that pops the activity's back stack. Instances come from create, which stores
 * the type under the same key that onCreateView reads.
 */
package app.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.R

/**
 * A full screen confirming that something was done; the type says what (1: a child profile was
 * created). Its button goes back to the previous screen.
 */
class SuccessDialog : BaseFragment() {

    override fun isActionBarHidden(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val message = TextView(context)
        // requireArguments throws when the fragment was built without arguments, so it must come
        // from create.
        message.setText(messageOf(requireArguments().getInt(TYPE)))
        val close = Button(context)
        close.setText(R.string.success_dialog_close)
        // Pops the activity's manager rather than the parent's, which returns to whatever screen
        // sits under this one in the activity.
        close.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(message)
            addView(close)
        }
    }

    /**
     * Any type other than 1 gets the general done text.
     */
    private fun messageOf(type: Int): Int = when (type) {
        1 -> R.string.success_child_profile_created
        else -> R.string.success_dialog_done
    }

    companion object factory {
        private const val TYPE = "SUCCESS_TYPE"

        fun create(type: Int): SuccessDialog = SuccessDialog().apply {
            arguments = Bundle().apply { putInt(TYPE, type) }
        }
    }
}
