/*
 * Empty abstract base with no members; it can only be subclassed, never instantiated directly.
 */
package com.jalnelor.common.utils;

public abstract class BaseManager {
}
