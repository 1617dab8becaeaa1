/*
 * An empty abstract base type with no members or behavior.
 */
package com.jalnelor.nativeandroidchat.workmanager;

public abstract class WorkManagerBase {
}
