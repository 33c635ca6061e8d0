package com.draledor.acuvue.consumer.type

import r3.G_2
import r3.a_2

/**
 * Every field defaults to the same G_2.a_2.b value, so callers set only the fields they need.
 */
data class OrderContractInput(
	val storeId: G_2<String> = G_2.a_2.b,
	val orderType: G_2<OrderTypeInput> = G_2.a_2.b,
	val storeCode: G_2<String> = G_2.a_2.b,
	val clientOrderId: G_2<String> = G_2.a_2.b,
	val legalEntityId: G_2<String> = G_2.a_2.b,
	val products: G_2<List<OrderProductContractInput?>> = G_2.a_2.b,
	val deliveryDate: G_2<Any> = G_2.a_2.b,
	val orderDate: G_2<Any> = G_2.a_2.b,
	val orderStatus: G_2<OrderStatusInput> = G_2.a_2.b,
	val voucherId: G_2<String> = G_2.a_2.b
)
