/*
 * Holds nullable consumer id, birth date and last vision-check strings, all Java-serializable.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

data class EarnPointValdaRia(
    val consumerId: String?,
    val dateOfBirth: String?,
    val lastVisionCheck: String?
):Serializable
