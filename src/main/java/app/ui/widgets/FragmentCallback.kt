package app.ui.widgets

/** Marker interfaces for screens whose layouts send their clicks to the screen's onClick. */
interface FragmentCallback {
    interface ClickHandler
}
