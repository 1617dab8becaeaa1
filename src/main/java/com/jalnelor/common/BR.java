package com.jalnelor.common;

/**
 * Data binding variable ids.
 */
public class BR {
  /**
   * Zero is taken by allBindingId, so other variable ids must differ from it.
   */
  public static final int allBindingId = 0;

  public static final int viewModelBindingId = 35;

}
