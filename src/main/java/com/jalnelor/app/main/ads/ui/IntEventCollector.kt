package com.jalnelor.app.main.ads.ui

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only the integer values to [collector]. */
class IntEventCollector(private val collector: FlowCollector<Int>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values of any other type, including null, are dropped silently.
        if (value is Int) {
            collector.emit(value)
        }
    }
}
