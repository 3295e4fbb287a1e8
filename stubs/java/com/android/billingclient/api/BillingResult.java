// Stand-in for the Google Play Billing Library (not served by Maven Central): a response code and message.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    public String getDebugMessage() {
        return debugMessage;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingResult result = new BillingResult();

        @NonNull
        public Builder setResponseCode(int responseCode) {
            result.responseCode = responseCode;
            return this;
        }

        @NonNull
        public Builder setDebugMessage(@NonNull String debugMessage) {
            result.debugMessage = debugMessage;
            return this;
        }

        @NonNull
        public BillingResult build() {
            // Returns the builder's own instance, so later setters change results already built;
            // Play Billing builds a new one.
            return result;
        }
    }
}
