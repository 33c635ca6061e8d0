package com.draledor.acuvue.consumer.type

import r3.D_2

class OrderProduct {
	companion object {
		/**
		 * Built once, when the companion initializes, from the name "OrderProduct".
		 */
		val type: D_2 = D_2("OrderProduct")
	}
}
