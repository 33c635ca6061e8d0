/*
 * Thread-safe list of type-to-Encoder registrations, searched in the order they were registered.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HandlerRegistry {

    private final List entries = new ArrayList<>();

    public synchronized void register(Class type, Encoder handler) {
        entries.add(new Entry(type, handler));
    }

    /**
     * Returns the first entry whose type is the requested class or a supertype of it, or null if
     * none matches. For example, after register(Object.class, a) and then register(String.class,
     * b), find(String.class) returns a.
     */
    public synchronized Encoder find(Class type) {
        for (Iterator it = entries.iterator(); it.hasNext();) {
            Entry entry = (Entry) it.next();
            if (entry.matches(type)) {
                return entry.handler;
            }
        }
        return null;
    }

    private static final class Entry {
        private final Class type;
        final Encoder handler;

        Entry(Class type, Encoder handler) {
            this.type = type;
            this.handler = handler;
        }

        boolean matches(Class candidate) {
            return type.isAssignableFrom(candidate);
        }
    }
}
