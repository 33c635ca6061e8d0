package app.ui.widgets

/**
 * Receives taps on the links inside the FAQ sections and the opening of a section.
 */
interface FaqLinkListener {
    fun onMyAcuvueLifeLinkClicked()
    fun onMyAcuvueLinkClicked()
    fun onPurchaseLinkClicked()
    fun onPointsForPackLinkClicked()
    fun onFindLinkClicked()
    fun onWatchVideoLinkClicked()
    fun onMyLensesLinkClicked()
    fun onSectionExpanded(position: Int)
}
