package com.jalnelor.app;

/**
 * Holds no constants, so nothing can reference a field of it.
 */
public class BR {
}
