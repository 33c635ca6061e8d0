package com.draledor.acuvue.consumer.type

import t1.D_2

/**
 * The literal must stay spelled exactly as the schema type name.
 */
class DynamicComponentData {
    companion object {
        // Type descriptor built from the schema type name
        val type: D_2 = D_2("DynamicComponentData")
    }
}
