/*
 * Keeps ResourceDecoder registrations in named buckets, with bucket priority given by the keys
 * list. register adds to a bucket, creating it and appending its name on first use. getAll and
 * getUnique scan buckets in keys order, and within a bucket in registration order. reorder changes
 * bucket priority without removing anything, and every public method is synchronized on the
 * registry.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderedRegistry {

    /**
     * Bucket names in lookup priority order. After reorder, a name can be present here with no
     * bucket.
     */
    private final List keys = new ArrayList<>();
    private final Map entries = new HashMap<>();

    private synchronized List getOrCreateBucket(String key) {
        // A name already in keys, for example one added by reorder, keeps its position.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List list = (List) entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        return list;
    }

    public synchronized void register(String key, ResourceDecoder value, Class sourceType, Class targetType) {
        getOrCreateBucket(key).add(new Registration(sourceType, targetType, value));
    }

    public synchronized List getAll(Class sourceType, Class targetType) {
        List result = new ArrayList<>();
        for (Iterator it = keys.iterator(); it.hasNext();) {
            List bucket = (List) entries.get((String) it.next());
            // Names introduced by reorder have no bucket until something is registered under them,
            // so they are skipped.
            if (bucket == null) {
                continue;
            }
            for (Iterator inner = bucket.iterator(); inner.hasNext();) {
                Registration registration = (Registration) inner.next();
                if (registration.matches(sourceType, targetType)) {
                    result.add(registration.value);
                }
            }
        }
        return result;
    }

    public synchronized List getUnique(Class sourceType, Class targetType) {
        List result = new ArrayList<>();
        for (Iterator it = keys.iterator(); it.hasNext();) {
            List bucket = (List) entries.get((String) it.next());
            if (bucket == null) {
                continue;
            }
            for (Iterator inner = bucket.iterator(); inner.hasNext();) {
                Registration registration = (Registration) inner.next();
                // Collects each matching target type once, in the order first seen.
                if (registration.matches(sourceType, targetType) && !result.contains(registration.targetType)) {
                    result.add(registration.targetType);
                }
            }
        }
        return result;
    }

    public synchronized void reorder(List order) {
        // The given order comes first, followed by previously known names it leaves out, in their
        // old relative order. For example, keys [a, b, c] with order [c, x] become [c, x, a, b].
        List previous = new ArrayList(keys);
        keys.clear();
        for (Iterator it = order.iterator(); it.hasNext();) {
            keys.add((String) it.next());
        }
        for (Iterator it = previous.iterator(); it.hasNext();) {
            String key = (String) it.next();
            if (!order.contains(key)) {
                keys.add(key);
            }
        }
    }

    private static class Registration {
        private final Class sourceType;
        final Class targetType;
        final ResourceDecoder value;

        public Registration(Class sourceType, Class targetType, ResourceDecoder value) {
            this.sourceType = sourceType;
            this.targetType = targetType;
            this.value = value;
        }

        public boolean matches(Class candidateSource, Class candidateTarget) {
            // Matches when the registered source type accepts the requested source and the
            // registered target can serve as the requested target. For example, a decoder
            // registered from InputStream to Bitmap matches a query for FileInputStream to Object.
            return sourceType.isAssignableFrom(candidateSource) && candidateTarget.isAssignableFrom(targetType);
        }
    }
}
