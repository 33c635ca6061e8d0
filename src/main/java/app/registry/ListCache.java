/*
 * Caches lists keyed by a triple of classes and reuses one pooled key object for lookups to avoid
 * allocating.
 */
package app.registry;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ListCache {
    private final AtomicReference keyPool = new AtomicReference();
    private final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();

    public List get(Class dataClass, Class resourceClass, Class transcodeClass) {
        // getAndSet(null) takes sole use of the pooled key, so a concurrent get finds the pool
        // empty and builds its own key.
        MultiClassKey key = (MultiClassKey) keyPool.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        List result;
        synchronized (cache) {
            result = (List) cache.get(key);
        }
        keyPool.set(key);
        return result;
    }

    public void put(Class dataClass, Class resourceClass, Class transcodeClass, List result) {
        synchronized (cache) {
            // A new key is stored because the pooled one is changed on every lookup and would
            // alter the map entry.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    result);
        }
    }
}
