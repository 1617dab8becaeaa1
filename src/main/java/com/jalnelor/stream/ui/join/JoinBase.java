/*
 * Empty abstract class with no members, so it adds nothing to subclasses.
 */
package com.jalnelor.stream.ui.join;

public abstract class JoinBase {
}
