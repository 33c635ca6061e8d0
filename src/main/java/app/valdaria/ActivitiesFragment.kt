/*
 * Shows a survey step where the user picks liked activities from toggle chips and may type a
 * custom entry. In normal mode the chips are built at once from the view model's current
 * selection. In edit mode they are rebuilt each time the view model's profile flow emits. Chip
 * toggles and onTextChanged both call updateSaveButton. Saving checks the custom text, passes the
 * selected chips and the custom value to saveValdaRia, and onSuccess then picks the next screen.
 */
package app.valdaria

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.common.FragmentNav
import app.common.Validators
import app.ui.binding.FilterSheetBinding
import app.ui.binding.ToggleBinding3
import com.google.android.flexbox.FlexboxLayout
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.type.WhatDoYouLike
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ActivitiesFragment : SurveyFragment(), CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: FilterSheetBinding

    /**
     * Chips are added to the flexbox in exactly this order.
     */
    private val whatDoYouLikeOptions =
        listOf<WhatDoYouLike>(
            WhatDoYouLike.RUNNING,
            WhatDoYouLike.SWIMMING,
            WhatDoYouLike.SPORT,
            WhatDoYouLike.TRAVEL,
            WhatDoYouLike.BICYCLE,
            WhatDoYouLike.MEETING_WITH_FRIENDS,
            WhatDoYouLike.READING,
            WhatDoYouLike.SKIING,
            WhatDoYouLike.DRIVING,
            WhatDoYouLike.PC_GAMES,
            WhatDoYouLike.PLAYING_WITH_CHILDREN
        )

    /**
     * Edit mode ends the survey activity as cancelled. Otherwise, if the current profile has no
     * lastVisionCheck, that step comes first. SurveyInfoFragment is shown only once
     * lastVisionCheck is set.
     */
    override fun onSuccess() {
        if (this.isEditMode) {
            (mActivity as ValdaRiaSurveyActivity).finishCancelled()
            return
        }
        if (viewModel.valdaRiaFlow.value.lastVisionCheck == null) {
            FragmentNav.replaceWithDialog(
                mActivity,
                fragmentContainerId,
                LastVisionCheckFragment()
            )
            return
        }
        FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, SurveyInfoFragment())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)
        val binding: FilterSheetBinding =
            FilterSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.setFilterState(this)
        // The lifecycle owner lets LiveData bound in the layout update the views, and the view
        // model is passed in through setSortOption.
        this.binding.setLifecycleOwner(this)
        this.binding.setSortOption(viewModel)
        // In edit mode no chips exist until the profile flow emits, because bindActivities runs
        // only from applyValdaRia.
        if (this.isEditMode) {
            observeValdaRia(inflater)
        } else {
            bindActivities(inflater)
        }
        return this.binding.getRoot()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The chip's tag holds its WhatDoYouLike value, set in createOptionView. A view carrying
        // any other tag would make this cast throw.
        viewModel.updateLikeSelection((buttonView.tag as WhatDoYouLike), isChecked)
        updateSaveButton()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.saveButton) {
            if (this.isEditMode) {
                logMessage("MALife_ActivitiesChangeCard_Save_Clk")
            }
            saveActivities()
        }
    }

    private fun saveActivities() {
        // Validation runs only on non-empty text, so saving with chips alone goes ahead. Text that
        // fails the check shows a long toast and returns before anything is saved.
        if (!TextUtils.isEmpty(binding.searchInput.getText().toString())) {
            if (!Validators.matchesLatinName(binding.searchInput.getText().toString())) {
                Toast.makeText(
                    context,
                    R.string.err_latin_letters_of_special_characters,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        }
        // The custom value comes from viewModel.saveResult, not from the text field.
        viewModel.saveValdaRia(
            whatDoYouLikePredefined = viewModel.selectedLikes,
            whatDoYouLikeCustom = viewModel.saveResult.value
        )
    }

    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateSaveButton()
    }

    private fun bindActivities(inflater: LayoutInflater) {
        binding.searchInput.setText(viewModel.saveResult.value)
        val flexboxLayout: FlexboxLayout = binding.myActivitiesList
        populateOptions(flexboxLayout, inflater)
        updateSaveButton()
    }

    private fun updateSaveButton() {
        // Enabled when there is custom text or at least one selected chip. For example, empty text
        // with no chips disables it, and empty text with one chip enables it.
        binding.applyButton.setEnabled(
            !TextUtils.isEmpty(binding.searchInput.getText().toString()) || !viewModel.selectedLikes
                .isEmpty()
        )
    }

    private fun populateOptions(flexboxLayout: FlexboxLayout, inflater: LayoutInflater) {
        // Clearing first keeps repeated calls, one per profile emission in edit mode, from
        // stacking duplicate chips.
        flexboxLayout.removeAllViews()
        val options: MutableList<ToggleBinding3> =
            ArrayList<ToggleBinding3>()
        val it = this.whatDoYouLikeOptions.iterator()
        while (it.hasNext()) {
            options.add(createOptionView(it.next(), inflater))
        }
        for (option in options) {
            // Listeners are attached only after createOptionView has set each chip's initial
            // checked value.
            option.toggle.setOnCheckedChangeListener(this)
            flexboxLayout.addView(option.getRoot())
        }
    }

    private fun createOptionView(
        whatDoYouLike: WhatDoYouLike,
        inflater: LayoutInflater
    ): ToggleBinding3 {
        val binding = ToggleBinding3.inflate(inflater)
        val label = getString(
            ValdaRiaUtils.getWhatDoYouLikeLabelRes(
                whatDoYouLike
            )
        )
        binding.toggle.setOnCheckedChangeListener(null)
        binding.toggle.setTag(whatDoYouLike)
        // The same label is used for the plain, on and off texts, so toggling a chip never changes
        // its wording.
        binding.toggle.setText(label)
        binding.toggle.setTextOff(label)
        binding.toggle.setTextOn(label)
        binding.setChecked(viewModel.selectedLikes.contains(whatDoYouLike))
        return binding
    }

    private fun observeValdaRia(inflater: LayoutInflater) {
        // Rebuilds the activity options whenever the profile is emitted.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished applyValdaRia when a newer profile arrives, and
            // collection stops with the view lifecycle.
            viewModel.valdaRiaFlow.collectLatest {
                applyValdaRia(it, inflater)
            }
        }
        this.viewModel.observeValdaRia()
    }

    private fun applyValdaRia(valdaRia: ValdaRia, inflater: LayoutInflater) {
        // Null profile fields leave the view model's values as they were. A non-null list is
        // copied into a new ArrayList, so later chip changes don't touch the profile's own list.
        val whatDoYouLikePredefined = valdaRia.whatDoYouLikePredefined
        if (whatDoYouLikePredefined != null) {
            viewModel.selectedLikes = ArrayList(whatDoYouLikePredefined)
        }
        val whatDoYouLikeCustom: String? = valdaRia.whatDoYouLikeCustom
        if (whatDoYouLikeCustom != null) {
            viewModel.saveResult.setValue(whatDoYouLikeCustom)
        }
        bindActivities(inflater)
    }
}
