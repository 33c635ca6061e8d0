/*
 * Declares two continuation-passing actions, each returning an untyped Object result.
 */
package app.repository;

import kotlin.coroutines.Continuation;

public interface AsyncActions {
   Object second(Continuation continuation);

   Object first(Continuation continuation);
}
