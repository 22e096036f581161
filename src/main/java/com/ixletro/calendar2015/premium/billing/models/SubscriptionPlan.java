/*
 * Immutable plan record set once by the constructor. priceAmountMicros is the price in millionths
 * of the currency unit, as Play Billing reports it, so 4990000 with currencyCode USD means 4.99
 * USD. formattedPrice is the store's ready-to-show text for that same amount.
 */
package com.ixletro.calendar2015.premium.billing.models;

/**
 * A premium plan as the store lists it (ProductDetailsManager builds one per product).
 */
public class SubscriptionPlan {
    private final String productId;
    private final String planType;
    private final String title;
    private final String description;
    private final String formattedPrice;
    private final long priceAmountMicros;
    private final String currencyCode;
    private final boolean featured;

    public SubscriptionPlan(String productId, String planType, String title, String description,
                            String formattedPrice, long priceAmountMicros, String currencyCode,
                            boolean featured) {
        this.productId = productId;
        this.planType = planType;
        this.title = title;
        this.description = description;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.currencyCode = currencyCode;
        this.featured = featured;
    }

    /**
     * Shows the price both as text and in micros with the currency, e.g. "price=$4.99 (4990000
     * micros USD)".
     */
    @Override
    public String toString() {
        return "SubscriptionPlan{productId=" + productId + ", planType=" + planType + ", title=" + title
                + ", description=" + description + ", price=" + formattedPrice + " (" + priceAmountMicros
                + " micros " + currencyCode + "), featured=" + featured + "}";
    }
}
