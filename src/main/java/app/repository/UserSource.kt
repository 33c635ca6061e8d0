package app.repository

import androidx.lifecycle.LiveData
import com.draledor.acuvue.consumer.data.models.User
import kotlinx.coroutines.flow.Flow
import voucher.VoucherItem

/**
 * The current user's account data, as AccountViewModel offers it.
 */
interface UserSource {
    val offersLiveData: LiveData<List<VoucherItem>>

    val status: LiveData<User>

    fun loadCurrentUserId()

    fun clearSession()

    fun getById(id: String): Flow<*>

    fun getUserLiveData(): LiveData<User>

    suspend fun updateUserDetails(trackLogin: Boolean, skipSync: Boolean = false): Flow<Unit?>

    fun logout(fullLogout: Boolean)

    fun setLoggedIn(fullLogout: Boolean)
}
