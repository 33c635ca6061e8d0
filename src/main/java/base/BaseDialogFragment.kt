package base

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.di.FragmentInjector

/** Base for the app's full dialogs: their injected fields are set when they attach. */
open class BaseDialogFragment : DialogFragment() {

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
