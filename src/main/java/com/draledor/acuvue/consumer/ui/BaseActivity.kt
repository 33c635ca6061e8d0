package com.draledor.acuvue.consumer.ui

/** The app's base activity under the package some screens import it from. */
typealias BaseActivity = app.recaptcha.BaseActivity
