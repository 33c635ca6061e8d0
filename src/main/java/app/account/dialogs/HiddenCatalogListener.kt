package app.account.dialogs

/** The user's registration status as the More screen receives it. */
sealed class HiddenCatalogListener {
    /** The user is REGISTERED or TRIALIST. */
    data class StatusChanged(val status: String) : HiddenCatalogListener()

    /** Any other status, in upper case. */
    data class StatusOther(val status: String) : HiddenCatalogListener()
}
