package app.login

/** The consent step works on the registration's shared view model. */
typealias RegistrationConsentViewModel = LoginViewModel
