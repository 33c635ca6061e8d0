package app.ui.widgets

/** Marker interfaces that screens implement; they declare no members of their own. */
interface FragmentCallbacks {
    interface ResultListener
    interface ClickHandler2
    interface NavigationListener
    interface ActionListener
}
