/*
 * Deletes and saves lens reminders through the GraphQL service and logs the outcome of each call.
 * The upstream work runs on the injected I/O dispatcher.
 */
package app.repository

import app.factories.ApolloRepository
import app.graphql.operations.DeleteReminderMutation
import app.graphql.operations.ReminderRequest
import com.draledor.acuvue.consumer.type.ReminderContractInput
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ReminderRepository(
    private val gQLServices: ApolloRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    companion object {
        private val TAG = ReminderRepository::class.java.simpleName
    }

    /**
     * The throwable is null only when the flow completes normally; cancellation arrives as an
     * exception. Because flowOn comes after onCompletion, the service call and the logging both
     * run on ioDispatcher while the collector keeps its own context.
     */
    fun deleteReminder(consumerLensesId: String) =
        gQLServices.updateReminder(DeleteReminderMutation(consumerLensesId))
            .onCompletion { throwable ->
                if (throwable == null) {
                    LogInstrumentation.d(TAG, "Success on call deleteReminder")
                } else {
                    LogInstrumentation.d(TAG, "Exception on call deleteReminder: $throwable")
                }
            }
            .flowOn(ioDispatcher)

    /**
     * Uses the same logging and dispatcher order as deleteReminder, and wraps the reminder and
     * lens id into one ReminderRequest.
     */
    fun setupReminder(reminder: ReminderContractInput, consumerLensesId: String) =
        gQLServices.saveReminder(ReminderRequest(reminder,consumerLensesId))
            .onCompletion { throwable ->
                if (throwable == null) {
                    LogInstrumentation.d(TAG, "Success on call setupReminder")
                } else {
                    LogInstrumentation.d(TAG, "Exception on call setupReminder: $throwable")
                }
            }
            .flowOn(ioDispatcher)
}
