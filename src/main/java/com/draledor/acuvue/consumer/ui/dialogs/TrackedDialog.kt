package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.reminder.ReminderBaseFragment
import com.draledor.acuvue.consumer.R
import tracking.EventTracker

/**
 * Sheet that asks whether to leave a screen and lose its changes. Leaving runs the action given to
 * show; closing keeps the screen. The action is not kept, so a sheet recreated from saved state runs
 * the leave action of the reminder screen it keeps as its target fragment.
 */
class TrackedDialog : BaseBottomSheetDialog() {

    /** Set by TrackedDialogMembersInjector. */
    lateinit var tracker: EventTracker

    private var onLeave: (() -> Unit)? = null

    override fun getScreenSize() = ScreenSize.NORMAL_SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_dialog_changes_confirmation, container, false).root
        view.findViewById<View>(R.id.button_leave)?.setOnClickListener {
            dismiss()
            (onLeave ?: (targetFragment as? ReminderBaseFragment)?.leaveConfirmed)?.invoke()
        }
        view.findViewById<View>(R.id.close_button)?.setOnClickListener { dismiss() }
        return view
    }

    companion object {
        /** hasChanges tells the sheet whether unsaved changes would be lost. */
        fun show(fragment: Fragment, hasChanges: Boolean, onLeave: () -> Unit) {
            val dialog = TrackedDialog()
            dialog.onLeave = onLeave
            dialog.setTargetFragment(fragment, 0)
            dialog.arguments = Bundle().apply { putBoolean("HAS_CHANGES", hasChanges) }
            dialog.show(fragment.parentFragmentManager, TrackedDialog::class.java.simpleName)
        }
    }
}
