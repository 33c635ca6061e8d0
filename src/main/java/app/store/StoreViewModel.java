package app.store;

import app.recaptcha.BaseViewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.draledor.acuvue.consumer.data.models.Store;

/**
 * Holds a single Store reference. It is null until setStore is called, and setStore keeps the
 * object exactly as passed, null included.
 */
public class StoreViewModel extends BaseViewModel {

    /**
     * The {@link Store} instance currently associated with this ViewModel.
     */
    private Store store;

    /**
     * Constructs a new {@code StoreViewModel} using the provided application context.
     *
     * @param application the application instance, used to initialize the ViewModel
     */
    public StoreViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Returns the currently held {@link Store} object.
     *
     * @return the {@link Store} instance associated with this ViewModel
     */
    public Store getStore() {
        return store;
    }

    /**
     * Updates the current {@link Store} object.
     *
     * @param store The new store to be associated with this ViewModel
     */
    public void setStore(Store store) {
        this.store = store;
    }
}
