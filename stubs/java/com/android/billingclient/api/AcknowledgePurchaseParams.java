// Stand-in for the Google Play Billing Library (not served by Maven Central).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class AcknowledgePurchaseParams {
    private String purchaseToken;

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        @NonNull
        public Builder setPurchaseToken(@NonNull String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        @NonNull
        public AcknowledgePurchaseParams build() {
            // No check that a token was set; Play Billing throws here.
            return params;
        }
    }
}
