package app.repository;

import androidx.lifecycle.z_2;

/**
 * Clears a session and updates a cache for a given type string.
 */
public interface SessionActions {
   void clearSession();

   z_2 updateCache(String type);
}
