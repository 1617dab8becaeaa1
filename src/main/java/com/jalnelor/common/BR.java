package com.jalnelor.common;

/**
 * Data binding variable ids, the same as InnerBrLookup of DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
