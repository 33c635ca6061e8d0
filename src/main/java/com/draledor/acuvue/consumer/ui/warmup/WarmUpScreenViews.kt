package com.draledor.acuvue.consumer.ui.warmup

import android.view.View
import app.ui.binding.WarmupBinding

/*
 * Screen 5's three exercise pictures and its step dots under the names WarmUpFragment fades in,
 * on the views of its layout (fragment_warm_up_fourth_page).
 */
internal val WarmupBinding.layer1: View get() = image1
internal val WarmupBinding.layer2: View get() = image2
internal val WarmupBinding.layer3: View get() = image3
internal val WarmupBinding.nextPrevButtons: View get() = dots
