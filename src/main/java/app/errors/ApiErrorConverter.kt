/*
 * Turns an HTTP error body into an APIError through Retrofit's registered converter and stamps the
 * status code onto it; with no body, or when conversion throws, it builds one from the given code
 * and message instead.
 */
package app.errors

import com.draledor.acuvue.consumer.data.models.APIError
import okhttp3.ResponseBody
import retrofit2.Retrofit

class ApiErrorConverter(
        private val retrofit: Retrofit,
) : ApiErrorFactory {
    override fun createApiError(body: ResponseBody?, code: Int, message: String): APIError? {

        if (body == null) {
            return APIError().apply {
                this.code = code
                this.message = message
            }
        }

        return try {
            retrofit
                    .responseBodyConverter<APIError>(APIError::class.java, emptyArray())
                    .convert(body)?.apply {
                        this.code = code
                    }
        } catch (ex: Exception) {
            APIError().apply {
                this.code = code
                this.message = message
            }
        }
    }
}
