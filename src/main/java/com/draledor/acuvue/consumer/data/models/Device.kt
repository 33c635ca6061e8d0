/*
 * Groups a platform and OS string with the device's identifier list.
 */
package com.draledor.acuvue.consumer.data.models

data class Device(
    val platform: String,
    val deviceIds: List<DeviceId>,
    val os: String
)
