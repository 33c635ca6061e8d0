/*
 * Gson maps the JSON field numberOfRemainingLoginAttempts onto this non-null Int count.
 */
package com.draledor.acuvue.consumer.data.models

import com.google.gson.annotations.SerializedName

data class LoginAttemptsMeta(
    @field:SerializedName("numberOfRemainingLoginAttempts")
    val numberOfRemainingLoginAttempts: Int
)
