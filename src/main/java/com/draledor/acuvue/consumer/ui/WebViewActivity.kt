/*
 * Hosts a single WebPageFragment inside this activity's data-bound layout. The fragment is built
 * from a string looked up with getString plus a second integer argument, and is placed into the
 * binding's constraint layout.
 */
package com.draledor.acuvue.consumer.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.recaptcha.BaseActivity
import app.ui.binding.ConstraintLayoutBinding
import com.draledor.acuvue.consumer.R
import common.replaceWithDialog
import app.account.dialogs.WebPageFragment

/** Activity that hosts a web page fragment */

class WebViewActivity : BaseActivity() {
    private lateinit var binding: ConstraintLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Initiate the data binding and set up the content view
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_web_view
        )


        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy over it.
        if (savedInstanceState == null) {
            replaceWithDialog(
                this,
                binding.constraintLayout.id,
                WebPageFragment.newInstance(
                    getString(
                        2131951744
                    ), 2131952913
                )
            )
        }
    }
}
