/*
 * Namespace holding an empty listener interface with no methods to implement.
 */
package com.jalnelor.app.postDetails.ui

object ClickedTag {
    interface OnTagClickedListener
}
