/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.jalnelor.common.di

object DatabaseProviderSingleton
