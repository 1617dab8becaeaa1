package com.jalnelor.app.main.ads.ui

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only the boolean values to [collector]. */
class BoolEventCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values of any other type, including null, are dropped silently.
        if (value is Boolean) {
            collector.emit(value)
        }
    }
}
