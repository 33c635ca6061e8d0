package ixrilio

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.ui.binding.BaseButtonBarBinding
import app.ui.binding.FragmentAfterFittingContactLensesOnBinding
import app.ui.binding.YesNoDialogBinding3
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons

/*
 * The survey screens' views and variables under the names the screens use, on their layouts'
 * bindings.
 */
internal val YesNoDialogBinding3.enoughTimeButtons: YesNoTwoButtons get() = yesNoButtons
internal val YesNoDialogBinding3.submitButton: Button get() = actionButton

/** The screen is the binding's click target as well as its state. */
internal fun YesNoDialogBinding3.setListeners(fragment: IxriLioSurveyFragment?) = setState(fragment)

internal val FragmentAfterFittingContactLensesOnBinding.actionButton: Button get() = confirmButton
internal val FragmentAfterFittingContactLensesOnBinding.messageText: TextView get() = titleText
internal var FragmentAfterFittingContactLensesOnBinding.viewModel: IxriLioSurveyViewModel?
    get() = yesNoHandler
    set(value) = setYesNoHandler(value)

/** The first screen of the survey has nothing to go back to, so it shows no back button. */
internal var FragmentAfterFittingContactLensesOnBinding.isFirstScreen: Boolean
    get() = backButton.visibility != View.VISIBLE
    set(value) {
        backButton.visibility = if (value) View.GONE else View.VISIBLE
    }

/** The exit sheet's button bar: its click target, the points still to be earned and their date. */
internal var BaseButtonBarBinding.listener: ButtonBarHandler?
    get() = viewModel
    set(value) = setViewModel(value)
internal var BaseButtonBarBinding.points: Int
    get() = count
    set(value) = setCount(value)
internal var BaseButtonBarBinding.expirationDate: String?
    get() = title
    set(value) = setTitle(value)
