// Stand-in for the device's Google Play services, the side the served AdvertisingIdClient (play-services-ads-identifier)
// asks for the advertising id: Robolectric's device has none. A Robolectric shadow of the client's lookup, which every run
// (the start command and the tests) loads through src/test/resources/robolectric.properties; built with the tests.
package playservices;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

@Implements(AdvertisingIdClient.class)
public class AdvertisingIdService {

    /**
     * The device's advertising id, as Play services answers it: made up the first time it is asked and kept in the
     * device's storage, so every later lookup on the device gets the same id; ad tracking is not limited.
     */
    @Implementation
    protected static synchronized AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        SharedPreferences store = context.getApplicationContext().getSharedPreferences("com.google.android.gms.ads.identifier", Context.MODE_PRIVATE);
        String id = store.getString("adid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("adid", id).commit();
        }
        return new AdvertisingIdClient.Info(id, false);
    }
}
