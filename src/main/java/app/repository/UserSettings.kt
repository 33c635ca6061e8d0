package app.repository

import com.draledor.acuvue.consumer.data.models.User

/** The user's settings (consents, permissions, experience) are the fields of the user record. */
typealias UserSettings = User
