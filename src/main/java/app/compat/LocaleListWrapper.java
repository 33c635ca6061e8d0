/*
 * Adapts a platform LocaleList to LocaleListInterface, forwarding every query, equality, hash and
 * string form to the single wrapped list.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

/**
 * {@link LocaleListInterface} backed by a platform {@link LocaleList}.
 */
final class LocaleListWrapper implements LocaleListInterface {

    private final LocaleList localeList;

    LocaleListWrapper(Object localeList) {
        // The argument is cast, so anything other than a platform LocaleList fails here.
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public Object getLocaleList() {
        return localeList;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares the backing lists; other is cast to LocaleListInterface before its
        // list is read.
        return localeList.equals(((LocaleListInterface) other).getLocaleList());
    }

    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public int hashCode() {
        // Uses the backing list's hash so wrappers equal above share one hash.
        return localeList.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public int size() {
        return localeList.size();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
