package injection;

import android.app.Service;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;

/**
 * The application's root injector, built by AcuvueApplication.createConfig(). Services inject
 * themselves through it with {@link #inject(Service)}.
 */
public interface Injector extends AndroidInjector<Object> {

    static void inject(Service service) {
        AndroidInjection.inject(service);
    }
}
