package app.valdaria

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FilterSheetBinding
import app.ui.binding.FormBinding3
import app.ui.binding.LeftQuestionsDialogBinding
import app.ui.binding.NormalScreenBinding
import app.ui.binding.ProductDetailBinding2
import app.ui.binding.ProgressListBinding2
import app.ui.binding.TextInputFormBinding2
import app.ui.binding.ToggleBinding3
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textfield.TextInputLayout

/*
 * The survey and hub screens' views and click targets under the names the screens use, on their
 * layouts' bindings. The click targets are the bindings' own screen variables, which the
 * bindings wire to the screens' onClick.
 */
internal var ProgressListBinding2.clickListener: GadgetsUseDurationFragment?
    get() = itemState
    set(value) = setItemState(value)

internal var FormBinding3.clickListener: LastVisionCheckFragment?
    get() = state
    set(value) = setState(value)
internal val FormBinding3.retryButton: Button get() = submitButton

internal val TextInputFormBinding2.dateInputLayout: TextInputLayout get() = inputLayout
internal val TextInputFormBinding2.dateInput: EditText get() = inputLayout.editText!!

internal val FilterSheetBinding.myActivitiesList: FlexboxLayout get() = chipContainer
internal val ToggleBinding3.toggle get() = toggleButton

internal var LeftQuestionsDialogBinding.handler: LeftQuestionsDialogFragment?
    get() = viewModel
    set(value) = setViewModel(value)

internal fun NormalScreenBinding.setHandler(handler: NormalScreenDialog2?) = setOnClickHandler(handler)

internal val ProductDetailBinding2.profileHeader get() = profileOne
internal val ProductDetailBinding2.sectionOne get() = profileTwo
internal val ProductDetailBinding2.sectionTwo get() = profileThree
internal val ProductDetailBinding2.sectionThree get() = profileFour
internal val ProductDetailBinding2.fittingsContainer: View get() = bottomLayout
internal val ProductDetailBinding2.brandsList: RecyclerView get() = optionsList
internal val ProductDetailBinding2.visionNewYearBanner: View get() = cardFour
internal val ProductDetailBinding2.myActivitiesList: FlexboxLayout get() = flexLayout
internal val ProductDetailBinding2.personalInformationRecycler: RecyclerView get() = thumbnailList
internal val app.ui.binding.ProfileItemBinding.icon get() = leftIcon

/*
 * The hub's appointments section is its layout's list-screen include: with an upcoming
 * appointment the booking prompt is hidden, and with more fittings than shown the section's
 * "all appointments" row is shown.
 */
internal val ProductDetailBinding2.toggle: app.ui.binding.ListScreenBinding get() = listScreen
internal var app.ui.binding.ListScreenBinding.hasAppointment: Boolean
    get() = loading
    set(value) = setLoading(value)
internal var app.ui.binding.ListScreenBinding.hasFittings: Boolean
    get() = visible
    set(value) = setVisible(value)
internal val app.ui.binding.ListScreenBinding.appointmentsList: RecyclerView get() = list
