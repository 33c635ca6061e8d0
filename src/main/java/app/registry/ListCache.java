package app.registry;

import c4.j_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ListCache {
    private final AtomicReference keyPool = new AtomicReference();
    private final r.a_2 cache = new r.a_2();

    public List get(Class dataClass, Class resourceClass, Class transcodeClass) {
        // The same single-slot key reuse as LookupCache. put uses a new key so keys held by the
        // cache never change.
        j_2 key = (j_2) keyPool.getAndSet(null);
        if (key == null) {
            key = new j_2(dataClass, resourceClass, transcodeClass);
        } else {
            key.a(dataClass, resourceClass, transcodeClass);
        }
        List result;
        synchronized (cache) {
            result = (List) cache.get(key);
        }
        keyPool.set(key);
        // Null when nothing was cached for this type triple.
        return result;
    }

    public void put(Class dataClass, Class resourceClass, Class transcodeClass, List result) {
        synchronized (cache) {
            cache.put(new j_2(dataClass, resourceClass, transcodeClass),
                    result);
        }
    }
}
