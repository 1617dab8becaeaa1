// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

public enum ErrorType {
    ERROR,
    ERROR_INVALID_PARAMETER,
    ERROR_INVALID_STATE,
    ERROR_NOT_AVAILABLE,
    ERROR_NOT_SUPPORTED,
    ERROR_WRONG_THREAD,
    ERROR_DEVICE_DISCONNECTED,
}
