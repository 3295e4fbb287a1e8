// Stand-in for the Google Play Billing Library (not served by Maven Central): a purchase as the
// store reports it (its JSON). The stand-in store never reports one.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final JSONObject parsed;

    public Purchase(@NonNull String jsonPurchaseInfo, @NonNull String signature) throws JSONException {
        this.parsed = new JSONObject(jsonPurchaseInfo);
    }

    @NonNull
    public String getPurchaseToken() {
        return parsed.optString("token", parsed.optString("purchaseToken"));
    }

    @NonNull
    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = parsed.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (parsed.has("productId")) {
            products.add(parsed.optString("productId"));
        }
        return products;
    }

    /** The store's JSON says 4 for a pending purchase; any other value is a completed one. */
    public int getPurchaseState() {
        return parsed.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public long getPurchaseTime() {
        return parsed.optLong("purchaseTime");
    }

    @NonNull
    public String getDeveloperPayload() {
        return parsed.optString("developerPayload");
    }

    public boolean isAcknowledged() {
        return parsed.optBoolean("acknowledged", true);
    }
}
