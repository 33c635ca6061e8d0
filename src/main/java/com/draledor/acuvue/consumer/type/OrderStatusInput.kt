/*
 * Enumerates the statuses that OrderContractInput.orderStatus carries; UNKNOWN__ stands for any
 * raw string outside the eight named ones.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

enum class OrderStatusInput(val rawValue: String) {
	NEW("NEW"),
	PROCESSING("PROCESSING"),
	EXTERNAL_ORDER_CREATED("EXTERNAL_ORDER_CREATED"),
	CONTACT_PATIENT("CONTACT_PATIENT"),
	CONFIRMED("CONFIRMED"),
	FULFILLED("FULFILLED"),
	CANCELED("CANCELED"),
	CANCELED_BY_PATIENT("CANCELED_BY_PATIENT"),
	/**
	 * Constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType = EnumType(
		        "OrderStatusInput",
		        listOf("NEW", "PROCESSING", "EXTERNAL_ORDER_CREATED", "CONTACT_PATIENT", "CONFIRMED", "FULFILLED", "CANCELED", "CANCELED_BY_PATIENT")
		)

		@Suppress("BooleanMethodIsAlwaysInverted")
		fun knownValues(): Array<OrderStatusInput> {
			// Returns the eight named statuses without UNKNOWN__, the same names given to type.
			return arrayOf(NEW, PROCESSING, EXTERNAL_ORDER_CREATED, CONTACT_PATIENT, CONFIRMED, FULFILLED, CANCELED, CANCELED_BY_PATIENT)
		}

		fun safeValueOf(rawValue: String): OrderStatusInput {
			// Scans every constant, UNKNOWN__ included, by exact rawValue; "CANCELED" gives
			// CANCELED, while "Canceled" falls back to UNKNOWN__.
			return values().find { it.rawValue == rawValue } ?: UNKNOWN__
		}
	}
}
