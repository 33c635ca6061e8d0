/*
 * Checks and requests one runtime permission, and asks the Play services settings client whether
 * location is usable, starting the system resolution dialog when the user can fix it.
 * checkLocationSettings is asynchronous. Its callback runs only when location is already usable,
 * while a resolvable failure hands control to the dialog, whose outcome reaches the activity's
 * onActivityResult under request code 1. The enum pairs each permission name with the request code
 * that the fragment's permission result will carry.
 */
package app.brand;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

public abstract class LocationPermissionHelper {
    private static final String TAG = "J";

    public static boolean hasPermission(Context context, String permissionName) {
        // Zero is PackageManager.PERMISSION_GRANTED, so any denied result gives false.
        return ContextCompat.checkSelfPermission(context, permissionName) == 0;
    }

    public static void requestPermission(Fragment fragment, LocationPermission locationPermission) {
        // The outcome arrives in the fragment's onRequestPermissionsResult with the enum's request
        // code, which the caller must match.
        fragment.requestPermissions(new String[]{locationPermission.getPermissionName()}, locationPermission.getRequestCode());
    }

    public static void checkLocationSettings(Activity activity, LocationCheckCallback inputCallBack) {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().setAlwaysShow(true).addLocationRequest(new LocationRequest());
        LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
                .addOnCompleteListener(task -> {
                    try {
                        // getResult rethrows a failed task as ApiException, sending failures to
                        // the catch below.
                        LocationSettingsResponse result = task.getResult(ApiException.class);
                        // The callback fires only when the states say location is usable; a null
                        // result or unusable location leaves it uncalled, like any failure other
                        // than status 6.
                        if (result != null) {
                            LocationSettingsStates locationResult = result.getLocationSettingsStates();
                            if (locationResult != null && locationResult.isLocationUsable()) {
                                LogInstrumentation.d(TAG, "Location already enabled. Don't need to show dialog");
                                inputCallBack.onLocationEnabled();
                                return;
                            }
                        }
                    } catch (ApiException e10) {
                        // Status code 6: the user can resolve the settings problem in a dialog.
                        if (e10.getStatusCode() == 6) {
                            // Request code 1 is how the activity's onActivityResult recognizes the
                            // answer to this dialog.
                            try {
                                ((ResolvableApiException) e10).startResolutionForResult(activity, 1);
                            } catch (IntentSender.SendIntentException ex) {
                                // A failed launch is only printed; the callback is not told.
                                ex.printStackTrace();
                            }
                        }
                    }
                });
    }

    public enum LocationPermission {
        /**
         * Request code 1 goes to permission results, apart from the activity-result code 1 used
         * for the settings dialog.
         */
        REQUEST_ACCESS_FINE_LOCATION(1, "android.permission.ACCESS_FINE_LOCATION");

        private final int requestCode;
        private final String permissionName;

        LocationPermission(int requestCode, String permission) {
            this.requestCode = requestCode;
            this.permissionName = permission;
        }

        public String getPermissionName() {
            return permissionName;
        }

        public int getRequestCode() {
            return requestCode;
        }
    }

}
