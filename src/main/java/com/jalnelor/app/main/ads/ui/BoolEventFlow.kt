/*
 * Narrows an untyped flow to Boolean values, dropping every element that is not a Boolean.
 */
package com.jalnelor.app.main.ads.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoolEventFlow(private val flow: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BoolEventCollector(collector))
    }
}
