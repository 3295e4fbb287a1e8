// Stand-in for the Google Play Billing Library (not served by Maven Central). The store is not
// rebuilt: products come from the class-path file billing/products.json, a purchase flow always
// ends cancelled (nothing is sold), so no purchase exists to acknowledge.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Every call answers on the main looper without contacting the Play Store, and the ready flag set
 * by startConnection's posted callback gates product queries and purchase flows.
 */
public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        // The context is ignored here, unlike Play Billing, which binds to the store through it.
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases(@NonNull PendingPurchasesParams params) {
            return this;
        }

        @NonNull
        public BillingClient build() {
            // Builds even with no listener or no pending-purchases call, where Play Billing
            // throws.
            return new BillingClient(listener);
        }
    }

    public void startConnection(@NonNull BillingClientStateListener listener) {
        main.post(() -> {
            // Setup always finishes OK, and onBillingServiceDisconnected is never called by this
            // stub.
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params, @NonNull ProductDetailsResponseListener listener) {
        main.post(() -> {
            List<ProductDetails> found = new ArrayList<>();
            if (!ready) {
                listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected."), found);
                return;
            }
            try (InputStream in = BillingClient.class.getResourceAsStream("/billing/products.json")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                JSONArray products = new JSONArray(bytes.toString(StandardCharsets.UTF_8.name()));
                for (int i = 0; i < products.length(); i++) {
                    ProductDetails details = new ProductDetails(products.getJSONObject(i).toString());
                    for (QueryProductDetailsParams.Product product : params.getProductList()) {
                        if (product.getProductId().equals(details.getProductId())
                                && product.getProductType().equals(details.getProductType())) {
                            found.add(details);
                        }
                    }
                }
            } catch (IOException | org.json.JSONException | NullPointerException e) {
                listener.onProductDetailsResponse(result(BillingResponseCode.ERROR, "Products unreadable: " + e), new ArrayList<>());
                return;
            }
            listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
        });
    }

    /** The flow opens, and the buyer leaves it without paying: the listener hears USER_CANCELED. */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
        }
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "The purchase was not completed."), null));
        return result(BillingResponseCode.OK, "");
    }

    /** The stand-in store sold nothing, so no purchase token is owned. */
    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(
                result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.")));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
