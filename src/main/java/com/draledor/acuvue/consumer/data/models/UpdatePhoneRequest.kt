package com.draledor.acuvue.consumer.data.models

/**
 * Body of the phone-change requests: the current number, the new one and, once received, the
 * confirmation code.
 */
class UpdatePhoneRequest {
    var phoneNumber: String? = null
    var newPhoneNumber: String? = null
    var otpCode: String? = null
}
