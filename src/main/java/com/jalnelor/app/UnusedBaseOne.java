/*
 * Empty abstract class; it declares no fields, methods or constructors of its own.
 */
package com.jalnelor.app;

public abstract class UnusedBaseOne {
}
