/*
 * Holds the splash state in LiveData for the screen to observe, and launches a coroutine on the
 * injected dispatcher that writes each repository emission to shared preferences.
 */
package com.draledor.acuvue.consumer.ui.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.recaptcha.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import app.repository.ConsumerRepository

class SplashViewModel(
    application: Application,
    private val sharedPrefsHelper: SharedPrefs,
    private val rewardListRepository: ConsumerRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(application) {

    val banners: MutableLiveData<SplashMode> = MutableLiveData()

    fun finishSplash() {
        postFinishMode()
    }

    fun postFinishMode() {
        // postValue allows calls off the main thread, and observers receive the value later on the
        // main thread.
        banners.postValue(SplashMode.FinishMode)
    }

    // Collects the reward list from the repository and stores it in the shared preferences.
    fun loadBanners() = viewModelScope.launch(dispatcher) {
        rewardListRepository.brandsFlow
            .catch {
                it.printStackTrace()
            }
            .collect {
                sharedPrefsHelper.saveRewardPoints(it)
            }
    }
}
