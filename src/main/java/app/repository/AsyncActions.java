package app.repository;

import kotlin.coroutines.Continuation;

/**
 * Both methods return either their result or the coroutine suspension marker.
 */
public interface AsyncActions {
   Object updateLenses(Continuation continuation);

   Object getConsumerLenses(Continuation continuation);
}
