/*
 * Immutable outcome built only through the static factories, since the constructor is private.
 * success sets data and an optional message with error null; error sets the error and message with
 * data null. Test isSuccess before reading getData, because data is null on every failure and
 * getError is null on every success.
 */
package com.ixletro.calendar2015.premium.billing.models;

/**
 * Outcome of a billing step: its data on success, or the error and a message for the user.
 */
public class BillingResult<T> {
    private final boolean success;
    private final T data;
    private final BillingError error;
    private final String message;

    private BillingResult(boolean success, T data, BillingError error, String message) {
        this.success = success;
        this.data = data;
        this.error = error;
        this.message = message;
    }

    public static <T> BillingResult<T> success(T data) {
        return new BillingResult<>(true, data, null, null);
    }

    /**
     * A success may still carry a message for the user.
     */
    public static <T> BillingResult<T> success(T data, String message) {
        return new BillingResult<>(true, data, null, message);
    }

    public static <T> BillingResult<T> error(BillingError error, String message) {
        return new BillingResult<>(false, null, error, message);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public BillingError getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
