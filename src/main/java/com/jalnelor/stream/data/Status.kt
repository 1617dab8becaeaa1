/*
 * Outcome states; Resource's factories only ever set SUCCESS or ERROR.
 */
package com.jalnelor.stream.data

enum class Status{
    SUCCESS , ERROR , LOADING
}
