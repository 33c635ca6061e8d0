package app.errors

/** Ends the session after the backend refused it. */
interface SessionLogout {
    fun logout()
}
