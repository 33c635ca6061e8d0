/*
 * Two top-level string constants, each with a value equal to its own name.
 */
package com.draledor.acuvue.consumer.data.models

val LOGIN = "LOGIN"
val REGISTER = "REGISTER"
