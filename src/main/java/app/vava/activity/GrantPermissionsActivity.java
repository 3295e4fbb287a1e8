package app.vava.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import app.openconnect.core.ProfileManager;
import app.vava.service.OpenVpnService;

/**
 * Started by ConnectedActivity with the profile UUID under "<package>.UUID". Asks the VPN consent
 * when the system needs it, then starts OpenVpnService for that profile. A refusal only finishes.
 */
public class GrantPermissionsActivity extends Activity {
    private static final int REQUEST_VPN = 1;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uuid = getIntent().getStringExtra(getPackageName() + ".UUID");
        if (uuid == null || ProfileManager.get(uuid) == null) {
            finish();
            return;
        }
        Intent consent = VpnService.prepare(this);
        if (consent != null) {
            startActivityForResult(consent, REQUEST_VPN);
        } else {
            onActivityResult(REQUEST_VPN, RESULT_OK, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VPN && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, OpenVpnService.class);
            intent.putExtra(getPackageName() + ".UUID", uuid);
            startService(intent);
        }
        finish();
    }
}
