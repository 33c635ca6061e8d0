/*
 * Defines the four Parcelable states of the splash screen so a chosen mode can be stored in a
 * Bundle.
 */
package com.draledor.acuvue.consumer.ui.splash

import android.os.Parcelable
import com.draledor.acuvue.consumer.data.models.Banner
import kotlinx.parcelize.Parcelize

sealed class SplashMode: Parcelable {

    @Parcelize
    data object RhombusFragmentMode: SplashMode()

    @Parcelize
    data object InfiniteFragmentMode: SplashMode()

    @Parcelize
    data class CmsPageFragmentMode(val banner: Banner): SplashMode()

    @Parcelize
    data object FinishMode: SplashMode()
}
