package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to the same Optional.Absent value, so callers set only the fields they need.
 */
data class OrderContractInput(
	val storeId: Optional<String> = Optional.Absent,
	val orderType: Optional<OrderTypeInput> = Optional.Absent,
	val storeCode: Optional<String> = Optional.Absent,
	val clientOrderId: Optional<String> = Optional.Absent,
	val legalEntityId: Optional<String> = Optional.Absent,
	val products: Optional<List<OrderProductContractInput?>> = Optional.Absent,
	val deliveryDate: Optional<Any> = Optional.Absent,
	val orderDate: Optional<Any> = Optional.Absent,
	val orderStatus: Optional<OrderStatusInput> = Optional.Absent,
	val voucherId: Optional<String> = Optional.Absent
)
