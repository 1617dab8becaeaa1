/*
 * Declares an abstract class with no state and no behaviour of its own.
 */
package com.amazonaws.ivs.broadcast;

public abstract class BaseTypePlain {
}
