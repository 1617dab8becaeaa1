/*
 * Wraps a source flow so each collector receives only its File emissions, filtered through
 * FileLastEventCollector.
 */
package com.jalnelor.app.forum.postDetails.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
private class FileLastEventFlow<T>(
    private val source: Flow<T>,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(FileLastEventCollector(collector) as FlowCollector<T>)
    }
}
