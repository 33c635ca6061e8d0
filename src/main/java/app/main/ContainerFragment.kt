/*
 * Holds child screens in a full-size FrameLayout. The layout's generated view id survives saved
 * state, so child fragments restored after recreation find their container under the same id.
 */
package app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * A screen that only holds other screens in its own full-size frame. FragmentNav.getTopFragment
 * looks past it to the screen the user sees.
 */
class ContainerFragment : Fragment() {

    /**
     * NO_ID stands for no id chosen yet, until onCreate assigns one.
     */
    private var containerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the saved id is reused. Only a fresh start, with nothing saved,
        // generates a new id.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        if (containerId == View.NO_ID) containerId = View.generateViewId()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved here so that onCreate can read it back after the screen is recreated.
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = containerId
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    private companion object {
        const val KEY_CONTAINER_ID = "containerId"
    }
}
