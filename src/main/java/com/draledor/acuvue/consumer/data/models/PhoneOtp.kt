/*
 * A mutable phone number and one-time code, with type defaulting to LOGIN.
 */
package com.draledor.acuvue.consumer.data.models

class PhoneOtp(
    var phoneNumber: String,
    var otpCode: String,
    var type: String = "LOGIN"
)
