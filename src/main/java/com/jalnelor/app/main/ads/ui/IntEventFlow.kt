/*
 * Narrows an untyped flow to Int values, dropping every element that is not an Int.
 */
package com.jalnelor.app.main.ads.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntEventFlow(private val flow: Flow<Any?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(IntEventCollector(collector))
    }
}
