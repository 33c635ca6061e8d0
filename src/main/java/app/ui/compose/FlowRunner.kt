/*
 * Drives an item queue in a loop tied to the calling coroutine. runWithRetry opens a queue on the
 * source, runs the block, then waits until no snapshot item is pending, and repeats while the
 * caller's job stays active. Cancellation thrown inside a pass is absorbed and followed by a drain
 * while the caller is still active; once the caller is inactive it is rethrown.
 */
package app.ui.compose

import items.ItemQueue
import items.ItemSource
import items.RunMode
import java.util.concurrent.CancellationException
import jobs.isActive
import kotlin.coroutines.coroutineContext

abstract class FlowRunner {

    companion object {
        @JvmStatic
        suspend fun ItemQueue.runUntilIdle(mode: RunMode = RunMode.Final) {
            // Skips awaiting entirely when the current snapshot already has nothing pending.
            if (hasNoPendingItems()) return

            do {
                val snapshot = awaitSnapshot(mode)
            } while (snapshot.items().any { it.isPending() })
        }

        @JvmStatic
        fun ItemQueue.hasNoPendingItems(): Boolean =
            currentSnapshot()
                .items()
                .none { it.isPending() }

        @JvmStatic
        suspend fun runWithRetry(
            source: ItemSource,
            block: suspend ItemQueue.() -> Unit,
        ) {
            // Captured outside withQueue so the loop tests the caller's context.
            val parentJob = coroutineContext

            source.withQueue {
                while (parentJob.isActive()) {
                    try {
                        block()
                    } catch (error: CancellationException) {
                        if (parentJob.isActive()) {
                            runUntilIdle()
                            continue
                        }
                        throw error
                    }

                    try {
                        runUntilIdle()
                    } catch (error: CancellationException) {
                        if (parentJob.isActive()) {
                            runUntilIdle()
                        } else {
                            throw error
                        }
                    }
                }
            }
        }
    }
}
