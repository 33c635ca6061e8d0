/*
 * Holds only an ObjectType named Voucher, built from the name alone.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Voucher information.
 */
class Voucher() {
    companion object {
        val type: ObjectType = ObjectType.Builder("Voucher").build()
    }
}
