/*
 * Ends the session by clearing the logged-in flag in the user source.
 */
package app.errors

import app.repository.UserSource

class SessionLogoutImpl(
        private val userRepository: UserSource,
) : SessionLogout {
    override fun logout() {
        userRepository.setLoggedIn(false)
    }

}
