// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

import java.util.ArrayList;
import java.util.List;

/** The GL error codes raised after one call. */
class GLError {
    final String label;
    final List<Integer> codes = new ArrayList<>();

    GLError(String label) {
        this.label = label;
    }

    void appendErrorCode(int code) {
        codes.add(code);
    }

    @Override
    public String toString() {
        return label + " " + codes;
    }
}
