/*
 * Exception for a response that came back without a body, wrapping its HttpException.
 */
package app.common

import retrofit2.HttpException
import retrofit2.Response

class NullResponseException(val httpException: HttpException): Exception() {

    /**
     * empty wraps a successful response with a null body, so its status code is 200.
     */
    companion object {

        /**
         * Shared instance wrapping an empty successful response
         */
        val empty = NullResponseException(HttpException(Response.success(null)))

        const val cacheSize = 8

    }

}
