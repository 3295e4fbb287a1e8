/*
 * Shows the installed version name and sends back navigation to the main screen of the user's
 * kind.
 */
package app.vava.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.vava.vpn.databinding.ActivityAboutBinding;

/**
 * About the app: shows its version name.
 */
public class AboutActivity extends AppCompatActivity {
    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // The version is read from this app's own package info; if lookup fails, the label
            // keeps its layout text.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.textViewVersion.setText("Version " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Back opens the main screen rather than returning to the previous activity, since the menu's
     * main screen finished when it opened this page.
     */
    @Override
    public void onBackPressed() {
        DrawerActivity.goToMainScreen(this);
    }
}
