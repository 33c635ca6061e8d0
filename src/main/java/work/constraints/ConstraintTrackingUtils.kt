/*
 * Adds properties on a worker result future whose getters complete it. isConstraintsMet sets
 * failure and isConstraintsNotMet sets retry. Reading one therefore has a side effect, and a later
 * read finds the future already done.
 */
package work.constraints

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

val SettableFuture<ListenableWorker.Result>.isConstraintsMet: Boolean
    get() = this.hasMetConstraints

val SettableFuture<ListenableWorker.Result>.isConstraintsNotMet: Boolean
    get() = this.hasUnmetConstraints

// Completes the future with a worker result; true if this call set it.
private val SettableFuture<ListenableWorker.Result>.hasMetConstraints: Boolean
    get() = this.set(ListenableWorker.Result.failure())

private val SettableFuture<ListenableWorker.Result>.hasUnmetConstraints: Boolean
    get() = this.set(ListenableWorker.Result.retry())
