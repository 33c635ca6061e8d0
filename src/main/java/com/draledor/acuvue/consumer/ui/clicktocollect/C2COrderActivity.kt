/*
 * Hosts the click-to-collect order flow. On first creation it reads an OrderFlow, an optional
 * Order and an optional Store from the intent extras, then opens PellaNoFragment with them in the
 * fragment_dialog container. Back presses are routed by the top fragment and the back-stack depth,
 * so each screen in the flow decides how leaving works. The three values are also written to the
 * saved state under the same keys the intent extras use.
 */
package com.draledor.acuvue.consumer.ui.clicktocollect

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.recaptcha.BaseActivity
import app.ui.binding.ConstraintLayoutBinding
import app.order.pellano.PellaNoFragment
import cart.C2CBaseFragment
import cart.OrderFlow
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.clicktocollect.check.C2CCheckOrderFragment
import common.replaceWithDialog
import app.order.OrderDetailFragment
import com.draledor.acuvue.consumer.R

/**
 * [C2COrderActivity] contain information about Orders for C2C, callback for backpressed.
 */
class C2COrderActivity : BaseActivity() {
    /** Activity binding data from layout xml file */
    private lateinit var binding: ConstraintLayoutBinding
    /** OrderFLow on functional of Activity */
    private lateinit var orderFlow: OrderFlow
    /** Order */
    private var order: Order? = null

    /**
     * Read only in onCreate and in onSaveInstanceState. Null when the intent carries no Store.
     */
    private var store: Store? = null

    override fun onBackPressed() {
        // This check runs first, so an order detail screen ends the whole activity whatever the
        // back-stack depth is.
        if (supportFragmentManager.fragments.lastOrNull() is OrderDetailFragment) {
            finish()
            return
        }
        // With at most one back-stack entry, the top fragment must be a C2CBaseFragment and closes
        // the screen itself. last() throws on an empty fragment list, and the cast throws for any
        // other type.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            (supportFragmentManager.fragments
                .last() as C2CBaseFragment).closeScreen()
            return
        }
        // Deeper in the stack, a check-order screen closes its order instead of being popped.
        // Every other screen gets the default back handling.
        if (supportFragmentManager.fragments.lastOrNull() is C2CCheckOrderFragment) {
            (supportFragmentManager.fragments
                .last() as C2CCheckOrderFragment).closeOrder()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /** Configuration binding for the activity using data binding */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clickt_to_colect)
        // A missing flow extra falls back to OrderFlow.MAIN, but a present extra must be an
        // OrderFlow. Order and store use safe casts, so a missing or mistyped extra becomes null.
        orderFlow = ((intent?.extras?.getSerializable("ORDER_FLOW_KEY")) ?: OrderFlow.MAIN) as OrderFlow
        order = intent?.extras?.getSerializable("ORDER_KEY") as? Order
        store = intent?.extras?.getSerializable("STORE_KEY") as? Store
        // The first fragment is added only on a fresh start, which keeps the fragment manager's
        // restored stack intact after recreation.
        if (savedInstanceState == null) replaceWithDialog(
            this,
            R.id.fragment_dialog,
            PellaNoFragment.newInstanceWithOrder(orderFlow, order, store)
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Takes the flow and order from the launching intent again, with the same OrderFlow.MAIN
        // fallback as onCreate.
        orderFlow = ((intent?.extras?.getSerializable("ORDER_FLOW_KEY")) ?: OrderFlow.MAIN) as OrderFlow
        order = intent?.extras?.getSerializable("ORDER_KEY") as? Order
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("ORDER_FLOW_KEY", orderFlow)
        outState.putSerializable("ORDER_KEY", order)
        outState.putSerializable("STORE_KEY", store)
    }
}
