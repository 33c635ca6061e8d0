/*
 * Submits a CallBackRequest and returns the outcome as an untyped Flow.
 */
package app.repository;

import kotlinx.coroutines.flow.Flow;

import com.draledor.acuvue.consumer.data.models.CallBackRequest;

public interface CallBackRequestSource {
   Flow submitCallBackRequest(CallBackRequest request);
}
