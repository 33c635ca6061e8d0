/*
 * Holds the registration payload. consent and commPermissions default to empty lists when not
 * given, and every other field must be passed.
 */
package com.draledor.acuvue.consumer.data.models

data class RegRequest(
    val username: String,
    val pin: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val consent: List<Consent> = listOf(),
    val appsflyerId: String,
    val appmetricaDeviceId: String,
    val device: Device,
    val clExperience: String,
    val commPermissions: List<String> = listOf(),
    val registrationSource: String
)
