/*
 * Builds a read-only snapshot of a collection by copying its elements, in iteration order, into a
 * new ArrayList that is then wrapped as unmodifiable.
 */
package com.amazonaws.ivs.broadcast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class CollectionCopies {
    // Copies the collection into an unmodifiable list, rejecting null elements
    public static List unmodifiableCopy(Collection input) {
        ArrayList out = new ArrayList<>(input.size());
        for (Object e : input) {
            // A null element throws NullPointerException and no list is returned; a null input
            // fails earlier, at input.size().
            Objects.requireNonNull(e);
            out.add(e);
        }
        return Collections.unmodifiableList(out);
    }
}
