package com.draledor.acuvue.consumer.data.models

/** An online shop from the internet-shops list. */
class InternetStore {
    var name: String? = null
    var url: String? = null
}
