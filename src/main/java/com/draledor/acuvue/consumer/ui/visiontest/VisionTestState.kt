package com.draledor.acuvue.consumer.ui.visiontest

import visiontestmodel.OptionLayout
import visiontestmodel.ResultType
import visiontestmodel.VisionOption

/**
 * One screen step of the vision test. Idle carries no screen content.
 */
sealed class VisionTestState {
    object Idle : VisionTestState()

    /**
     * Int fields are resource ids. Only title is required, and any null field is left unset on
     * screen.
     */
    data class Preparation(
        val title: Int,
        val bodyBold: Int? = null,
        val body: Int? = null,
        val info: Int? = null,
        val button: Int? = null,
        val conditions: Int? = null,
        val image: Int? = null
    ) : VisionTestState()

    data class Test(
        val type: OptionLayout,
        val title: Int,
        val instructions: Int,
        val image: Int,
        val button: Int,
        val radioButtonList: List<VisionOption>,
        val image2: Int? = null,
        val buttonText: Int? = null
    ) : VisionTestState()

    data class Result2(val type: ResultType, val title: Int, val image: Int) : VisionTestState()
}
