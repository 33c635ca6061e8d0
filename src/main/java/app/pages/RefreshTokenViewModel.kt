/*
 * Swaps the stored refresh token for fresh access and refresh tokens inside the view model's
 * coroutine scope, then notifies the caller.
 */
package app.pages

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.brand.SharedPrefs
import app.factories.AuthRepository
import app.recaptcha.BaseViewModel
import com.draledor.acuvue.consumer.data.models.RefreshTokenRequest
import kotlinx.coroutines.launch

class RefreshTokenViewModel(
        application: Application,
        private val webServices: AuthRepository,
        private val sharedPrefsHelper: SharedPrefs,
) : BaseViewModel(application) {

    var refreshing = false
    fun refreshToken(onFinish: () -> Unit) {
        viewModelScope.launch {
            try {
                val refreshTokenExpireResponse = webServices.refreshToken(
                        RefreshTokenRequest(
                                sharedPrefsHelper.sessionRefreshToken,
                                sharedPrefsHelper.userPhoneNumber
                        )
                )
                // Both tokens are saved before onFinish runs, so the callback sees the new
                // session.
                sharedPrefsHelper.sessionRefreshToken = refreshTokenExpireResponse.refreshToken
                sharedPrefsHelper.sessionAccessToken = refreshTokenExpireResponse.accessToken
                onFinish.invoke()
            } catch (e: Exception) {
                // On any failure the error is only printed and onFinish is never called, so the
                // old tokens stay in place.
                e.printStackTrace()
            }
        }
    }
}
