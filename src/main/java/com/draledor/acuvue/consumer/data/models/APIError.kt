package com.draledor.acuvue.consumer.data.models

import app.phone.Resource

/** An error reply of the backend: its HTTP status code and message. */
class APIError {
    var code: Int = 0
    var message: String? = null

    companion object {
        /** The API error's message, else the message of the error the response failed with. */
        @JvmStatic
        fun getErrorMessage(response: Resource<*>, apiError: APIError?): String? =
            apiError?.message ?: response.error?.message
    }
}
