// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

import java.util.ArrayList;
import java.util.List;

/** The GL errors gathered over a sequence of GL calls. */
class GLException extends Exception {
    final List<GLError> errors = new ArrayList<>();

    GLException() {
    }

    GLException(GLError error) {
        errors.add(error);
    }

    void appendErrors(GLException other) {
        errors.addAll(other.errors);
    }

    @Override
    public String getMessage() {
        return errors.toString();
    }
}
