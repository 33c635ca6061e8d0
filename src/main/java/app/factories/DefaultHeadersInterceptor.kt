/*
 * Sets the Accept JSON header, the API key from the app's string resources and the app version
 * header on every outgoing request, then forwards it. header() replaces any same-named header
 * already present, so each of these appears only once.
 */
package app.factories

import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DefaultHeadersInterceptor: Interceptor {

    private val userAgent: String = "ANDROID ${getVersionName()}"

    // Version name without any suffix after a hyphen
    private fun getVersionName(): String {
        // This is the same hyphen trimming as in AuthInterceptor; "4.3.1" contains no hyphen, so
        // userAgent becomes "ANDROID 4.3.1".
        val versionName = "4.3.1"
        val hyphenPosition = versionName.indexOf('-')
        return if (hyphenPosition == -1) versionName
        else versionName.substring(0, versionName.indexOf('-'))
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
            .header("Accept", "application/json")
            .header("x-api-key", AcuvueApplication.getCurrentInstance().getString(R.string.app_api_key))
            .header("X-APP-Version", userAgent)

        request = builder.build()

        return chain.proceed(request)
    }
}
