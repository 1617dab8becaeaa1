/*
 * Declares an empty callback interface that defines no methods to implement.
 */
package com.jalnelor.app.api.callbacks

interface AdsFetchCallback
