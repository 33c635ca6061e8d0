/*
 * Holds a product name whose getter returns an empty string instead of null.
 */
package com.draledor.acuvue.consumer.data.models

class BrandVoucher {

    var product: String? = null
        get() = if (field == null) "" else field;

}
