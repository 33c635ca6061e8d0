/*
 * Declares one callback per splash mode and a default renderViewState that picks the callback for
 * a given SplashViewState, handing CmsPageMode its banner.
 */
package com.draledor.acuvue.consumer.ui.splash

import com.draledor.acuvue.consumer.data.models.Banner

interface SplashStateView {

    fun showStart()

    fun showRhombus()

    fun showInfinite()

    fun showCmsPage(banner: Banner)

    fun renderViewState(viewState: SplashViewState) = when (viewState) {
        is SplashViewState.StartMode -> showStart()
        is SplashViewState.RhombusMode -> showRhombus()
        is SplashViewState.InfiniteMode -> showInfinite()
        is SplashViewState.CmsPageMode -> showCmsPage(viewState.banner)
    }
}
