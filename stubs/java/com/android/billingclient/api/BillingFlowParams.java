// Stand-in for the Google Play Billing Library (not served by Maven Central): what a purchase flow buys.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    private List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
    private SubscriptionUpdateParams subscriptionUpdateParams;

    private BillingFlowParams() {
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        @NonNull
        public Builder setProductDetailsParamsList(@NonNull List<ProductDetailsParams> productDetailsParamsList) {
            params.productDetailsParamsList = new ArrayList<>(productDetailsParamsList);
            return this;
        }

        @NonNull
        public Builder setSubscriptionUpdateParams(@NonNull SubscriptionUpdateParams subscriptionUpdateParams) {
            params.subscriptionUpdateParams = subscriptionUpdateParams;
            return this;
        }

        @NonNull
        public BillingFlowParams build() {
            // No check that the product list is non-empty; Play Billing throws on an empty one.
            return params;
        }
    }

    public static final class ProductDetailsParams {
        private ProductDetails productDetails;
        private String offerToken;

        @NonNull
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ProductDetailsParams params = new ProductDetailsParams();

            @NonNull
            public Builder setProductDetails(@NonNull ProductDetails productDetails) {
                params.productDetails = productDetails;
                return this;
            }

            @NonNull
            public Builder setOfferToken(@NonNull String offerToken) {
                params.offerToken = offerToken;
                return this;
            }

            @NonNull
            public ProductDetailsParams build() {
                // A subscription without an offer token is accepted here, while Play Billing
                // throws.
                return params;
            }
        }
    }

    public static final class SubscriptionUpdateParams {
        private String oldPurchaseToken;
        private int replacementMode;

        public @interface ReplacementMode {
            int CHARGE_PRORATED_PRICE = 2;
        }

        @NonNull
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final SubscriptionUpdateParams params = new SubscriptionUpdateParams();

            @NonNull
            public Builder setOldPurchaseToken(@NonNull String purchaseToken) {
                params.oldPurchaseToken = purchaseToken;
                return this;
            }

            @NonNull
            public Builder setSubscriptionReplacementMode(int subscriptionReplacementMode) {
                params.replacementMode = subscriptionReplacementMode;
                return this;
            }

            @NonNull
            public SubscriptionUpdateParams build() {
                // Accepts a missing old purchase token, which Play Billing rejects with an
                // exception.
                return params;
            }
        }
    }
}
