package app.repository;

import c9.f_2;

import com.draledor.acuvue.consumer.data.models.CallBackRequest;

public interface CallBackRequestSource {
   /**
    * The only way to send a CallBackRequest offered by this interface.
    */
   f_2 submitCallBackRequest(CallBackRequest request);
}
