/*
 * Holds one device identifier as an id paired with its value.
 */
package com.draledor.acuvue.consumer.data.models

data class DeviceId(
    val id: String,
    val value: String
)
