package app.recaptcha

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.phone.Resource
import kotlinx.coroutines.flow.MutableSharedFlow

open class BaseViewModel(
    application: Application,
) : AndroidViewModel(application) {

    @JvmField val liveData = MutableLiveData<Resource<*>>()

    // Buffered: an emission that waits on a slow collector is otherwise also handed to a screen
    // that starts collecting meanwhile (the registration password screen took the e-mail's success).
    @JvmField val events = MutableSharedFlow<Resource<*>>(extraBufferCapacity = 64)

    fun getLiveData(): MutableLiveData<Resource<*>> = liveData
    fun getEvents() = events

    /**
     * postValue may be called from any thread; the value reaches observers later on the main
     * thread.
     */
    fun postEmpty() {
        liveData.postValue(Resource.empty(null))
    }

    /**
     * Sets the value at once, so call it on the main thread only.
     */
    fun setEmpty() {
        liveData.value = Resource.empty(null)
    }

    companion object
}
