package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, so any subset may be supplied.
 */
data class OrderProductContractInput(
	val packSize: Optional<Int> = Optional.Absent,
	val eye: Optional<List<EyeContractInput?>?> = Optional.Absent,
	val materialCode: Optional<String> = Optional.Absent,
	val price: Optional<Int> = Optional.Absent,
	val temporaryProductId: Optional<String> = Optional.Absent,
	val productQuantity: Optional<Int> = Optional.Absent,
	val brand: Optional<String> = Optional.Absent
)
