package com.draledor.acuvue.consumer.ui.visiontest

import app.ui.binding.VisionTestBinding2

/** The preparation step the preparation layout shows. */
internal var VisionTestBinding2.preparation: VisionTestState.Preparation?
    get() = resultModel
    set(value) = setResultModel(value)
