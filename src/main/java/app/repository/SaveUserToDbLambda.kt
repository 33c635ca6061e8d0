/*
 * Inserts a user through the view model's user DAO, then refreshes that user's points data, and
 * logs either success or the caught exception.
 */
package app.repository

import com.draledor.acuvue.consumer.data.models.User
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope

internal class SaveUserToDbLambda(
    private val user: User?,
    private val repository: AccountViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): Int? {
        // With no user, nothing is written and the call returns null.
        val user = this.user ?: return null
        return try {
            AccountViewModel.getDatabase(repository).userDao().insert(user)
            // The points refresh runs only when the insert returns without throwing; any exception
            // from either step is logged rather than rethrown.
            AccountViewModel.getPointsLiveData(repository).refresh(user.getUserId())
            LogInstrumentation.d(AccountViewModel.getTag(), "onComplete - updateUserToDB")
        } catch (e: Exception) {
            LogInstrumentation.e(AccountViewModel.getTag(), "onError - updateUserToDB", e)
        }
    }
}
