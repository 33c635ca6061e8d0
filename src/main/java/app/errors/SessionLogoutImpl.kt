package app.errors

import app.repository.UserDetailsSource

class SessionLogoutImpl(
        private val userRepository: UserDetailsSource,
) : SessionLogout {
    /**
     * Only clears the logged-in flag through the repository; nothing else is reset here.
     */
    override fun logout() {
        userRepository.setLoggedIn(false)
    }

}
