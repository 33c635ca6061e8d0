package com.draledor.acuvue.consumer.ui.visiontest

import android.view.View

/** The screen a vision-test step's layout sends its clicks to. */
interface VisionTestItem {
    fun onClick(v: View?)
}
