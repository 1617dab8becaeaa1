// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

/** A failed EGL call and its EGL error code. */
class EGLException extends Exception {
    EGLException(String call, int error) {
        super(call + " failed: EGL error 0x" + Integer.toHexString(error));
    }
}
