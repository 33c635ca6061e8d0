/*
 * Builds a RegRequest from a User and adds device details and the tracking identifiers the caller
 * passes in.
 */
@file:JvmName("RegRequestKt")

package com.draledor.acuvue.consumer.data.models

import android.os.Build

fun User.toRegRequest(appsflyerId: String?, appMetricaDeviceId: String?, advertisingId: String): RegRequest {
    // The device is tagged ANDROID with the OS release version, and advertisingId is listed under
    // the IDFA type.
    val device = Device(
        "ANDROID",
        listOf(
            DeviceId(
                "IDFA",
                advertisingId
            )
        ),
        Build.VERSION.RELEASE
    )

    // Null identifiers become empty strings.
    return RegRequest(
        username = username,
        pin = pin,
        email = email,
        firstName = firstName,
        lastName = lastName,
        consent = consent,
        appsflyerId = appsflyerId ?: "",
        appmetricaDeviceId = appMetricaDeviceId ?: "",
        device = device,
        clExperience = clExperience,
        commPermissions = commPermissions,
        registrationSource = "app_android"
    )
}
