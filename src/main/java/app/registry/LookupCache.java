package app.registry;

import J3.i_2;

import J3.t_2;

import V3.g_2;

import c4.j_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LookupCache {
    /**
     * Sentinel stored in place of a null result. A cached "no match" then differs from a triple
     * that was never put, which get reports as null.
     */
    private static final t_2 EMPTY_RESULT = new t_2(Object.class, Object.class, Object.class,
            Collections.singletonList(new i_2(Object.class, Object.class, Object.class, Collections.emptyList(),
                    new g_2(), null)), null);
    private final r.a_2 cache = new r.a_2();
    private final AtomicReference keyPool = new AtomicReference();

    private j_2 obtainKey(Class dataClass, Class resourceClass, Class transcodeClass) {
        // One key object is reused across lookups. A caller that finds the pool empty builds a
        // fresh key.
        j_2 key = (j_2) keyPool.getAndSet(null);
        if (key == null) {
            key = new j_2();
        }
        key.a(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public t_2 get(Class dataClass, Class resourceClass, Class transcodeClass) {
        j_2 lookupKey = obtainKey(dataClass, resourceClass, transcodeClass);
        t_2 result;
        synchronized (cache) {
            result = (t_2) cache.get(lookupKey);
        }
        // The key goes back to the pool only after the lookup. put always builds a new key so
        // stored keys are never changed afterwards.
        keyPool.set(lookupKey);
        return result;
    }

    public boolean isEmptyResult(t_2 result) {
        return EMPTY_RESULT.equals(result);
    }

    public void put(Class dataClass, Class resourceClass, Class transcodeClass, t_2 result) {
        synchronized (cache) {
            cache.put(new j_2(dataClass, resourceClass, transcodeClass),
                    result == null ? EMPTY_RESULT : result);
        }
    }
}
