/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.jalnelor.app.forum.edit.presentation;

public abstract class EditForumBase {
}
