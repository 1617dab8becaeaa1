/*
 * Holds either an error or a value, never null, through the Error and Value subclasses; the static
 * error and value factories build them. Each operation works by dispatch: Value runs the
 * value-side callback and Error the error-side one, so callers branch through ifOk, ifError, run,
 * fold, map and flatMap instead of testing isOk. map and flatMap on an Error carry the same error
 * forward under the new value type.
 */
package com.amazonaws.ivs.broadcast;

import java.util.function.Consumer;
import java.util.function.Function;

import java.util.NoSuchElementException;
import java.util.Objects;

abstract class Result<Err, R> {
    public Result() {
    }

    public static <Err, R> Result<Err, R> error(Err val) {
        Objects.requireNonNull(val);
        return new Error<>(val);
    }

    public static <Err, R> Result<Err, R> value(R val) {
        Objects.requireNonNull(val);
        return new Value<>(val);
    }

    public static class Error<Err, R> extends Result<Err, R> {
        private final Err error;

        public Error(Err error) {
            Objects.requireNonNull(error);

            this.error = error;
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
        public Err getError() {
            return error;
        }

        @Override
        public Result<Err, R> ifOk(Consumer<R> op) {
            return this;
        }

        @Override
        public Result<Err, R> ifError(Consumer<Err> op) {
            op.accept(error);
            return this;
        }

        @Override
        public <U> Result<Err, U> map(Function<R, U> op) {
            // A new Error is built because the value type parameter changes from R to U.
            return Result.error(error);
        }

        @Override
        public <U> Result<Err, U> flatMap(Function<R, Result<Err, U>> op) {
            return Result.error(error);
        }

        @Override
        public void run(Consumer<Err> opError, Consumer<R> opOk) {
            opError.accept(error);
        }

        @Override
        public <U> U fold(Function<Err, U> opError, Function<R, U> opOk) {
            return opError.apply(error);
        }
    }

    public static final class Value<Err, R> extends Result<Err, R> {
        private final R value;

        public Value(R value) {
            Objects.requireNonNull(value);

            this.value = value;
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
        public R getValue() {
            return value;
        }

        @Override
        public Result<Err, R> ifOk(Consumer<R> op) {
            op.accept(value);
            return this;
        }

        @Override
        public Result<Err, R> ifError(Consumer<Err> op) {
            return this;
        }

        @Override
        public <U> Result<Err, U> map(Function<R, U> op) {
            // The mapped result goes through Result.value, so an op that returns null throws
            // NullPointerException.
            return Result.value(op.apply(value));
        }

        @Override
        public <U> Result<Err, U> flatMap(Function<R, Result<Err, U>> op) {
            // The Result from op is returned as is, which lets op turn a value into an error.
            return op.apply(value);
        }

        @Override
        public void run(Consumer<Err> opError, Consumer<R> opOk) {
            opOk.accept(value);
        }

        @Override
        public <U> U fold(Function<Err, U> opError, Function<R, U> opOk) {
            return opOk.apply(value);
        }
    }

    public abstract boolean isError();

    public abstract boolean isOk();

    /**
     * The base accessors throw NoSuchElementException; only Error overrides getError and only
     * Value overrides getValue, so calling the wrong one throws.
     */
    public Err getError() {
        throw new NoSuchElementException();
    }

    public R getValue() {
        throw new NoSuchElementException();
    }

    public R getOr(R or) {
        // On an Error the fallback is returned, even if it is null; on a Value the held value is
        // returned.
        return fold(err -> or, value -> this.getValue());
    }

    public abstract Result<Err, R> ifOk(Consumer<R> op);

    public abstract Result<Err, R> ifError(Consumer<Err> op);

    public abstract <U> Result<Err, U> map(Function<R, U> op);

    public abstract <U> Result<Err, U> flatMap(Function<R, Result<Err, U>> op);

    public abstract void run(Consumer<Err> opError, Consumer<R> opOk);

    public abstract <U> U fold(Function<Err, U> opError, Function<R, U> opOk);

}
