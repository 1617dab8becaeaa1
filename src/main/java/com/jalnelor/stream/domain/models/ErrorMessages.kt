/*
 * Maps server error-code strings to Android string resource ids, with one default resource for any
 * unknown code.
 */
package com.jalnelor.stream.domain.models

import com.jalnelor.stream.R

const val ERR_STREAM_HAS_END = "ERR_STREAM_HAS_END"
const val ERR_ACTIVE_STREAM_EXISTS = "ERR_ACTIVE_STREAM_EXISTS"
const val ERR_POST_NOT_FOUND = "ERR_POST_NOT_FOUND"
const val ERR_NOT_PARTICIPANT = "ERR_NOT_PARTICIPANT"
const val ERR_NOT_POST_AUTHOR = "ERR_NOT_POST_AUTHOR"
const val ERR_MAX_VIEWER_REACHED = "ERR_MAX_VIEWER_REACHED"
const val ERR_MAX_CHANNEL_REACHED = "ERR_MAX_CHANNEL_REACHED"
/**
 * The value differs from the constant's name, so matching compares against
 * ERR_POST_STREAM_HAS_BEEN_STOPPED.
 */
const val ERR_POST_STREAM_STOPPED_BY_ADMIN = "ERR_POST_STREAM_HAS_BEEN_STOPPED"

/**
 * A null code matches no branch and returns R.string.d, like any unlisted string.
 */
fun getErrorIdFromCode(code: String?): Int {
    return when (code) {
        ERR_STREAM_HAS_END -> R.string.j
        ERR_ACTIVE_STREAM_EXISTS -> R.string.c
        ERR_POST_NOT_FOUND -> R.string.i
        ERR_NOT_PARTICIPANT -> R.string.g
        ERR_NOT_POST_AUTHOR -> R.string.h
        ERR_MAX_VIEWER_REACHED -> R.string.f
        ERR_MAX_CHANNEL_REACHED -> R.string.e
        ERR_POST_STREAM_STOPPED_BY_ADMIN -> R.string.k
        else -> R.string.d
    }
}
