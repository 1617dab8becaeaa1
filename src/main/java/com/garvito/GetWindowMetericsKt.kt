/*
 * Declares an empty class named GetWindowMetericsKt with no members or state.
 */
package com.garvito

class GetWindowMetericsKt
