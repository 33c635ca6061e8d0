/*
 * Read-only locale list contract: size, indexed locale lookup, language tags and backing object.
 */
package app.compat;

import java.util.Locale;

/**
 * Interface for LocaleList compatibility.
 */
interface LocaleListInterface {

    String toLanguageTags();

    Object getLocaleList();

    Locale get(int index);

    boolean isEmpty();

    int size();

}
