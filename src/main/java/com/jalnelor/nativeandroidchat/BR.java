package com.jalnelor.nativeandroidchat;

/**
 * Binding variable ids. ALL (0) notifies every bound property at once.
 */
public class BR {
  public static final int ALL = 0;

  public static final int commonVariableId = 4;

  public static final int secondaryCommonVariableId = 38;
}
