package com.draledor.acuvue.consumer.type

import r3.G_2
import r3.a_2

/**
 * Each field defaults to G_2.a_2.b, so any subset may be supplied.
 */
data class OrderProductContractInput(
	val packSize: G_2<Int> = G_2.a_2.b,
	val eye: G_2<List<EyeContractInput?>?> = G_2.a_2.b,
	val materialCode: G_2<String> = G_2.a_2.b,
	val price: G_2<Int> = G_2.a_2.b,
	val temporaryProductId: G_2<String> = G_2.a_2.b,
	val productQuantity: G_2<Int> = G_2.a_2.b,
	val brand: G_2<String> = G_2.a_2.b
)
