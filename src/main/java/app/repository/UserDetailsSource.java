/*
 * Declares a user-details source with a continuation-based update, login and session controls, a
 * keyed Flow lookup and two LiveData streams.
 */
package app.repository;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

public interface UserDetailsSource {
   Object updateUserDetails(boolean refresh, boolean silent, Continuation continuation);

   void setLoggedIn(boolean loggedIn);

   void clearSession();

   Flow fetch(String key);

   LiveData getStatus();

   LiveData getContentSource();

   abstract class DefaultImpls {
      // Uses false for the second flag when bit 2 of the mask marks it as omitted.
      public static Object updateUserDetails$default(UserDetailsSource source, boolean refresh, boolean silent,
            Continuation continuation, int mask, Object superCall) {
         // A non-null superCall always ends in UnsupportedOperationException before the interface
         // method runs.
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUserDetails");
         }
         // For mask 2 with silent true, false is passed; for mask 0, silent passes through
         // unchanged; refresh is always passed as given.
         return source.updateUserDetails(refresh, (mask & 2) != 0 ? false : silent, continuation);
      }
   }
}
