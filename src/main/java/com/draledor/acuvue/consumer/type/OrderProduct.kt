/*
 * Holds only a companion constant for the OrderProduct GraphQL object type.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class OrderProduct {
	companion object {
		val type: ObjectType = ObjectType("OrderProduct")
	}
}
