/*
 * The constants hold no codes or text; each is only a tag. BillingResult carries the user message
 * beside it, so adding a constant changes no stored value.
 */
package com.ixletro.calendar2015.premium.billing.models;

/**
 * Why a billing step failed: the Play Billing response codes (BillingErrorHandler maps them) and
 * the app's own network, server and purchase errors.
 */
public enum BillingError {
    USER_CANCELED,
    SERVICE_UNAVAILABLE,
    BILLING_UNAVAILABLE,
    ITEM_UNAVAILABLE,
    DEVELOPER_ERROR,
    ERROR,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED,
    SERVICE_DISCONNECTED,
    FEATURE_NOT_SUPPORTED,
    SERVICE_TIMEOUT,
    NETWORK_ERROR,
    NO_INTERNET,
    SERVER_ERROR_404,
    SERVER_ERROR_500,
    SERVER_ERROR_UNKNOWN,
    PAYMENT_FAILED,
    ACKNOWLEDGEMENT_FAILED,
    PURCHASE_NOT_FOUND,
    UNKNOWN
}
