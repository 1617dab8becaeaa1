/*
 * Forwards only File values to the wrapped collector and silently drops every other value the
 * upstream flow emits.
 */
package com.jalnelor.app.forum.postDetails.presentation

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class FileLastEventCollector<in T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is File) {
            collector.emit(value as T)
        }
    }
}
