/*
 * Thread-safe list of type-to-ResourceEncoder registrations; find walks them by index in
 * registration order.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class IndexedRegistry {

    private final List entries = new ArrayList<>();

    public synchronized void register(Class type, ResourceEncoder loader) {
        entries.add(new Entry(type, loader));
    }

    public synchronized ResourceEncoder find(Class type) {
        int size = entries.size();
        // The first entry whose type equals the request or is a supertype of it wins, so an
        // earlier, broader registration shadows a later, narrower one. A null result means nothing
        // matched.
        for (int i = 0; i < size; i++) {
            Entry entry = (Entry) entries.get(i);
            if (entry.matches(type)) {
                return entry.handler;
            }
        }
        return null;
    }

    private static final class Entry {
        private final Class type;
        final ResourceEncoder handler;

        Entry(Class type, ResourceEncoder handler) {
            this.type = type;
            this.handler = handler;
        }

        boolean matches(Class candidate) {
            return type.isAssignableFrom(candidate);
        }
    }
}
