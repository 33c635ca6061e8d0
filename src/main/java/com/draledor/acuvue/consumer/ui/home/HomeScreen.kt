package com.draledor.acuvue.consumer.ui.home

/** The home screen's class under this package, where its collecting functions live. */
typealias HomeFragment = app.home.HomeFragment
