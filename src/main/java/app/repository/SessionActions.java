package app.repository;

import androidx.lifecycle.LiveData;

/**
 * Clears a session and updates a cache for a given type string.
 */
public interface SessionActions {
   void clearSession();

   LiveData updateCache(String type);
}
