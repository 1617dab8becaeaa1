/*
 * Holds either a non-null value or a non-null error, through its two nested variants Value and
 * Error. Callers build one with value or error. map and flatMap transform it, running their
 * function only on a Value and passing an Error through. fold, run, ifOk, ifError and getOr
 * consume it. getValue and getError throw NoSuchElementException on the wrong variant, so check
 * isOk or isError first. For example, value(2).map(x -> x + 1) gives a Value of 3, while
 * error(e).map(...) gives an Error of e without calling the function.
 */
package com.amazonaws.ivs.player;

import androidx.annotation.NonNull;

import java.util.NoSuchElementException;
import java.util.Objects;

abstract class Result<Err, R> {
    public Result() {}

    public static final class Value<Err, R> extends Result<Err, R> {
        @NonNull
        private final R value;

        public Value(@NonNull R val) {
            // Null is rejected both here and in the value factory, so a Value never holds null.
            Objects.requireNonNull(val);
            this.value = val;
        }

        @Override
        public <U> Result<Err, U> map(@NonNull Function<R, U> fn) {
            // A null returned by fn makes Result.value throw NullPointerException instead of
            // building a Value.
            return Result.value(fn.apply(value));
        }

        @Override
        public <U> Result<Err, U> flatMap(@NonNull Function<R, Result<Err, U>> fn) {
            // fn's Result is returned as-is, so a step that fails turns the rest of a chain into
            // an Error.
            return fn.apply(value);
        }

        @Override
        public <U> U fold(@NonNull Function<Err, U> onError, @NonNull Function<R, U> onValue) {
            return onValue.apply(value);
        }

        @Override
        public void run(@NonNull Consumer<Err> onError, @NonNull Consumer<R> onValue) {
            onValue.accept(value);
        }

        @Override
        public Result<Err, R> ifError(@NonNull Consumer<Err> fn) {
            return this;
        }

        @Override
        public boolean isError() {
            return false;
        }

        @Override
        public boolean isOk() {
            return true;
        }

        @Override
        public Result<Err, R> ifOk(@NonNull Consumer<R> fn) {
            // Returning this lets success and failure handling chain, as in ifOk(a).ifError(b).
            fn.accept(value);
            return this;
        }

        @Override
        public R getValue() {
            return value;
        }
    }

    public static class Error<Err, R> extends Result<Err, R> {
        @NonNull
        private final Err error;

        public Error(@NonNull Err val) {
            Objects.requireNonNull(val);
            this.error = val;
        }

        @Override
        public <U> Result<Err, U> map(@NonNull Function<R, U> fn) {
            // The same error is rewrapped under the new value type U; fn is never called.
            return Result.error(error);
        }

        @Override
        public <U> Result<Err, U> flatMap(@NonNull Function<R, Result<Err, U>> fn) {
            return Result.error(error);
        }

        @Override
        public <U> U fold(@NonNull Function<Err, U> onError, @NonNull Function<R, U> onValue) {
            return onError.apply(error);
        }

        @Override
        public void run(@NonNull Consumer<Err> onError, @NonNull Consumer<R> onValue) {
            onError.accept(error);
        }

        @Override
        public Result<Err, R> ifError(@NonNull Consumer<Err> fn) {
            fn.accept(error);
            return this;
        }

        @Override
        public boolean isError() {
            return true;
        }

        @Override
        public boolean isOk() {
            return false;
        }

        @Override
        public Result<Err, R> ifOk(@NonNull Consumer<R> onOk) {
            return this;
        }

        @Override
        public Err getError() {
            return error;
        }
    }

    public static <Err, R> Result<Err, R> value(@NonNull R val) {
        Objects.requireNonNull(val);
        return new Value<>(val);
    }

    public static <Err, R> Result<Err, R> error(@NonNull Err val) {
        Objects.requireNonNull(val);
        return new Error<>(val);
    }

    @NonNull
    public abstract <U> Result<Err, U> map(@NonNull Function<R, U> fn);

    @NonNull
    public abstract <U> Result<Err, U> flatMap(@NonNull Function<R, Result<Err, U>> fn);

    public R getOr(R alt) {
        // On an Error the alternative is returned, and it may be null. On a Value the stored value
        // is returned.
        return fold((Err x) -> alt, (R value) -> getValue());
    }

    public abstract <U> U fold(@NonNull Function<Err, U> onError, @NonNull Function<R, U> onValue);

    /**
     * Both getters throw by default; each variant overrides only its own, so the wrong getter
     * fails loudly.
     */
    public R getValue() {
        throw new NoSuchElementException();
    }

    public Err getError() {
        throw new NoSuchElementException();
    }

    public abstract void run(@NonNull Consumer<Err> onError, @NonNull Consumer<R> onValue);

    @NonNull
    public abstract Result<Err, R> ifError(@NonNull Consumer<Err> fn);

    @NonNull
    public abstract Result<Err, R> ifOk(@NonNull Consumer<R> onOk);

    public abstract boolean isError();

    public abstract boolean isOk();
}
