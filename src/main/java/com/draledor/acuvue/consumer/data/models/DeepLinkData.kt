/*
 * Carries a user id, user name and deep link string together.
 */
package com.draledor.acuvue.consumer.data.models

data class DeepLinkData(
    val userId: String,
    val userName: String,
    val deeplink: String
)
