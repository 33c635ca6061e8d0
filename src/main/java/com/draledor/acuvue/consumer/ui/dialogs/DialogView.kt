/*
 * Lists one callback per dialog state and a companion dispatcher that finds a DialogViewState's
 * subtype and calls the matching callback, so a screen implements the callbacks and passes each
 * new state to render.
 */
package com.draledor.acuvue.consumer.ui.dialogs

interface DialogView {
    fun onStateB()
    fun onBanUserBlocked(date: String)
    fun onStateC()
    fun onStateE()
    fun onStateF()
    fun onStateG()
    fun onStateH()
    fun onLoginBanTimed(date: String)
    fun onStateJ()
    fun onBarcodeType()
    fun onQrCodeState()

    companion object {
        fun render(view: DialogView, viewState: DialogViewState) {
            // Only the two ban modes carry data, their date string; every other branch calls a
            // no-argument callback, so a new subtype needs both a branch and a callback here.
            when (viewState) {
                is DialogViewState.StateB -> view.onStateB()
                is DialogViewState.BanUserBlockedMode -> view.onBanUserBlocked(viewState.date)
                is DialogViewState.StateC -> view.onStateC()
                is DialogViewState.StateE -> view.onStateE()
                is DialogViewState.StateF -> view.onStateF()
                is DialogViewState.StateG -> view.onStateG()
                is DialogViewState.StateH -> view.onStateH()
                is DialogViewState.LoginBanTimedMode -> view.onLoginBanTimed(viewState.date)
                is DialogViewState.StateJ -> view.onStateJ()
                is DialogViewState.BarcodeType -> view.onBarcodeType()
                is DialogViewState.QrCodeState -> view.onQrCodeState()
            }
        }
    }
}
