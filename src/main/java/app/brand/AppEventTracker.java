/*
 * Sends analytics operations through the shared AnalyticsClient instance, passing the application
 * instance as context each time, and builds a system intent that opens this app's notification
 * settings. A login event carries a JSON body built by the nested factories, which chain three
 * objects so the id ends up under customer.ids. The in-app event sends an empty body string.
 */
package app.brand;

import android.content.Context;
import android.content.Intent;

import com.draledor.acuvue.consumer.AcuvueApplication;

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase;

import analytics.AnalyticsClient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class AppEventTracker {
    /**
     * The string argument goes into the body unchanged, as the customer id; it is not parsed.
     */
    public static void trackLogin(String loginRequest) {
        AnalyticsClient.INSTANCE.executeOperation(
                AcuvueApplication.getInstance(),
                "appLogin",
                LoginRequest.createLoginRequest(loginRequest));
    }

    public static void trackInAppShown() {
        AnalyticsClient.INSTANCE.executeOperationJson(
                AcuvueApplication.getInstance(),
                "MobileApp.InApp.ShowOnMainScreen", "");
    }

    /**
     * Only builds the intent; the caller must start it. The package is given both in the older
     * app_package and app_uid extras and in the provider APP_PACKAGE extra, so settings screens
     * that read either form find the app.
     */
    public static Intent createNotificationSettingsIntent(Context context) {
        Intent intentLaunch = new Intent();
        intentLaunch.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intentLaunch.putExtra("app_package", context.getPackageName());
        intentLaunch.putExtra("app_uid", context.getApplicationInfo().uid);
        intentLaunch.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        return intentLaunch;
    }

    public static class LoginRequest extends OperationBodyRequestBase {

        @SerializedName("customer")
        @Expose
        public CustomerBody customer;

        /**
         * Builds the LoginRequest, CustomerBody and CustomerIds chain in one call; a null id is
         * stored as null, not rejected.
         */
        public static LoginRequest createLoginRequest(String myacuvueId) {
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.customer = CustomerBody.createCustomerBody(CustomerIds.createCustomerIds(myacuvueId));
            return loginRequest;
        }

        public static class CustomerBody {

            @SerializedName("ids")
            @Expose
            public CustomerIds ids;

            public static CustomerBody createCustomerBody(CustomerIds customerIds) {
                CustomerBody customerBody = new CustomerBody();
                customerBody.ids = customerIds;
                return customerBody;
            }
        }

        public static class CustomerIds {

            @SerializedName("myacuvueId")
            @Expose
            public String myacuvueId;

            public static CustomerIds createCustomerIds(String myacuvueId) {
                CustomerIds customerIds = new CustomerIds();
                customerIds.myacuvueId = myacuvueId;
                return customerIds;
            }
        }
    }
}
