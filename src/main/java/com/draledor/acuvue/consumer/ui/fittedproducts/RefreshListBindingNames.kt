package com.draledor.acuvue.consumer.ui.fittedproducts

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.RefreshListBinding

/** The lenses list screen's root layout under the name the lenses screen uses. */
val RefreshListBinding.container: ConstraintLayout get() = root
