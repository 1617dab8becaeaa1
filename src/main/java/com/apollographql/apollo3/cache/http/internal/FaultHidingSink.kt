/*
 * Passes writes, flushes and closes to a delegate sink until one of them throws an IOException.
 * That first exception goes to the overridable onError and is not rethrown.
 */
package com.apollographql.apollo3.cache.http.internal

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

internal open class FaultHidingSink(
    delegate: Sink,
) : ForwardingSink(delegate) {
    /**
     * Set on the first failure and never cleared, so every later call returns early.
     */
    private var failed = false

    open fun onError(e: IOException) = Unit

    override fun close() {
        if (failed) {
            return
        }
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        if (failed) {
            return
        }
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }

    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        if (failed) {
            // Consuming the bytes keeps the caller's buffer draining as if they were written: a
            // 100-byte write after a failure still removes 100 bytes.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
