/*
 * Declares an empty singleton object holding no members or state.
 */
package com.jalnelor.common.di

object SimpleCacheSingleton
