// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

public class BroadcastException extends RuntimeException {
    private final String source;
    private final ErrorType type;
    private final int code;
    private final String detail;
    private final boolean fatal;

    public BroadcastException(String source, ErrorType type, int code, String detail, boolean fatal) {
        super(source + ": " + type + " (" + code + "): " + detail);
        this.source = source;
        this.type = type;
        this.code = code;
        this.detail = detail;
        this.fatal = fatal;
    }

    /** The urn of the device, or the component, that raised the error. */
    public String getSource() {
        return source;
    }

    public ErrorType getError() {
        return type;
    }

    public boolean isFatal() {
        return fatal;
    }
}
