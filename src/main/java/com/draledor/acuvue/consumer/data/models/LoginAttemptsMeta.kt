package com.draledor.acuvue.consumer.data.models

import json.JsonName

data class LoginAttemptsMeta(
    @field:JsonName("numberOfRemainingLoginAttempts")
    val numberOfRemainingLoginAttempts: Int
)
