package app.repository

import androidx.lifecycle.LiveData
import com.draledor.acuvue.consumer.data.models.Banner
import com.draledor.acuvue.consumer.data.models.User
import kotlinx.coroutines.flow.Flow
import voucher.VoucherItem

/**
 * The current user's account data, as AccountViewModel offers it.
 */
interface UserSource {
    val offersLiveData: LiveData<List<VoucherItem>>

    /** The offers list under the name the home screen reads. */
    val userStatus: LiveData<List<VoucherItem>> get() = offersLiveData

    val status: LiveData<User>

    fun loadCurrentUserId()

    fun clearSession()

    fun getById(id: String): Flow<*>

    /** The banner with this id, each time it is fetched. */
    fun getContentSource(bannerId: String): Flow<Banner>

    fun getUserLiveData(): LiveData<User>

    suspend fun updateUserDetails(trackLogin: Boolean, skipSync: Boolean = false): Flow<Unit?>

    fun logout(fullLogout: Boolean)

    fun setLoggedIn(fullLogout: Boolean)
}
