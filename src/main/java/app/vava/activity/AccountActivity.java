/*
 * Reads the user's kind and expiry from UserDefaults and shows them. It hides the controls that
 * have nothing behind them, and opens the subscription packages with the main screen named as
 * RootPage.
 */
package app.vava.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.StringChecker;
import app.utils.UserDefaults;
import app.vava.vpn.databinding.ActivityAccountBinding;

/**
 * The user's account type and expiry date; "buy premium" opens the subscription packages.
 */
public class AccountActivity extends AppCompatActivity {
    private ActivityAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UserDefaults defaults = new UserDefaults(getApplicationContext());
        // Kind codes: 2 is trial, 3 is premium, and any other value, including unknown ones, shows
        // as free.
        switch (defaults.getIsFreeOrTrialOrPremium()) {
            case 2:
                binding.tvType.setText("Trial");
                break;
            case 3:
                binding.tvType.setText("Premium");
                break;
            default:
                binding.tvType.setText("Free");
                break;
        }
        String expiry = defaults.getExpiryDate();
        // A null or empty expiry shows "-"; the expiry spinner is hidden at once because the value
        // is read synchronously.
        binding.tvExpiry.setText(StringChecker.isEmpty(expiry) ? "-" : expiry);
        binding.pbExpiry.setVisibility(View.GONE);
        // Language, link purchase and log out have nothing behind them in this app.
        binding.llLang.setVisibility(View.GONE);
        binding.btnLinkPurchase.setVisibility(View.GONE);
        binding.btnLogout.setVisibility(View.GONE);

        binding.btnBuyPremium.setOnClickListener(v -> {
            Intent intent = new Intent(AccountActivity.this, SubscriptionPackagesActivity.class);
            // RootPage carries the simple class name of the user's main screen, the same form
            // DrawerActivity resolves back to a class.
            intent.putExtra("RootPage", DrawerActivity.mainScreen(this).getSimpleName());
            startActivity(intent);
            // This page finishes so the packages screen replaces it rather than stacking above it.
            finish();
        });
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        DrawerActivity.goToMainScreen(this);
    }
}
