// Stand-in for the Google Play Billing Library (not served by Maven Central): a product as the store
// describes it, read from the store's JSON (here the stand-in's billing/products.json).
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final String json;
    private final JSONObject product;
    private final List<SubscriptionOfferDetails> offers = new ArrayList<>();

    ProductDetails(String json) throws JSONException {
        this.json = json;
        product = new JSONObject(json);
        JSONArray array = product.optJSONArray("subscriptionOfferDetails");
        for (int i = 0; array != null && i < array.length(); i++) {
            offers.add(new SubscriptionOfferDetails(array.getJSONObject(i)));
        }
    }

    @NonNull
    public String getProductId() {
        return product.optString("productId");
    }

    @NonNull
    public String getProductType() {
        return product.optString("type");
    }

    @NonNull
    public String getName() {
        return product.optString("name");
    }

    @NonNull
    public String getDescription() {
        return product.optString("description");
    }

    @Nullable
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers.isEmpty() ? null : offers;
    }

    @NonNull
    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject offer) throws JSONException {
            // Only the offer token and phases are kept, while Play Billing also exposes base plan
            // id, offer id and tags.
            offerToken = offer.getString("offerIdToken");
            pricingPhases = new PricingPhases(offer.getJSONArray("pricingPhases"));
        }

        @NonNull
        public String getOfferToken() {
            return offerToken;
        }

        @NonNull
        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; i < phases.length(); i++) {
                pricingPhaseList.add(new PricingPhase(phases.getJSONObject(i)));
            }
        }

        @NonNull
        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(JSONObject phase) {
            // Only the formatted price is read, while Play Billing's phase also reports amount,
            // currency and billing period.
            formattedPrice = phase.optString("formattedPrice");
        }

        @NonNull
        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
