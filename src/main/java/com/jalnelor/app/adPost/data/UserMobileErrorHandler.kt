/*
 * Swallows exceptions thrown upstream so the flow just ends; exceptions from downstream collectors
 * still propagate.
 */
package com.jalnelor.app.adPost.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal fun <T> Flow<T>.ignoreErrors(): Flow<T> = catch { }
