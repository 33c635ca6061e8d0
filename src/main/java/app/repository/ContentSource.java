package app.repository;

import c9.f_2;

/**
 * Exposes one content source; implementations decide what it yields.
 */
public interface ContentSource {
   f_2 getContentSource();
}
