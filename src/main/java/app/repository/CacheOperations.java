package app.repository;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation return either their result or the coroutine suspension marker.
 */
public interface CacheOperations {
   void clearAll();

   void invalidate();

   Flow observe();

   LiveData getLiveData();

   Object getContentSource(Continuation continuation);

   Object saveAll(List items, Continuation continuation);

   void store(List items);

   Object load(Continuation continuation);
}
