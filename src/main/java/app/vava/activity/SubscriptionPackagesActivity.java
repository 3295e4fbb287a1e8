package app.vava.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.vava.vpn.R;
import app.vava.vpn.databinding.ActivityPremiumBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The four subscription packages with the titles and prices the billing client returns. A tapped
 * package opens SubscribePackageActivity for it.
 */
public class SubscriptionPackagesActivity extends AppCompatActivity {
    private static final String TAG = "SUBSCRIPTION_CHECK";
    private ActivityPremiumBinding binding;
    private BillingClient billingClient;
    private String rootPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        rootPage = getIntent().getStringExtra("RootPage");

        binding.itemOneMonth.setOnClickListener(v -> openPackage(getString(R.string.item_one)));
        binding.itemThreeMonth.setOnClickListener(v -> openPackage(getString(R.string.item_two)));
        binding.itemSixMonth.setOnClickListener(v -> openPackage(getString(R.string.item_three)));
        binding.itemTwelveMonth.setOnClickListener(v -> openPackage(getString(R.string.item_four)));
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        billingClient = BillingClient.newBuilder(this)
                .setListener((billingResult, list) -> Log.wtf(TAG, "Packages purchase update " + billingResult.getResponseCode()))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        establishConnection();
    }

    private void establishConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.wtf(TAG, "CONNECTION_FAILED");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    showProducts();
                }
            }
        });
    }

    private void showProducts() {
        List<QueryProductDetailsParams.Product> prodList = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.subscription_product_list)) {
            prodList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(item)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(prodList).build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                runOnUiThread(() -> setStrings(productDetailsList));
            } else {
                Log.wtf(TAG, "Error fetching product details: " + billingResult.getDebugMessage());
            }
        });
    }

    private void setStrings(List<ProductDetails> productDetailsList) {
        for (ProductDetails productDetails : productDetailsList) {
            String productId = productDetails.getProductId();
            if (productId.equalsIgnoreCase(getString(R.string.item_one))) {
                setPackage(productDetails, binding.tvOneTitle, binding.tvOnePrice);
            } else if (productId.equalsIgnoreCase(getString(R.string.item_two))) {
                setPackage(productDetails, binding.tvThreeTitle, binding.tvThreePrice);
            } else if (productId.equalsIgnoreCase(getString(R.string.item_three))) {
                setPackage(productDetails, binding.tvSixTitle, binding.tvSixPrice);
            } else if (productId.equalsIgnoreCase(getString(R.string.item_four))) {
                setPackage(productDetails, binding.tvTwelveTitle, binding.tvTwelvePrice);
            }
        }
    }

    private void setPackage(ProductDetails productDetails, TextView title, TextView price) {
        title.setText(productDetails.getName());
        if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
            price.setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
        }
    }

    private void openPackage(String product) {
        Intent intent = new Intent(this, SubscribePackageActivity.class);
        intent.putExtra("product", product);
        intent.putExtra("RootPage", rootPage);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        DrawerActivity.goToMainScreen(this);
    }
}
