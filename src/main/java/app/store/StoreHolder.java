/*
 * Get/set contract for an object holding one current Store.
 */
package app.store;

import com.draledor.acuvue.consumer.data.models.Store;

public interface StoreHolder {
    void setStore(Store store);
    Store getStore();
}
