package ui

/** Marker interfaces of screens whose layouts send their clicks to the screen's onClick. */
interface ClickSupport {
    interface ClickHandler2
}
