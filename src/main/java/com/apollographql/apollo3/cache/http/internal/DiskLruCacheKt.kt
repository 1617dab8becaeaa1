/*
 * Adapts java.io.File arguments to an okio FileSystem by turning each File into an okio Path and
 * calling the matching okio operation. The inline functions with other names just forward to those
 * converting functions, so both sets of names reach the same okio calls.
 */
package com.apollographql.apollo3.cache.http.internal

import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Sink

@Suppress("NOTHING_TO_INLINE")
internal inline fun FileSystem.openSource(file: File) = source(file)

internal fun FileSystem.source(file: File) = source(file.toOkioPath())

@Suppress("NOTHING_TO_INLINE")
internal inline fun FileSystem.openSink(file: File) = sink(file)

/**
 * An existing file is opened as it is. Only a missing file causes its parent directories and the
 * file itself to be created first.
 */
internal fun FileSystem.sink(file: File): Sink {
  if (!file.exists()) {
    // Create the parent folders and the file before opening the sink
    file.parentFile.mkdirs()
    file.createNewFile()
  }
  return sink(file.toOkioPath())
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun FileSystem.openAppendingSink(file: File) = appendingSink(file)

internal fun FileSystem.appendingSink(file: File) = appendingSink(file.toOkioPath())

internal fun FileSystem.delete(file: File) = delete(file.toOkioPath())

internal fun FileSystem.deleteRecursively(file: File) = deleteRecursively(file.toOkioPath())

internal fun FileSystem.exists(file: File) = exists(file.toOkioPath())

/**
 * A file whose metadata reports no size is counted as 0 bytes.
 */
internal fun FileSystem.sizeOf(file: File) = metadata(file.toOkioPath()).size ?: 0L

internal fun FileSystem.atomicMove(from: File, to: File) = atomicMove(from.toOkioPath(), to.toOkioPath())

/**
 * Forwards straight to delete, so it behaves exactly like it.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun FileSystem.deleteQuietly(file: File) = delete(file)

@Suppress("NOTHING_TO_INLINE")
internal inline fun FileSystem.deleteRecursivelyQuietly(file: File) = deleteRecursively(file)

@Suppress("NOTHING_TO_INLINE")
internal inline fun FileSystem.existsQuietly(file: File) = exists(file)

@Suppress("NOTHING_TO_INLINE")
internal inline fun FileSystem.moveAtomically(from: File, to: File) = atomicMove(from, to)

@Suppress("NOTHING_TO_INLINE")
internal inline fun FileSystem.fileSize(file: File) = sizeOf(file)
