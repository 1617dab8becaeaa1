/*
 * Declares an empty singleton with no members, state or behavior.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

object VideoOperation
