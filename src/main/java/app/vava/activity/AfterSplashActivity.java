package app.vava.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.vava.vpn.R;
import app.vava.vpn.databinding.ActivityAfterSplashBinding;

/**
 * Shown to free users after the splash: Continue opens the free main screen, the upgrade text the
 * subscription packages.
 */
public class AfterSplashActivity extends AppCompatActivity {
    private ActivityAfterSplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAfterSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvAppName.setText(getResources().getString(R.string.app));

        binding.buttonContinue.setOnClickListener(v -> {
            startActivity(new Intent(AfterSplashActivity.this, FreeConnectActivity.class));
            finish();
        });
        // RootPage names this screen for the packages page, as FreeConnectActivity.goToPremiumPage does.
        binding.textViewUpgradeToPremium.setOnClickListener(v -> {
            Intent intent = new Intent(AfterSplashActivity.this, SubscriptionPackagesActivity.class);
            intent.putExtra("RootPage", "AfterSplashActivity");
            startActivity(intent);
            finish();
        });
    }
}
