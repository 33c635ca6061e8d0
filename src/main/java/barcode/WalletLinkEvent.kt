package barcode

/** One-off events of the ID code popup's wallet button. */
sealed class WalletLinkEvent {
    /** The wallet link to open. */
    data class Linked(val url: String) : WalletLinkEvent()
}
