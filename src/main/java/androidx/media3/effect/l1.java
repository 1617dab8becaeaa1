/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package androidx.media3.effect;

public abstract class l1 {
}
