package com.draledor.acuvue.consumer.data.models

import com.google.gson.annotations.SerializedName as JsonName

data class LoginAttemptsMeta(
    @field:JsonName("numberOfRemainingLoginAttempts")
    val numberOfRemainingLoginAttempts: Int
)
