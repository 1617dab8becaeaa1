/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package com.jalnelor.app.adPost.presentation;

public abstract class AdPostPresentationBase {
}
