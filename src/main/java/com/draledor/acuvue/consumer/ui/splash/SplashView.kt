/*
 * Declares the splash screen's callbacks and maps each SplashMode to its matching callback.
 */
package com.draledor.acuvue.consumer.ui.splash

import com.draledor.acuvue.consumer.data.models.Banner

interface SplashView {
    fun showRhombus()

    fun showInfinite()

    fun showBanner(banner: Banner)

    fun onFinish()

    fun dispatch(mode: SplashMode) {
        // The when covers every subclass of the sealed class, so a new SplashMode without a branch
        // fails to compile.
        when(mode) {
            is SplashMode.RhombusFragmentMode -> showRhombus()
            is SplashMode.InfiniteFragmentMode -> showInfinite()
            is SplashMode.CmsPageFragmentMode -> showBanner(mode.banner)
            is SplashMode.FinishMode -> onFinish()
        }
    }
}
