/*
 * Declares an empty singleton object that holds no members.
 */
package com.jalnelor.app.story.ui

object Consts
