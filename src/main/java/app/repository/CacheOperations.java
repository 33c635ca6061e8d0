package app.repository;

import c9.f_2;

import androidx.lifecycle.z_2;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation return either their result or the coroutine suspension marker.
 */
public interface CacheOperations {
   void clearAll();

   void invalidate();

   f_2 observe();

   z_2 getLiveData();

   Object getContentSource(Continuation continuation);

   Object saveAll(List items, Continuation continuation);

   void store(List items);

   Object load(Continuation continuation);
}
