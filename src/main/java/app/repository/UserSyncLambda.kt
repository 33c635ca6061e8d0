/*
 * Re-emits into the given collector every User produced by the view model's createUserFlow for the
 * supplied user.
 */
package app.repository

import com.draledor.acuvue.consumer.data.models.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class UserSyncLambda(
    private val repository: AccountViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<User>, user: User?) {
        // A null user throws NullPointerException here, before anything is emitted.
        collector.emitAll(AccountViewModel.createUserFlow(repository, user!!))
    }
}
