package com.draledor.acuvue.consumer.data.models

/** An online shop from the internet-shops list: every caller reads it as a Store. */
typealias InternetStore = Store
