/*
 * Username and password credentials whose type is serialized as grant_type and defaults to the
 * password grant.
 */
package com.draledor.acuvue.consumer.data.models

import com.google.gson.annotations.SerializedName

data class PhoneCode(
    val username: String,
    val password: String,
    @SerializedName("grant_type") val type: String = "password"
)
