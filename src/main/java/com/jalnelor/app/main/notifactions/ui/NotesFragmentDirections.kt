/*
 * Declares nothing but an empty companion object; the class has no members.
 */
package com.jalnelor.app.main.notifactions.ui

class NotesFragmentDirections {
    companion object
}
