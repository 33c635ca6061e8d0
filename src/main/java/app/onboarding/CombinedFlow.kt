/*
 * Builds the onboarding conditions flow on the library's internal combineInternal, which the
 * file-level suppression makes callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Emits new conditions whenever any of the source flows produces a value.
internal class CombinedFlow(
    private val flows: Array<Flow<*>>,
    private val vm: OnboardingViewModel
) : Flow<OnboardingConditions> {
    override suspend fun collect(collector: FlowCollector<OnboardingConditions>) {
        // No conditions are emitted until every source flow has produced at least one value.
        collector.combineInternal(
            flows,
            arrayFactory = ValueArrayFactory(flows),
            transform = CombineValuesTransform(vm)
        )
    }
}
