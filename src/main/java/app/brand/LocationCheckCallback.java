package app.brand;

/**
 * Told by {@link LocationPermissionHelper#checkLocationSettings} when the device's location
 * settings already let the app get a location fix.
 */
public interface LocationCheckCallback {
    void onLocationEnabled();
}
