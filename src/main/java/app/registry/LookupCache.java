/*
 * Caches LoadPath results by a triple of classes. A cached null is stored as a shared sentinel, so
 * callers can tell a triple known to have no path from one not yet looked up. Lookups reuse one
 * pooled key object, while stored entries get their own key.
 */
package app.registry;

import com.bumptech.glide.load.engine.DecodePath;

import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LookupCache {
    /**
     * put stores this sentinel in place of null and get returns it as is, so callers test for it
     * with isEmptyResult.
     */
    private static final LoadPath EMPTY_RESULT = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(),
                    new UnitTranscoder(), null)), null);
    private final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();
    private final AtomicReference keyPool = new AtomicReference();

    private MultiClassKey obtainKey(Class dataClass, Class resourceClass, Class transcodeClass) {
        // Takes the pooled key if it is free and allocates one otherwise. Either way the key is
        // reset to the requested classes before use.
        MultiClassKey key = (MultiClassKey) keyPool.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public LoadPath get(Class dataClass, Class resourceClass, Class transcodeClass) {
        MultiClassKey lookupKey = obtainKey(dataClass, resourceClass, transcodeClass);
        LoadPath result;
        synchronized (cache) {
            result = (LoadPath) cache.get(lookupKey);
        }
        keyPool.set(lookupKey);
        // null means nothing is cached for this triple, while the sentinel means a null result was
        // cached.
        return result;
    }

    public boolean isEmptyResult(LoadPath result) {
        return EMPTY_RESULT.equals(result);
    }

    public void put(Class dataClass, Class resourceClass, Class transcodeClass, LoadPath result) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    result == null ? EMPTY_RESULT : result);
        }
    }
}
