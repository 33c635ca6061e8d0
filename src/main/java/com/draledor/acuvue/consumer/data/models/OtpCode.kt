/*
 * A Gson-mapped one-time code and its expiry text, both nullable because Gson leaves absent fields
 * at null.
 */
package com.draledor.acuvue.consumer.data.models

import com.google.gson.annotations.SerializedName

class OtpCode {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("expiredAt")
    var expiredAt: String? = null
}
