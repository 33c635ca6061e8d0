/*
 * Exposes a content stream as an untyped Flow that takes no arguments.
 */
package app.repository;

import kotlinx.coroutines.flow.Flow;

public interface ContentSource {
   Flow getContentSource();
}
