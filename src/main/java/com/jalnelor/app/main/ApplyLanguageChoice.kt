/*
 * Sets the activity's locale from the string currently held in the reference.
 */
package com.jalnelor.app.main

import com.jalnelor.common.utils.setLocale
import kotlin.jvm.internal.Ref

suspend fun applyLanguageChoice(activity: MainActivity, code: Ref.ObjectRef<String>) {
    setLocale(activity, code.element)
}
