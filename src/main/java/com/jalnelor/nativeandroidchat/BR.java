package com.jalnelor.nativeandroidchat;

/**
 * Binding variable ids, the same as InnerBrLookup of DataBinderMapperImpl. _all (0) notifies every
 * bound property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int eventHandler = 1;

  public static final int viewModel = 2;

  public static final int vm = 3;
}
