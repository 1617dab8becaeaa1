package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

/**
 * Subclasses supply flowCollect; collect picks the cheapest way to run it: in place, undispatched
 * in a merged context, or through a channel.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val upstream: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // Runs flowCollect in newContext without dispatching, while emissions go back to the collector's own context
    suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        // The collector is wrapped with the caller's context before switching, so emissions run in
        // the caller's context rather than newContext.
        val originalContextCollector = collector.withUndispatchedContextCollector(coroutineContext)
        withContextUndispatched(newContext, originalContextCollector, block = { flowCollect(it) })
    }

    // Slow path when output channel is required
    public override suspend fun collectTo(scope: ProducerScope<T>) {
        // Every value goes into the scope's channel, so the channel's capacity and overflow rules
        // apply.
        flowCollect(SendingCollector(scope))
    }

    public override suspend fun collect(collector: FlowCollector<T>) {
        // Without a requested buffer, try to collect without creating a channel
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val currentContext = coroutineContext
            val newContext = currentContext.newCoroutineContext(context)
            // An equal merged context means this operator adds nothing, so collect directly in the
            // current coroutine.
            if (newContext == currentContext) {
                flowCollect(collector)
                return
            }

            // Same dispatcher: execute directly in the new context without dispatching
            if (newContext[ContinuationInterceptor] == currentContext[ContinuationInterceptor]) {
                collectWithContextUndispatched(collector, newContext)
                return
            }
        }

        // Slow path -- produce in a separate coroutine
        super.collect(collector)
    }

    public override fun toString(): String = "$upstream -> ${super.toString()}"
}
