package com.draledor.acuvue.consumer.type

import r3.G_2
import r3.a_2

/**
 * Every field defaults to G_2.a_2.b, so all three arguments are optional.
 */
public data class ConsentInput(
  val value: G_2<Boolean?> = G_2.a_2.b,
  val date: G_2<Any?> = G_2.a_2.b,
  val consent: G_2<String?> = G_2.a_2.b
)
