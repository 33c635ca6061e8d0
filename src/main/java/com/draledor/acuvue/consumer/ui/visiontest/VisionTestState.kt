/*
 * Models each screen of the vision test flow as one case of a sealed type. The fragments read it
 * from the view model's currentStep and cast it to their own case. Idle carries no data, and
 * Result2 sits under Step.
 */
package com.draledor.acuvue.consumer.ui.visiontest

import visiontestmodel.OptionLayout
import visiontestmodel.ResultType
import visiontestmodel.VisionOption

sealed class VisionTestState {
    object Idle : VisionTestState()

    /**
     * The Int fields hold resource ids, and the fragment applies each nullable one only when it is
     * present.
     */
    data class Preparation(
        val title: Int,
        val titleBlue: Int? = null,
        val description: Int? = null,
        val disclaimer: Int? = null,
        val buttonText: Int? = null,
        val animation: Int? = null,
        val image: Int? = null
    ) : VisionTestState()

    data class Test(
        val type: OptionLayout,
        val title: Int,
        val message: Int,
        val image1: Int,
        val radioButtonTitle: Int,
        val radioButtonList: List<VisionOption>,
        val image2: Int? = null,
        val buttonText: Int? = null
    ) : VisionTestState()

    /** A step that ends a part of the test. */
    sealed class Step : VisionTestState()

    data class Result2(val type: ResultType, val message1: Int, val imageBg: Int) : Step()
}
