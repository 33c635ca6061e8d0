/*
 * Assembles storage and error-handling objects. Two SharedPreferences sources feed AppPreferences,
 * and Retrofit feeds the ApiErrorConverter. That converter, plus a SessionLogout built from
 * AccountViewModel, forms an ApiErrorMapper, which ErrorHandler then combines with the analytics
 * tracker.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.analytics.AnalyticsTracker2;
import app.brand.AppPreferences;
import app.errors.ApiErrorConverter;
import app.errors.ApiErrorFactory;
import app.errors.ApiErrorMapper;
import app.errors.ErrorHandler;
import app.errors.SessionLogout;
import app.errors.SessionLogoutImpl;
import app.repository.AccountViewModel;

import com.draledor.acuvue.consumer.R;

import retrofit2.Retrofit;

public class NetworkModule {

    SharedPreferences provideSharedPreferences(Application app) {
        // Opens a private preferences file whose name comes from a string resource, so changing
        // that resource changes which stored values are read.
        return app.getSharedPreferences(app.getString(R.string.preferences_key), Context.MODE_PRIVATE);
    }

    SharedPreferences provideDefaultPreferences(Application app) {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * The named store must come first and the default store second, because that is the order in
     * which both are handed to the AppPreferences constructor.
     */
    AppPreferences provideEnvironment(final SharedPreferences sp, final SharedPreferences defaultSp) {
        return new AppPreferences(sp, defaultSp);
    }

    kotlinx.coroutines.CoroutineDispatcher provideDispatcher() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    ApiErrorFactory provideRemoteDataSource(final Retrofit retrofit) {
        return new ApiErrorConverter(retrofit);
    }

    SessionLogout provideAuthStore(final AccountViewModel viewModel) {
        return new SessionLogoutImpl(viewModel);
    }

    ApiErrorMapper provideRepository(final ApiErrorFactory errorFactory, final SessionLogout sessionLogout) {
        // The ApiErrorMapper constructor takes the logout first and the error factory second,
        // which is the reverse of this method's parameter order.
        return new ApiErrorMapper(sessionLogout, errorFactory);
    }

    ErrorHandler provideSessionStore(final ApiErrorMapper errorMapper, final AnalyticsTracker2 analyticsTracker) {
        return new ErrorHandler(errorMapper, analyticsTracker);
    }
}
