package com.draledor.acuvue.consumer.data.models

/** Body of the login-code request: the phone number the code is sent to. */
data class PhoneNumber(val phoneNumber: String)
