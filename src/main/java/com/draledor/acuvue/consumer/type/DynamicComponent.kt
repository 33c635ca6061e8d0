package com.draledor.acuvue.consumer.type

import t1.D_2

/**
 * Has no instance members; its companion carries the shared type descriptor.
 */
class DynamicComponent {
    companion object {
        // Type descriptor built from the schema type name
        val type: D_2 = D_2("DynamicComponent")
    }
}
