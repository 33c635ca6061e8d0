package com.draledor.acuvue.consumer.ui.clicktocollect.discount

import android.widget.TextView
import app.ui.binding.DiscountProductBinding

/** The discount product sheet's texts and click target under the names the sheet uses. */
val DiscountProductBinding.title: TextView get() = titleText

val DiscountProductBinding.subtitle: TextView get() = countText

var DiscountProductBinding.listener: AddProductForDiscountDialog?
    get() = getDialog()
    set(value) = setDialog(value)
