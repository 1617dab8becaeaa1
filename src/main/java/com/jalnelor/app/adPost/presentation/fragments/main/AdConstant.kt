/*
 * Declares an empty singleton object with no members or state.
 */
package com.jalnelor.app.adPost.presentation.fragments.main

object AdConstant
