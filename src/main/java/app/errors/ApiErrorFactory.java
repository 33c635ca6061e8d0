/*
 * Builds an APIError from an HTTP error body, a status code and a fallback message.
 */
package app.errors;

import com.draledor.acuvue.consumer.data.models.APIError;

import okhttp3.ResponseBody;

public interface ApiErrorFactory {
    APIError createApiError(ResponseBody errorBody, int code, String fallbackMessage);
}
