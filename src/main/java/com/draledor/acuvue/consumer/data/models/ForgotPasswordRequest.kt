/*
 * Requires a username; code, password and type default to null if omitted.
 */
package com.draledor.acuvue.consumer.data.models

data class ForgotPasswordRequest(
    val username: String,
    val code: String? = null,
    val password: String? = null,
    val type: String? = null
)
