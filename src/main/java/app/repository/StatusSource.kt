/*
 * Offers purchases two ways: LiveData for observing screens, and Flows keyed by user id for
 * coroutine callers.
 */
package app.repository

import androidx.lifecycle.LiveData
import com.draledor.acuvue.consumer.data.models.Purchase
import kotlinx.coroutines.flow.Flow

/**
 * The current user's latest purchase (ConsumerDataRepository).
 */
interface StatusSource {
    fun getStatus(): LiveData<Purchase?>

    fun clearUserId()

    fun getAppointmentsFlow(userId: String): Flow<Purchase?>

    fun observePurchase(purchaseId: String): LiveData<Purchase?>
}
