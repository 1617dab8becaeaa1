/*
 * Declares an empty internal marker interface with no members.
 */
package com.jalnelor.common.utils

internal interface JsonParser
