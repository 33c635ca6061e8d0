package com.draledor.acuvue.consumer.type

import r3.G_2
import r3.a_2

/**
 * Both fields default to G_2.a_2.b, so either may be omitted.
 */
data class EyeContractInput(
  val property: G_2<String> = G_2.a_2.b,
  val `value`: G_2<String> = G_2.a_2.b
)
