/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package com.jalnelor.app.postDetails.ui;

public abstract class PostDetailsBase {
}
