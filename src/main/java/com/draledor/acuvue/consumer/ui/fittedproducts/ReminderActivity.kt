/*
 * Hosts the lens-reminder flow. It reads the lenses and a dependents flag from its launch intent,
 * hands them to a ReminderViewModel, and opens one of three reminder fragments. Callers build the
 * launch intent with createIntent, and fragments can end the screen through cancel.
 */
package com.draledor.acuvue.consumer.ui.fittedproducts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.recaptcha.BaseActivity
import app.ui.binding.ConstraintLayoutBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import app.common.FragmentNav
import app.reminder.LensInputFragment
import app.reminder.ReminderEditFragment
import app.reminder.ReminderViewModel
import app.reminder.ReusableReminderFragment

class ReminderActivity : BaseActivity() {

    private lateinit var binding: ConstraintLayoutBinding2
    private lateinit var viewModel: ReminderViewModel

    /**
     * This is read from the intent extras on every access. It is null when the extra is absent.
     */
    private val consumerLenses: ConsumerLenses?
        get() = intent.extras?.getParcelable(KEY_CONSUMER_LENSES)

    /**
     * A missing extra, or one stored as null, reads as false.
     */
    private val hasAnyDependents: Boolean
        get() = intent.extras?.getBoolean(KEY_HAS_ANY_DEPENDENTS) ?: false

    /**
     * Setting the result before finish ensures the launching screen receives RESULT_CANCELED.
     */
    fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder)
        val viewModelFactory: ViewModelProvider.Factory = mViewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ReminderViewModel::class.java)
        // The values are copied in on each creation so the view model gets them from the intent
        // even when it is reused after recreation.
        viewModel.consumerLenses = consumerLenses
        viewModel.hasAnyDependents = hasAnyDependents
        // After recreation the fragment manager restores the existing fragment, so adding one here
        // again would duplicate it.
        if (savedInstanceState == null) {
            // This order gives a missing reminder priority over the reusable-brand check. The edit
            // fragment is the fallback.
            if (viewModel.isReminderMissing) {
                FragmentNav.replaceWithDialog(this, binding.rootLayout.id, LensInputFragment())
            } else if (viewModel.isReusableBrand) {
                FragmentNav.replaceWithDialog(this, binding.rootLayout.id, ReusableReminderFragment())
            } else {
                FragmentNav.replaceWithDialog(this, binding.rootLayout.id, ReminderEditFragment())
            }
        }
    }

    companion object {

        private const val KEY_CONSUMER_LENSES = "KEY_CONSUMER_LENSES"
        private const val KEY_HAS_ANY_DEPENDENTS = "KEY_HAS_ANY_DEPENDENTS"

        /**
         * The keys are private, so this method is the only way to build an intent with extras this
         * activity reads.
         */
        fun createIntent(
            context: Context,
            consumerLenses: ConsumerLenses,
            hasAnyDependents: Boolean?
        ): Intent {
            val intent = Intent(context, ReminderActivity::class.java)
            intent.putExtra(KEY_CONSUMER_LENSES, consumerLenses)
            intent.putExtra(KEY_HAS_ANY_DEPENDENTS, hasAnyDependents)
            return intent
        }

    }

}
