package com.draledor.acuvue.consumer.data.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * The generated toString and equals include password along with username.
 */
data class PhoneCode(
    val username: String,
    val password: String,
    @c_2("grant_type") val type: String = "password"
)
