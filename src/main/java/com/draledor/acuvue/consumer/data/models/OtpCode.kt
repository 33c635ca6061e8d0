package com.draledor.acuvue.consumer.data.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields start as null and stay null until assigned.
 */
class OtpCode {
    @c_2("code")
    var code: String? = null

    @c_2("expiredAt")
    var expiredAt: String? = null
}
