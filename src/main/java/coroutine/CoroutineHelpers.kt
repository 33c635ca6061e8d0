@file:JvmName("CoroutineHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import jobs.CoroutineFailure
import jobs.CoroutineResult
import jobs.JobCancellation
import scopes.MutableFlow
import scopes.ThreadContextUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed

// Runs the block in the calling thread up to its first suspension; a result
// or failure produced before that is passed straight to the continuation.
fun <R, T> (suspend (R) -> T).startCoroutine(o: R, continuation: Continuation<T>) {
  val actualContinuation = probeCoroutineCreated(continuation)
  val result = try {
    val context = actualContinuation.context
    // The thread context is swapped only for the synchronous start. The finally block restores it
    // even if the block throws.
    val oldValue = ThreadContextUpdater.update(context, null)
    try {
      probeCoroutineResumed(actualContinuation)
      startCoroutineUninterceptedOrReturn(o, actualContinuation)
    } finally {
      ThreadContextUpdater.restore(context, oldValue)
    }
  } catch (ex: Throwable) {
    // A synchronous throw goes to the continuation as a failure instead of to the caller.
    actualContinuation.resumeWith(Result.failure(ex))
    return
  }
  // After a suspension the block resumes the continuation itself. Resuming here as well would
  // resume it twice.
  if (result !== COROUTINE_SUSPENDED) {
    @Suppress("UNCHECKED_CAST")
    actualContinuation.resumeWith(Result.success(result as T))
  }
}

// Runs the block on this scope without dispatching and returns its final state,
// or COROUTINE_SUSPENDED while the block or its children are still running.
fun <T, R> MutableFlow<T>.callSuspending(o: R, f: suspend (R) -> T): Any? {
  val result = try {
    f.startCoroutineUninterceptedOrReturn(o, this)
  } catch (ex: Throwable) {
    // A synchronous throw is wrapped so that it passes through tryComplete like any other result.
    CoroutineFailure(ex)
  }
  if (result === COROUTINE_SUSPENDED) {
    return COROUTINE_SUSPENDED
  }
  val state = tryComplete(result)
  // PENDING means children are still running, so the caller sees a suspension.
  if (state === CoroutineResult.PENDING) {
    return COROUTINE_SUSPENDED
  }
  if (state is CoroutineFailure) {
    throw state.cause
  }
  return CoroutineResult.wrap(state)
}

// Like callSuspending, but a cancellation raised by this scope itself hands back
// the block's own outcome instead of the cancellation.
fun <T, R> MutableFlow<T>.callSuspendingChecked(o: R, f: suspend (R) -> T): Any? {
  val result = try {
    f.startCoroutineUninterceptedOrReturn(o, this)
  } catch (ex: Throwable) {
    CoroutineFailure(ex)
  }
  if (result === COROUTINE_SUSPENDED) {
    return COROUTINE_SUSPENDED
  }
  val state = tryComplete(result)
  if (state === CoroutineResult.PENDING) {
    return COROUTINE_SUSPENDED
  }
  if (state is CoroutineFailure) {
    val cause = state.cause
    // Cancellations from another owner, and all other failures, are rethrown.
    if (cause !is JobCancellation || cause.owner !== this) {
      throw cause
    }
    // On the scope's own cancellation, a failure from the block is rethrown. Otherwise its raw
    // value is returned unwrapped.
    if (result is CoroutineFailure) {
      throw result.cause
    }
    return result
  }
  return CoroutineResult.wrap(state)
}
