package com.draledor.acuvue.consumer.data.models

/** The profile update was refused because the e-mail belongs to another account. */
class EmailAlreadyExists : Exception()
