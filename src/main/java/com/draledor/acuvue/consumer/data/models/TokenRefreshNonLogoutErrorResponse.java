/*
 * Builds an OkHttp Response for a failed token refresh with a status code chosen by the caller. It
 * uses HTTP/2, the message and a UTF-8 plain-text body "Token refresh error", and it is tied to
 * the given request.
 */
package com.draledor.acuvue.consumer.data.models;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@Instrumented
public class TokenRefreshNonLogoutErrorResponse {
    public static Response getResponse(Request request, int code) {
        // Response.Builder.build() rejects a negative code or a null request, so the code must be
        // zero or more and the request must be set.
        Response.Builder builder = new Response.Builder()
                .code(code)
                .protocol(Protocol.HTTP_2)
                .message("Token refresh error")
                .request(request);
        // Attaches the same plain-text body through the New Relic OkHttp3Instrumentation helper
        // before building.
        Response response = OkHttp3Instrumentation.body(builder, ResponseBody.create(MediaType.parse("text/plain;charset=utf-8"),
                        "Token refresh error"))
                .build();
        return response;
    }
}
