/*
 * Enumerates three result states: success, error and loading.
 */
package com.jalnelor.common.di

enum class Status { SUCCESS, ERROR, LOADING }
