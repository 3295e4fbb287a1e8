/*
 * Shows one button that opens the privacy policy URL from string resources with ACTION_VIEW. Back
 * leaves through DrawerActivity.goToMainScreen.
 */
package app.vava.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.vava.vpn.R;
import app.vava.vpn.databinding.ActivityPrivacyPolicyBinding;

/**
 * Its button opens the privacy policy page in a browser.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    private ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.buttonPrivacy.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
            } catch (Exception e) {
                // If no app can open the link, the failure is only logged and the screen stays as
                // it is.
                e.printStackTrace();
            }
        });
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        DrawerActivity.goToMainScreen(this);
    }
}
