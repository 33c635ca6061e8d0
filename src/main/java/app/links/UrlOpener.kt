package app.links

/** A screen that opens a web address. */
interface UrlOpener {
    fun openUrl(url: String)
}
