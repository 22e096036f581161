/*
 * Callbacks a host implements to receive the two payment choices made in the payment sheet.
 */
package com.ixletro.calendar2015.screens.activities.payment;

public interface PaymentActionListener {
    void onWatchAdsClicked();

    void onBuyCoffeeClicked();
}
